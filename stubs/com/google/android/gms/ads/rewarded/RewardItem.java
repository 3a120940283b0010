// Stand-in for AdMob's RewardItem (an ad service, not rebuilt).
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
}
