/*
 * Checks four ad rules with no config server running. It checks how applyConfig picks each
 * network's entry from a parsed config and where hasIntervalElapsed starts counting. It also
 * checks that AdGate lets one call through per interval, and that ConfigLoader turns an
 * unreachable server into an IOException on its stream.
 */
package com.obvevel.bloc.mcpe.obvevel_bloc_mcpe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;

import com.elrozo.deloris.base.model.BaseAdResponse;
import com.elrozo.deloris.model.AdsAppModel;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.time.Duration;
import java.util.concurrent.TimeUnit;

import ads.promo.InterstitialManager;
import ads.promo.config.ConfigLoader;
import ads.promo.util.AdGate;
import app.bridge.AdsPlugin;

/** The rules that the ad jobs rest on. No config server runs here. */
@RunWith(RobolectricTestRunner.class)
public class AdRulesTest {

    /**
     * Only type and inter_id vary between entries, so each assertion can tell by the id which
     * entry won.
     */
    private static String entry(String type, String interId) {
        return "{\"type\":\"" + type + "\",\"init_ads_enable\":false,\"time_show_inter\":30,\"percent_inter\":100,\"inter_id\":\"" + interId + "\"}";
    }

    @Test
    public void applyConfigMatchesExactTypesAndKeepsTheLastEntryOfEach() {
        // The expected "second" shows that a later ADMOB entry replaces an earlier one, while the
        // later "admob" and "ADMOB_NATIVE" entries do not match; fanAds stays null despite the
        // facebook entry.
        String json = "{\"app_ad_config\":[" + entry("ADMOB", "first") + "," + entry("ADMOB", "second") + ","
                + entry("admob", "lower") + "," + entry("ADMOB_NATIVE", "other") + "," + entry("facebook", "fan") + ","
                + entry("IRONSOURCE", "iron") + "," + entry("UNITY", "unity") + "," + entry("APPLOVIN", "max") + "],"
                + "\"app_cross_config\":[]}";
        AdsPlugin plugin = new AdsPlugin(Robolectric.buildActivity(MainActivity.class).setup().get());
        // A fresh manager is set, so the config read back below comes only from this applyConfig
        // call.
        plugin.interstitialManager = new InterstitialManager();
        plugin.applyConfig(new Gson().fromJson(json, BaseAdResponse.class));

        AdsAppModel config = plugin.interstitialManager.config;
        assertEquals("second", config.admobAds.getInterId());
        assertNull(config.fanAds);
        assertEquals("unity", config.unityAds.getInterId());
        assertEquals(30, config.unityAds.getTimeToShowInter());
    }

    @Test
    public void hasIntervalElapsedFromItsBoundaryOn() {
        InterstitialManager manager = new InterstitialManager();
        long now = SystemClock.elapsedRealtime();
        // Exactly 15000 ms back with a 15 s interval counts as elapsed and 14999 ms does not, so
        // the boundary itself counts as elapsed.
        assertTrue(manager.hasIntervalElapsed(now - 15000, 15));
        assertFalse(manager.hasIntervalElapsed(now - 14999, 15));
    }

    @Test
    public void adGateLetsOneReloadThroughPerInterval() {
        // lastAllowed is static, so the clock first moves a full interval past any pass an earlier
        // test in the sandbox may have recorded.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(AdGate.RELOAD_INTERVAL_MS));
        assertTrue(AdGate.canShow());
        assertFalse(AdGate.canShow());
        // At 9999 ms after the pass, now - lastAllowed is still below 10000; one more ms reaches
        // 10000, the check turns false, and the call passes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(AdGate.RELOAD_INTERVAL_MS - 1));
        assertFalse(AdGate.canShow());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertTrue(AdGate.canShow());
    }

    @Test
    public void configLoaderFailsWhenTheServerIsDown() {
        // Nothing listens at the configured URL here, so the connection fails and fromCallable
        // delivers the IOException as the stream's error instead of throwing it.
        ConfigLoader.create(RuntimeEnvironment.getApplication(), "test.app").load()
                .test().awaitDone(10, TimeUnit.SECONDS).assertError(IOException.class);
    }
}
