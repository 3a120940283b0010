/*
 * Checks MainActivity's own wiring over the two channels. Both channels answer an unknown method
 * with notImplemented, and getDownloadFolder returns the public Downloads path. showFileInFolder
 * hands the file to the media scanner and starts the Downloads viewer.
 */
package com.obvevel.bloc.mcpe.obvevel_bloc_mcpe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.os.Environment;

import org.junit.Test;
import org.robolectric.shadows.ShadowMediaScannerConnection;

public class MainActivityTest extends ChannelTest {

    @Test
    public void startOpensBothChannelsWhichAnswerAnUnknownMethod() throws Exception {
        startApp();
        assertEquals(NOT_IMPLEMENTED, send(LUCKY, "noSuchMethod", null, null));
        assertEquals(NOT_IMPLEMENTED, send(ADS, "NO_SUCH_METHOD", null, null));
    }

    @Test
    public void getDownloadFolderAnswersThePublicDownloadsPath() throws Exception {
        startApp();
        assertEquals(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath(),
                send(LUCKY, "getDownloadFolder", null, null));
    }

    @Test
    public void showFileInFolderScansTheFileAndOpensDownloads() throws Exception {
        startApp();
        // A null result means showFileInFolder replied success with no value; NO_REPLY would mean
        // it never replied.
        assertNull(send(LUCKY, "showFileInFolder", "filePath", "/sdcard/Download/a.mcaddon"));
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains("/sdcard/Download/a.mcaddon"));
        // The started intent's action is the one FolderUtils.openFolder sends.
        assertEquals(DownloadManager.ACTION_VIEW_DOWNLOADS, shadowOf(activity).getNextStartedActivity().getAction());
    }
}
