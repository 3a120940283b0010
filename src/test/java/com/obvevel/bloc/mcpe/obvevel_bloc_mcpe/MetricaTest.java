package com.obvevel.bloc.mcpe.obvevel_bloc_mcpe;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;

import com.yandex.metrica.MetricaService;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;

/**
 * Metrica keeps static state for the whole sandbox, so all its checks stand in this one test. Its
 * MetricaService is bound in-process, and the test reads what the service records.
 */
public class MetricaTest extends ChannelTest {

    @Test
    public void appActivatesMetricaAndMainActivityReportsEventsAndSessions() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MetricaService service = Robolectric.buildService(MetricaService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, MetricaService.class),
                service.onBind(new Intent("com.yandex.metrica.IMetricaService")));
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        messenger = controller.get().getFlutterEngine().getDartExecutor().getBinaryMessenger();

        // The reporter keyed with api_key writes to the main database only when App activated
        // Metrica with that same key.
        send(LUCKY, "elrozoReportEvent", "eventName", "level_done");
        assertEquals(1, awaitCount(app, "select * from reports where name = 'level_done'", 1));
        assertEquals(1, awaitCount(app, "select * from sessions where type = 0", 1));

        // Paused past Metrica's session timeout, resuming starts a new foreground session.
        controller.pause();
        advance(20);
        controller.resume();
        assertEquals(2, awaitCount(app, "select * from sessions where type = 0", 2));
    }

    /** Counts the rows of the app's main Metrica database, waiting up to 10 s for at least want. */
    private static int awaitCount(Application app, String sql, int want) throws InterruptedException {
        File db = new File(app.getDataDir(), "no_backup/db_metrica_" + app.getPackageName());
        int count = 0;
        for (long end = System.currentTimeMillis() + 10000; count < want && System.currentTimeMillis() < end; Thread.sleep(100)) {
            shadowOf(Looper.getMainLooper()).idle();
            if (db.exists()) {
                try (SQLiteDatabase database = SQLiteDatabase.openDatabase(db.getPath(), null, SQLiteDatabase.OPEN_READONLY);
                     Cursor cursor = database.rawQuery(sql, null)) {
                    count = cursor.getCount();
                }
            }
        }
        return count;
    }
}
