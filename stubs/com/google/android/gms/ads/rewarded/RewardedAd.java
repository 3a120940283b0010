// Stand-in for AdMob's RewardedAd (an ad service, not rebuilt): a load succeeds for a non-empty
// ad unit id and fails, after a delay, for an empty one; showing reports the ad shown, the reward
// earned, then dismissed by the user. Callbacks come on the main looper.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

public class RewardedAd {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private final String adUnitId;
    private FullScreenContentCallback callback;

    private RewardedAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void load(Context context, String adUnitId, AdRequest request, RewardedAdLoadCallback loadCallback) {
        Log.d("AdMob", "load rewarded " + adUnitId);
        if (adUnitId == null || adUnitId.isEmpty()) {
            MAIN.postDelayed(() -> loadCallback.onAdFailedToLoad(new LoadAdError("no ad unit id")), 1000);
        } else {
            MAIN.post(() -> loadCallback.onAdLoaded(new RewardedAd(adUnitId)));
        }
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity, OnUserEarnedRewardListener listener) {
        Log.d("AdMob", "show rewarded " + adUnitId);
        MAIN.post(() -> {
            if (callback != null) {
                callback.onAdShowedFullScreenContent();
            }
            Log.d("AdMob", "reward earned from " + adUnitId);
            listener.onUserEarnedReward(new RewardItem() {
            });
            if (callback != null) {
                callback.onAdDismissedFullScreenContent();
            }
        });
    }
}
