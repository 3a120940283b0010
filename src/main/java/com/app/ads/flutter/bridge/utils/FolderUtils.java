package com.app.ads.flutter.bridge.utils;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Intent;

/**
 * Opens the public Downloads folder, the one getDownloadFolder answers, in the system's viewer.
 */
public final class FolderUtils {
    private FolderUtils() {
    }

    public static void openFolder(Activity activity) {
        Intent intent = new Intent(DownloadManager.ACTION_VIEW_DOWNLOADS);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }
}
