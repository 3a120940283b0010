/*
 * Holds one network's ad settings: the shared per-format ids and limits inherited from
 * BaseAdsModel plus two extra strings, appId and openAppId. The @Keep annotation stops code
 * shrinking from removing the class and its members.
 */
package com.elrozo.deloris.model;

import androidx.annotation.Keep;

@Keep
public class AdmobAdsModel extends BaseAdsModel {
    private String appId, openAppId;

    public String getAppId() {
        return appId;
    }

    public String getOpenAppId() {
        return openAppId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setOpenAppId(String openAppId) {
        this.openAppId = openAppId;
    }

    /**
     * Sets only the four ids and initAdsEnable; appId and openAppId stay null and every inherited
     * count and percent stays 0.
     */
    public AdmobAdsModel(String interId, String bannerId, String nativeId, String rewardId, boolean initAdsEnable) {
        super(interId, bannerId, nativeId, rewardId, initAdsEnable);
    }

    /**
     * Fills every inherited field through the matching super constructor, then the two extra
     * strings; timeShowInterAd is not a parameter and starts at 0.
     */
    public AdmobAdsModel(String interId, String bannerId, String nativeId, String rewardId, int timeToShowInter, int amountInterInDay, int amountInterInAppLife, int amountInterInUuid, int timeToShowReward, int amountRewardInDay, int amountRewardInApp, int amountRewardInUuid, int amountNativeInAppLife, int amountBannerInAppLife, boolean isShowInter, boolean isBannerInter, boolean isNativeInter, boolean isRewardInter, int percentShowInter, int percentShowBanner, int percentShowNative, int percentShowReward, boolean initAdsEnable, String appId, String openAppId) {
        super(interId, bannerId, nativeId, rewardId, timeToShowInter, amountInterInDay, amountInterInAppLife, amountInterInUuid, timeToShowReward, amountRewardInDay, amountRewardInApp, amountRewardInUuid, amountNativeInAppLife, amountBannerInAppLife, isShowInter, isBannerInter, isNativeInter, isRewardInter, percentShowInter, percentShowBanner, percentShowNative, percentShowReward, initAdsEnable);
        this.appId = appId;
        this.openAppId = openAppId;
    }

    /**
     * Runs the empty BaseAdsModel constructor, so the four ids are null, counts and flags are 0 or
     * false, and initAdsEnable keeps its default of true.
     */
    public AdmobAdsModel(String appId, String openAppId) {
        this.appId = appId;
        this.openAppId = openAppId;
    }

}
