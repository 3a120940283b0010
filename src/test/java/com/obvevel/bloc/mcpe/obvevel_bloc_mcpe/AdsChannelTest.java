/*
 * Drives the ads channel as the Dart side would. Each test starts MainActivity and sends
 * INIT_METHOD with an app id from the test configs. It then checks the channel's replies and what
 * each ad network logged under its tag. advance moves the main looper's clock in whole seconds,
 * which is how the 30 s time_show_inter is crossed. ShadowLog.clear() drops earlier lines, so
 * later checks see only what followed.
 */
package com.obvevel.bloc.mcpe.obvevel_bloc_mcpe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.Collections;
import java.util.List;

import ads.promo.CrossPromoDialog;
import app.bridge.AdsPlugin;
import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.BinaryMessenger;

/**
 * The ads channel, as MainActivity opens it. test.app enables AdMob, ironSource and Unity with a
 * 30 s time_show_inter; test.noadmob is the same without AdMob ad ids.
 */
public class AdsChannelTest extends ChannelTest {

    /**
     * send waits up to 5 s for the INIT_METHOD reply, which follows the HTTP load; advance(0) then
     * runs the tasks already due on the main looper before any check reads the log.
     */
    private void init(String appId) throws Exception {
        startApp();
        assertEquals("RESULT_CONFIG_SUCCESS", send(ADS, "INIT_METHOD", "config", appId));
        advance(0);
    }

    /**
     * Counts exact matches only, so a similar line can't raise the count.
     */
    private static long count(List<String> log, String message) {
        return log.stream().filter(message::equals).count();
    }

    @Test
    public void initStartsTheEnabledNetworksOrFailsForAnUnknownApp() throws Exception {
        init("test.app");
        assertTrue(log("AdMob").contains("initialize"));
        assertTrue(log("IronSource").contains("init YOUR_IRONSOURCE_APP_KEY"));
        assertTrue(log("UnityAds").contains("load unity-inter"));
        // test.app does not enable AppLovin, so its tag must have logged nothing.
        assertTrue(log("AppLovin").isEmpty());

        // An id with no config gives RESULT_CONFIG_FAIL, not silence.
        assertEquals("RESULT_CONFIG_FAIL", send(ADS, "INIT_METHOD", "config", "no.such.app"));
    }

    @Test
    public void loadInterAdLoadsEachNetworkAgain() throws Exception {
        init("test.app");
        // Clearing the log keeps init's own loads from satisfying the checks below.
        ShadowLog.clear();
        assertNull(send(ADS, "LOAD_INTER_AD_METHOD", null, null));
        advance(0);
        assertTrue(log("AdMob").contains("load interstitial admob-inter"));
        assertTrue(log("IronSource").contains("loadInterstitial"));
        assertTrue(log("UnityAds").contains("load unity-inter"));
    }

    @Test
    public void showInterGoesDownTheNetworksOncePerInterval() throws Exception {
        init("test.app");
        // 31 s is past the 30 s time_show_inter, so the first show call is not held back by the
        // interval.
        advance(31);
        assertNull(send(ADS, "SHOW_INTER_METHOD", null, null));
        advance(0);
        assertEquals(1, count(log("AdMob"), "show interstitial admob-inter"));

        // Right after AdMob's ad closed the waterfall moves on to ironSource, then to Unity, whose
        // completion reloads Unity alone; 30 s later AdMob shows again.
        send(ADS, "SHOW_INTER_METHOD", null, null);
        advance(0);
        assertEquals(1, count(log("AdMob"), "show interstitial admob-inter"));
        assertEquals(1, count(log("IronSource"), "showInterstitial"));
        send(ADS, "SHOW_INTER_METHOD", null, null);
        advance(0);
        assertEquals(1, count(log("UnityAds"), "show unity-inter"));
        // A single initialize shows that Unity's completion reload did not start AdMob over.
        assertEquals(1, count(log("AdMob"), "initialize"));
        // AdMob showed with no time advanced since, so 30 s lands exactly on the interval
        // boundary, which counts as elapsed.
        advance(30);
        send(ADS, "SHOW_INTER_METHOD", null, null);
        assertEquals(2, count(log("AdMob"), "show interstitial admob-inter"));
    }

    @Test
    public void showInterMovesOnWhenAdmobHasNoAd() throws Exception {
        // test.noadmob has no AdMob ad ids, so AdMob has nothing to show and the call reaches
        // ironSource.
        init("test.noadmob");
        advance(31);
        send(ADS, "SHOW_INTER_METHOD", null, null);
        assertEquals(1, count(log("IronSource"), "showInterstitial"));
        assertTrue(log("SafeDK").isEmpty());
    }

    @Test
    public void crossPromoShowsAnAppWhenNoNetworkCanAndOpensItsStoreListing() throws Exception {
        init("test.app");
        ShadowLog.clear();
        // No time has passed since init, so no network's interval has elapsed and the call ends in
        // the cross-promo dialog.
        send(ADS, "SHOW_INTER_METHOD", null, null);
        CrossPromoDialog dialog = (CrossPromoDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        String name = dialog.binding.titleText.getText().toString();
        // The dialog shows one of the two configured apps, so the expected package is worked out
        // from whichever title it shows.
        String appPackage = name.equals("One") ? "com.example.one" : "com.example.two";
        assertEquals(name + " description", dialog.binding.descriptionText.getText().toString());
        // Glide logs before it fetches, so the image URL can be checked without waiting for the
        // bytes.
        assertTrue(log("Glide").get(0).startsWith("load http://127.0.0.1:8089/img/" + appPackage + "-inter.png into"));

        // Install closes the dialog and starts a view intent on the app's store listing.
        dialog.binding.installButton.performClick();
        assertFalse(dialog.isShowing());
        assertEquals("http://play.google.com/store/apps/details?id=" + appPackage,
                shadowOf(activity).getNextStartedActivity().getDataString());

        send(ADS, "SHOW_INTER_METHOD", null, null);
        // The next show call shows the same dialog instance again.
        assertTrue(dialog.isShowing());
        dialog.binding.closeButton.performClick();
        assertFalse(dialog.isShowing());
        // Closing starts no activity, unlike install.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void getCrossNetworkAnswersEveryAppAsJson() throws Exception {
        init("test.app");
        String json = (String) send(ADS, "GET_CROSS_NETWORK", null, null);
        String one = "{\"appName\":\"One\",\"appDescription\":\"One description\",\"appPackageId\":\"com.example.one\","
                + "\"adImages\":{\"imageLogoUrl\":\"http://127.0.0.1:8089/img/com.example.one-logo.png\","
                + "\"imageInterUrl\":\"http://127.0.0.1:8089/img/com.example.one-inter.png\","
                + "\"imageBannerUrl\":\"http://127.0.0.1:8089/img/com.example.one-banner.png\","
                + "\"imageNativeUrl\":\"http://127.0.0.1:8089/img/com.example.one-native.png\"},"
                + "\"adVideos\":{\"videoHorizontalUrl\":\"http://127.0.0.1:8089/video/com.example.one-h.mp4\","
                + "\"videoVerticalUrl\":\"http://127.0.0.1:8089/video/com.example.one-v.mp4\","
                + "\"videoFromNetwork\":\"http://127.0.0.1:8089/video/com.example.one-network.mp4\"},"
                + "\"downloadedCount\":10,\"priorityLevel\":1,\"percentPriorityLevel\":50}";
        assertEquals(2, JsonParser.parseString(json).getAsJsonArray().size());
        // Parsing both sides makes key order and spacing irrelevant; only the first app is
        // compared field by field, the other only counted.
        assertEquals(JsonParser.parseString(one), JsonParser.parseString(json).getAsJsonArray().get(0));
    }

    @Test
    public void rewardShowsAdmobsRewardedAd() throws Exception {
        init("test.app");
        assertNull(send(ADS, "LOAD_REWARD_AD_METHOD", null, null));
        assertNull(send(ADS, "SHOW_REWARD_METHOD", null, null));
        // The reward log line appears only after advance(0) runs the main looper.
        advance(0);
        assertTrue(log("AdMob").contains("reward earned from admob-reward"));
    }

    @Test
    public void rewardShowsUnitysPlacementWhenAdmobHasNone() throws Exception {
        init("test.noadmob");
        send(ADS, "LOAD_REWARD_AD_METHOD", null, null);
        send(ADS, "SHOW_REWARD_METHOD", null, null);
        // Without AdMob ad ids the reward goes to Unity's placement.
        assertTrue(log("UnityAds").contains("show unity-reward"));
    }

    @Test
    public void adsPluginTakesCallsOnlyWhileAttached() throws Exception {
        startApp();
        // A separate messenger and binding act as an engine the plugin is attached to directly,
        // apart from MainActivity's own wiring.
        BinaryMessenger engineMessenger = new BinaryMessenger();
        FlutterPlugin.FlutterPluginBinding binding = new FlutterPlugin.FlutterPluginBinding(engineMessenger);
        AdsPlugin plugin = new AdsPlugin(activity);
        plugin.onAttachedToEngine(binding);
        // send reads the messenger field, so it is pointed at this engine.
        messenger = engineMessenger;
        assertEquals("RESULT_CONFIG_SUCCESS", send(ADS, "INIT_METHOD", "config", "test.app"));

        plugin.onDetachedFromEngine(binding);
        // After detaching, no handler takes the channel, so invokeMethod returns false and the
        // reply never runs.
        assertFalse(engineMessenger.invokeMethod(ADS, "INIT_METHOD", Collections.singletonMap("config", "test.app"), new Reply()));
    }
}
