// Stand-in for AdMob's InterstitialAd (an ad service, not rebuilt): a load succeeds for a
// non-empty ad unit id and fails, after a delay, for an empty one; showing reports the ad shown,
// then dismissed by the user. Callbacks come on the main looper.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

public class InterstitialAd {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private final String adUnitId;
    private FullScreenContentCallback callback;

    private InterstitialAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback loadCallback) {
        Log.d("AdMob", "load interstitial " + adUnitId);
        if (adUnitId == null || adUnitId.isEmpty()) {
            MAIN.postDelayed(() -> loadCallback.onAdFailedToLoad(new LoadAdError("no ad unit id")), 1000);
        } else {
            MAIN.post(() -> loadCallback.onAdLoaded(new InterstitialAd(adUnitId)));
        }
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        Log.d("AdMob", "show interstitial " + adUnitId);
        MAIN.post(() -> {
            if (callback != null) {
                callback.onAdShowedFullScreenContent();
                callback.onAdDismissedFullScreenContent();
            }
        });
    }
}
