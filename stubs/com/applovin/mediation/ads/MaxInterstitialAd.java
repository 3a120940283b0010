// Stand-in for AppLovin MAX's MaxInterstitialAd (an ad service, not rebuilt): a load succeeds for
// a non-empty ad unit id and fails, after a delay, for an empty one; a loaded ad stays ready
// until shown, and showing reports it displayed, then hidden by the user. Callbacks come on the
// main looper.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

public class MaxInterstitialAd implements MaxAd {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private final String adUnitId;
    private MaxAdListener listener;
    private boolean ready;

    public MaxInterstitialAd(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        Log.d("AppLovin", "loadAd " + adUnitId);
        if (adUnitId == null || adUnitId.isEmpty()) {
            MAIN.postDelayed(() -> listener.onAdLoadFailed(adUnitId, new MaxError() {
            }), 1000);
        } else {
            MAIN.post(() -> {
                ready = true;
                listener.onAdLoaded(this);
            });
        }
    }

    public boolean isReady() {
        return ready;
    }

    public void showAd() {
        Log.d("AppLovin", "showAd " + adUnitId);
        if (!ready) {
            MAIN.post(() -> listener.onAdDisplayFailed(this, new MaxError() {
            }));
            return;
        }
        ready = false;
        MAIN.post(() -> {
            listener.onAdDisplayed(this);
            listener.onAdHidden(this);
        });
    }
}
