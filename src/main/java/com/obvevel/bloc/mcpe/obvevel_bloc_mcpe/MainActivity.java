/*
 * Flutter host activity that connects Dart code to native features. When the engine is configured,
 * it registers two method channels: one is handled by AdsPlugin, and the other is routed to
 * handleMethodCall. handleMethodCall dispatches on three method names: revealing a file, returning
 * the Downloads path, and reporting an analytics event. The pause and resume hooks keep the
 * Metrica sessions in step with the activity lifecycle.
 */
package com.obvevel.bloc.mcpe.obvevel_bloc_mcpe;

import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;

import androidx.annotation.NonNull;

import app.bridge.AdsPlugin;

import com.toolmine.lucky.block.box.modmcpe.R;
import com.yandex.metrica.YandexMetrica;

import com.app.ads.flutter.bridge.utils.FolderUtils;

import io.flutter.embedding.android.FlutterActivity;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

public class MainActivity extends FlutterActivity {

    private void handleMethodCall(MethodCall call, MethodChannel.Result result) {
        // The argument is read before dispatch, so it is null for calls that don't send it; only
        // showFileInFolder uses it.
        String filePath = call.argument("filePath");
        if (call.method.equals("showFileInFolder")) {
            // The media scan runs asynchronously and its listener only logs. openFolder and
            // result.success run straight away, without waiting for the scan to finish.
            MediaScannerConnection.scanFile(this, new String[]{filePath}, null,
                    new MediaScannerConnection.OnScanCompletedListener() {
                        public void onScanCompleted(String path, Uri uri) {
                            Log.i("Media Scanner", "Scanned " + path + ":");
                            Log.i("Media Scanner", "-> uri=" + uri);
                        }
                    });
            FolderUtils.openFolder(this);
            result.success(null);
        } else if (call.method.equals("getDownloadFolder")) {
            // Returns the absolute path of the public Downloads directory as a string. The code
            // does not check that the directory exists.
            result.success(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath());
        } else if (call.method.equals("elrozoReportEvent")) {
            String eventName = call.argument("eventName");
            // Uses a reporter built from the same api_key resource that App activates with. The
            // event name comes straight from the Dart argument.
            YandexMetrica.getReporter(getApplicationContext(), getString(R.string.api_key)).reportEvent(eventName);
            result.success(null);
        } else {
            // Any other method name reaches Dart as a MissingPluginException.
            result.notImplemented();
        }
    }

    @Override
    public void configureFlutterEngine(@NonNull FlutterEngine engine) {
        super.configureFlutterEngine(engine);
        // Dart code must use these two channel names exactly, or its calls won't reach these
        // handlers. AdsPlugin is given this activity.
        new MethodChannel(engine.getDartExecutor().getBinaryMessenger(), "com.elrozo.deloris.arazia.ads").setMethodCallHandler(new AdsPlugin(this));
        new MethodChannel(engine.getDartExecutor().getBinaryMessenger(), "com.lucky.block")
                .setMethodCallHandler(
                        (call, result) ->
                                handleMethodCall(call, result)
                );
    }

    /**
     * Pauses the reporter session and the main Metrica session before super.onPause(). onResume
     * resumes them in the reverse order, after super.onResume().
     */
    public void onPause() {
        YandexMetrica.getReporter(getApplicationContext(), getString(R.string.api_key)).pauseSession();
        YandexMetrica.pauseSession(this);
        super.onPause();
    }

    public void onResume() {
        super.onResume();
        YandexMetrica.resumeSession(this);
        YandexMetrica.getReporter(getApplicationContext(), getString(R.string.api_key)).resumeSession();
    }

}
