/*
 * Adds one string, appId, to the shared settings of BaseAdsModel; its three constructors differ in
 * how much of the shared state they fill.
 */
package com.elrozo.deloris.model;

import androidx.annotation.Keep;

@Keep
public class FanAdsModel extends BaseAdsModel {
    private String appId;

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    /**
     * Fills the ids and initAdsEnable only; appId stays null.
     */
    public FanAdsModel(String interId, String bannerId, String nativeId, String rewardId, boolean initAdsEnable) {
        super(interId, bannerId, nativeId, rewardId, initAdsEnable);
    }

    /**
     * Passes all shared values up in BaseAdsModel's order, then sets appId from the last argument.
     */
    public FanAdsModel(String interId, String bannerId, String nativeId, String rewardId, int timeToShowInter, int amountInterInDay, int amountInterInAppLife, int amountInterInUuid, int timeToShowReward, int amountRewardInDay, int amountRewardInApp, int amountRewardInUuid, int amountNativeInAppLife, int amountBannerInAppLife, boolean isShowInter, boolean isBannerInter, boolean isNativeInter, boolean isRewardInter, int percentShowInter, int percentShowBanner, int percentShowNative, int percentShowReward, boolean initAdsEnable, String appId) {
        super(interId, bannerId, nativeId, rewardId, timeToShowInter, amountInterInDay, amountInterInAppLife, amountInterInUuid, timeToShowReward, amountRewardInDay, amountRewardInApp, amountRewardInUuid, amountNativeInAppLife, amountBannerInAppLife, isShowInter, isBannerInter, isNativeInter, isRewardInter, percentShowInter, percentShowBanner, percentShowNative, percentShowReward, initAdsEnable);
        this.appId = appId;
    }

    /**
     * Goes through BaseAdsModel's empty constructor: ids null, limits 0, flags false,
     * initAdsEnable true.
     */
    public FanAdsModel(String appId) {
        this.appId = appId;
    }

}
