// Stand-in for the ironSource SDK (an ad service, not rebuilt): after init with a non-empty app
// key an interstitial load succeeds, without one it fails after a delay; a loaded ad stays ready
// until shown, and showing reports it opened, then closed by the user. Callbacks come on the
// main looper.
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

public class IronSource {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static String appKey;
    private static InterstitialListener listener;
    private static boolean ready;

    public static void setMetaData(String key, String value) {
        Log.d("IronSource", "setMetaData " + key + "=" + value);
    }

    public static void init(Activity activity, String key) {
        Log.d("IronSource", "init " + key);
        appKey = key;
    }

    public static void setInterstitialListener(InterstitialListener interstitialListener) {
        listener = interstitialListener;
    }

    public static void loadInterstitial() {
        Log.d("IronSource", "loadInterstitial");
        if (appKey == null || appKey.isEmpty()) {
            MAIN.postDelayed(() -> listener.onInterstitialAdLoadFailed(new IronSourceError(510, "no app key")), 1000);
        } else {
            MAIN.post(() -> {
                ready = true;
                listener.onInterstitialAdReady();
            });
        }
    }

    public static boolean isInterstitialReady() {
        return ready;
    }

    public static void showInterstitial() {
        Log.d("IronSource", "showInterstitial");
        if (!ready) {
            MAIN.post(() -> listener.onInterstitialAdShowFailed(new IronSourceError(509, "no ad ready")));
            return;
        }
        ready = false;
        MAIN.post(() -> {
            listener.onInterstitialAdOpened();
            listener.onInterstitialAdShowSucceeded();
            listener.onInterstitialAdClosed();
        });
    }
}
