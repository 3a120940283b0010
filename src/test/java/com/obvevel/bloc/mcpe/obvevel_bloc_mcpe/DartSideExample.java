package com.obvevel.bloc.mcpe.obvevel_bloc_mcpe;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import configserver.ConfigServer;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodChannel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.nio.file.Paths;
import java.time.Duration;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The README's start: plays the Dart side of the app. Starts the config server stand-in and the
 * app, then sends each call over the two channels and prints the replies and the log.
 * Run with: mvn -q test -Dtest=DartSideExample [-Dapp.id=...]
 */
@RunWith(RobolectricTestRunner.class)
public class DartSideExample {
    private static final String ADS = "com.elrozo.deloris.arazia.ads";
    private static final String LUCKY = "com.lucky.block";

    private BinaryMessenger messenger;

    @Test
    public void run() throws Exception {
        ShadowLog.stream = System.out;
        HttpServer server = ConfigServer.start(ConfigServer.PORT, Paths.get("stubs/configserver/configs"));
        try {
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            messenger = activity.getFlutterEngine().getDartExecutor().getBinaryMessenger();

            String appId = System.getProperty("app.id", "com.toolmine.lucky.block.box.modmcpe");
            // Without a config the ad calls have nothing to work on, so they follow a success only.
            if ("RESULT_CONFIG_SUCCESS".equals(send(ADS, "INIT_METHOD", Collections.singletonMap("config", appId)))) {
                send(ADS, "LOAD_INTER_AD_METHOD", null);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
                send(ADS, "SHOW_INTER_METHOD", null);
                send(ADS, "GET_CROSS_NETWORK", null);
                send(ADS, "LOAD_REWARD_AD_METHOD", null);
                send(ADS, "SHOW_REWARD_METHOD", null);
            }
            send(LUCKY, "getDownloadFolder", null);
            send(LUCKY, "showFileInFolder", Collections.singletonMap("filePath", "/sdcard/Download/block.mcaddon"));
            System.out.println("started: " + shadowOf(activity).getNextStartedActivity());
            send(LUCKY, "elrozoReportEvent", Collections.singletonMap("eventName", "example_event"));
        } finally {
            server.stop(0);
        }
    }

    /** Sends one call, then runs the main looper until it replies (at most 5 s) or goes idle. */
    private Object send(String channel, String method, Map<String, Object> arguments) throws InterruptedException {
        System.out.println(">>> " + channel + " " + method + " " + (arguments == null ? "" : arguments));
        AtomicReference<Object> replied = new AtomicReference<>();
        messenger.invokeMethod(channel, method, arguments, new MethodChannel.Result() {
            @Override
            public void success(Object reply) {
                replied.set(reply);
                System.out.println("<<< " + method + " replied: " + reply);
            }

            @Override
            public void notImplemented() {
                System.out.println("<<< " + method + " not implemented");
            }
        });
        for (long end = System.currentTimeMillis() + 5000; ; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            if (replied.get() != null || !method.equals("INIT_METHOD") || System.currentTimeMillis() > end) {
                return replied.get();
            }
        }
    }
}
