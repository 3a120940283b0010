// Stand-in for SafeDK's bridge (an ad service, not rebuilt): shows the AdMob interstitial.
package com.safedk.android.internal.special;

import android.app.Activity;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.safedk.android.utils.Logger;

public class SpecialsBridge {
    public static void interstitialAdShow(InterstitialAd ad, Activity activity) {
        Logger.d("SafeDK: interstitialAdShow");
        ad.show(activity);
    }
}
