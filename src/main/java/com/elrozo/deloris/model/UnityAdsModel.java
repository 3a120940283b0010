/*
 * Adds unityAppId to the BaseAdsModel settings and offers four constructors; the full and short
 * forms both put unityAppId last, after initAdsEnable.
 */
package com.elrozo.deloris.model;

import androidx.annotation.Keep;

@Keep
public class UnityAdsModel extends BaseAdsModel {

    private String unityAppId;

    public String getUnityAppId() {
        return unityAppId;
    }

    public void setUnityAppId(String unityAppId) {
        this.unityAppId = unityAppId;
    }

    /**
     * Full form: every shared value in BaseAdsModel's order, then unityAppId.
     */
    public UnityAdsModel(String interId, String bannerId, String nativeId, String rewardId, int timeToShowInter, int amountInterInDay, int amountInterInAppLife, int amountInterInUuid, int timeToShowReward, int amountRewardInDay, int amountRewardInApp, int amountRewardInUuid, int amountNativeInAppLife, int amountBannerInAppLife, boolean isShowInter, boolean isBannerInter, boolean isNativeInter, boolean isRewardInter, int percentShowInter, int percentShowBanner, int percentShowNative, int percentShowReward, boolean initAdsEnable, String unityAppId) {
        super(interId, bannerId, nativeId, rewardId, timeToShowInter, amountInterInDay, amountInterInAppLife, amountInterInUuid, timeToShowReward, amountRewardInDay, amountRewardInApp, amountRewardInUuid, amountNativeInAppLife, amountBannerInAppLife, isShowInter, isBannerInter, isNativeInter, isRewardInter, percentShowInter, percentShowBanner, percentShowNative, percentShowReward, initAdsEnable);
        this.unityAppId = unityAppId;
    }
    /**
     * Short form: ids, initAdsEnable and unityAppId; limits, flags and percents stay 0 or false.
     */
    public UnityAdsModel(String interId, String bannerId, String nativeId, String rewardId, boolean initAdsEnable, String unityAppId) {
        super(interId, bannerId, nativeId, rewardId, initAdsEnable);
        this.unityAppId = unityAppId;
    }


    /**
     * All fields at defaults: strings null, ints 0, flags false, initAdsEnable true.
     */
    public UnityAdsModel() {

    }

    /**
     * Sets only unityAppId on top of the empty-constructor defaults.
     */
    public UnityAdsModel(String unityAppId) {
        this.unityAppId = unityAppId;
    }

}
