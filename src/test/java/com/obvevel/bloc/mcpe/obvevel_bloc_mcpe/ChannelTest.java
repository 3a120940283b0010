package com.obvevel.bloc.mcpe.obvevel_bloc_mcpe;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import configserver.ConfigServer;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodChannel;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.io.IOException;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

/**
 * Starts the config server stand-in on the test configs, starts the app as Android does, and
 * plays the Dart side over the two channels.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ChannelTest {
    static final String ADS = "com.elrozo.deloris.arazia.ads";
    static final String LUCKY = "com.lucky.block";
    static final Object NO_REPLY = "no reply";
    static final Object NOT_IMPLEMENTED = "not implemented";

    private static HttpServer server;
    protected MainActivity activity;
    protected BinaryMessenger messenger;

    @BeforeClass
    public static void startConfigServer() throws IOException {
        server = ConfigServer.start(ConfigServer.PORT, Paths.get("src/test/resources/configs"));
    }

    @AfterClass
    public static void stopConfigServer() {
        server.stop(0);
    }

    protected void startApp() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        messenger = activity.getFlutterEngine().getDartExecutor().getBinaryMessenger();
    }

    /** What the Dart side gets for one call: its result, NOT_IMPLEMENTED, or NO_REPLY until it replies. */
    static class Reply implements MethodChannel.Result {
        final AtomicReference<Object> value = new AtomicReference<>(NO_REPLY);

        @Override
        public void success(Object result) {
            value.set(result);
        }

        @Override
        public void notImplemented() {
            value.set(NOT_IMPLEMENTED);
        }
    }

    /**
     * Sends one call and runs the main looper once, and for INIT_METHOD until it replies (at most
     * 5 s); NO_REPLY if it doesn't.
     */
    protected Object send(String channel, String method, String key, Object value) throws InterruptedException {
        Reply reply = new Reply();
        messenger.invokeMethod(channel, method, key == null ? null : Collections.singletonMap(key, value), reply);
        for (long end = System.currentTimeMillis() + 5000; ; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            if (reply.value.get() != NO_REPLY || !method.equals("INIT_METHOD") || System.currentTimeMillis() > end) {
                return reply.value.get();
            }
        }
    }

    protected static void advance(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** What a stand-in logged under tag since the last ShadowLog.clear(). */
    protected static List<String> log(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.toList());
    }
}
