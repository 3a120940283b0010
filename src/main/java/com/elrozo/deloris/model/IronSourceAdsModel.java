/*
 * Adds an app key and a showAdsWithMediation flag to the BaseAdsModel settings. It offers four
 * constructors, from empty to full, and each one that takes the key and flag takes them as its
 * last two parameters.
 */
package com.elrozo.deloris.model;

import androidx.annotation.Keep;

@Keep
public class IronSourceAdsModel extends BaseAdsModel {

    private String ironAppKey;
    /**
     * Stays false whenever a constructor does not set it, as the empty one does not.
     */
    private boolean showAdsWithMediation;

    public String getIronAppKey() {
        return ironAppKey;
    }

    public boolean isShowAdsWithMediation() {
        return showAdsWithMediation;
    }

    public void setIronAppKey(String ironAppKey) {
        this.ironAppKey = ironAppKey;
    }

    public void setShowAdsWithMediation(boolean showAdsWithMediation) {
        this.showAdsWithMediation = showAdsWithMediation;
    }

    /**
     * Leaves everything at defaults: key null, flag false, ids null, initAdsEnable true.
     */
    public IronSourceAdsModel() {

    }

    /**
     * Short form with the key and flag; limits and percents stay 0.
     */
    public IronSourceAdsModel(String interId, String bannerId, String nativeId, String rewardId, boolean initAdsEnable, String ironAppKey, boolean showAdsWithMediation) {
        super(interId, bannerId, nativeId, rewardId, initAdsEnable);
        this.ironAppKey = ironAppKey;
        this.showAdsWithMediation = showAdsWithMediation;
    }

    /**
     * Full form; the key and flag follow initAdsEnable at the end.
     */
    public IronSourceAdsModel(String interId, String bannerId, String nativeId, String rewardId, int timeToShowInter, int amountInterInDay, int amountInterInAppLife, int amountInterInUuid, int timeToShowReward, int amountRewardInDay, int amountRewardInApp, int amountRewardInUuid, int amountNativeInAppLife, int amountBannerInAppLife, boolean isShowInter, boolean isBannerInter, boolean isNativeInter, boolean isRewardInter, int percentShowInter, int percentShowBanner, int percentShowNative, int percentShowReward, boolean initAdsEnable, String ironAppKey, boolean showAdsWithMediation) {
        super(interId, bannerId, nativeId, rewardId, timeToShowInter, amountInterInDay, amountInterInAppLife, amountInterInUuid, timeToShowReward, amountRewardInDay, amountRewardInApp, amountRewardInUuid, amountNativeInAppLife, amountBannerInAppLife, isShowInter, isBannerInter, isNativeInter, isRewardInter, percentShowInter, percentShowBanner, percentShowNative, percentShowReward, initAdsEnable);
        this.ironAppKey = ironAppKey;
        this.showAdsWithMediation = showAdsWithMediation;
    }

    /**
     * Sets only the key and flag; the shared fields keep BaseAdsModel's empty-constructor
     * defaults.
     */
    public IronSourceAdsModel(String ironAppKey, boolean showAdsWithMediation) {
        this.ironAppKey = ironAppKey;
        this.showAdsWithMediation = showAdsWithMediation;
    }


}
