/*
 * Holds the settings every ad network model shares: one id per ad format (inter, banner, native,
 * reward), count and time limits, per-format flags and percentages, an init switch and a
 * last-shown time value. Subclasses add their own keys and pass the shared values up through one
 * of the two argument constructors, or rely on the empty one. Every field is private and is read
 * or written only through a plain getter and setter, none of which checks or converts its value.
 */
package com.elrozo.deloris.model;

import androidx.annotation.Keep;

/**
 * Abstract, so only a subclass such as AdmobAdsModel or FanAdsModel can be created.
 */
@Keep
public abstract class BaseAdsModel {

    /**
     * One id per format; null until a constructor or setter supplies it.
     */
    private String interId, bannerId, nativeId, rewardId;

    /**
     * Limits for the inter format; any int, including 0 or a negative, is stored as given, and
     * nothing here fixes the unit of the time field.
     */
    private int timeToShowInter, amountInterInDay,
            amountInterInAppLife, amountInterInUuid;

    /**
     * The reward counterparts of the four inter limits, in the same order in the full constructor.
     */
    private int timeToShowReward, amountRewardInDay,
            amountRewardInApp, amountRewardInUuid;

    /**
     * Per-app-life caps for native and banner; these two formats have no day, time or Uuid
     * counterparts.
     */
    private int amountNativeInAppLife, amountBannerInAppLife;

    /**
     * Per-format flags; the getters keep the is prefix while the setters drop it.
     */
    private boolean isShowInter, isBannerInter, isNativeInter, isRewardInter;

    /**
     * Percent values per format; nothing limits them to 0 to 100, so code relying on that range
     * must check it itself.
     */
    private int percentShowInter, percentShowBanner, percentShowNative, percentShowReward;

    /**
     * Starts true; the empty constructor keeps it, while both argument constructors overwrite it
     * with the caller's value after this initializer has run.
     */
    private boolean initAdsEnable = true;

    /**
     * Written only through setTimeShowInterAd; no constructor takes it, so it is 0 on every new
     * object.
     */
    private long timeShowInterAd = 0;

    /**
     * Runs implicitly for subclass constructors that call no super constructor; it leaves every id
     * null, every int 0 and every flag false.
     */
    public BaseAdsModel() {

    }

    /**
     * Short form: sets the ids and initAdsEnable only, leaving the limits, flags and percents at 0
     * or false until their setters run.
     */
    public BaseAdsModel(String interId, String bannerId, String nativeId, String rewardId, boolean initAdsEnable) {
        this.interId = interId;
        this.bannerId = bannerId;
        this.nativeId = nativeId;
        this.rewardId = rewardId;
        this.initAdsEnable = initAdsEnable;
    }

    public String getInterId() {
        return interId;
    }

    public String getBannerId() {
        return bannerId;
    }

    public String getNativeId() {
        return nativeId;
    }

    public String getRewardId() {
        return rewardId;
    }

    public void setInterId(String interId) {
        this.interId = interId;
    }

    public void setBannerId(String bannerId) {
        this.bannerId = bannerId;
    }

    public void setNativeId(String nativeId) {
        this.nativeId = nativeId;
    }

    public void setRewardId(String rewardId) {
        this.rewardId = rewardId;
    }

    public boolean isInitAdsEnable() {
        return initAdsEnable;
    }

    public void setInitAdsEnable(boolean initAdsEnable) {
        this.initAdsEnable = initAdsEnable;
    }

    public int getTimeToShowInter() {
        return timeToShowInter;
    }

    public int getAmountInterInDay() {
        return amountInterInDay;
    }

    public int getAmountInterInAppLife() {
        return amountInterInAppLife;
    }

    public int getAmountInterInUuid() {
        return amountInterInUuid;
    }

    public int getTimeToShowReward() {
        return timeToShowReward;
    }

    public int getAmountRewardInDay() {
        return amountRewardInDay;
    }

    public int getAmountRewardInApp() {
        return amountRewardInApp;
    }

    public int getAmountRewardInUuid() {
        return amountRewardInUuid;
    }

    public int getAmountNativeInAppLife() {
        return amountNativeInAppLife;
    }

    public int getAmountBannerInAppLife() {
        return amountBannerInAppLife;
    }

    public boolean isShowInter() {
        return isShowInter;
    }

    public boolean isBannerInter() {
        return isBannerInter;
    }

    public boolean isNativeInter() {
        return isNativeInter;
    }

    public boolean isRewardInter() {
        return isRewardInter;
    }

    public int getPercentShowInter() {
        return percentShowInter;
    }

    public int getPercentShowBanner() {
        return percentShowBanner;
    }

    public int getPercentShowNative() {
        return percentShowNative;
    }

    public int getPercentShowReward() {
        return percentShowReward;
    }

    public void setTimeToShowInter(int timeToShowInter) {
        this.timeToShowInter = timeToShowInter;
    }

    public void setAmountInterInDay(int amountInterInDay) {
        this.amountInterInDay = amountInterInDay;
    }

    public void setAmountInterInAppLife(int amountInterInAppLife) {
        this.amountInterInAppLife = amountInterInAppLife;
    }

    public void setAmountInterInUuid(int amountInterInUuid) {
        this.amountInterInUuid = amountInterInUuid;
    }

    public void setTimeToShowReward(int timeToShowReward) {
        this.timeToShowReward = timeToShowReward;
    }

    public void setAmountRewardInDay(int amountRewardInDay) {
        this.amountRewardInDay = amountRewardInDay;
    }

    public void setAmountRewardInApp(int amountRewardInApp) {
        this.amountRewardInApp = amountRewardInApp;
    }

    public void setAmountRewardInUuid(int amountRewardInUuid) {
        this.amountRewardInUuid = amountRewardInUuid;
    }

    public void setAmountNativeInAppLife(int amountNativeInAppLife) {
        this.amountNativeInAppLife = amountNativeInAppLife;
    }

    public void setAmountBannerInAppLife(int amountBannerInAppLife) {
        this.amountBannerInAppLife = amountBannerInAppLife;
    }

    /**
     * Writes the field isShowInter; the same set and is naming holds for the three flags that
     * follow.
     */
    public void setShowInter(boolean showInter) {
        isShowInter = showInter;
    }

    public void setBannerInter(boolean bannerInter) {
        isBannerInter = bannerInter;
    }

    public void setNativeInter(boolean nativeInter) {
        isNativeInter = nativeInter;
    }

    public void setRewardInter(boolean rewardInter) {
        isRewardInter = rewardInter;
    }

    public void setPercentShowInter(int percentShowInter) {
        this.percentShowInter = percentShowInter;
    }

    public void setPercentShowBanner(int percentShowBanner) {
        this.percentShowBanner = percentShowBanner;
    }

    public void setPercentShowNative(int percentShowNative) {
        this.percentShowNative = percentShowNative;
    }

    public void setPercentShowReward(int percentShowReward) {
        this.percentShowReward = percentShowReward;
    }

    public long getTimeShowInterAd() {
        return timeShowInterAd;
    }

    public void setTimeShowInterAd(long timeShowInterAd) {
        this.timeShowInterAd = timeShowInterAd;
    }

    /**
     * Full form: copies every shared value in declaration order, so a caller must pass the inter
     * limits, then the reward limits, the native and banner caps, the four flags and the four
     * percents in exactly that order. Because neighbouring parameters share a type, a swapped pair
     * still compiles. timeShowInterAd stays 0.
     */
    public BaseAdsModel(String interId, String bannerId, String nativeId, String rewardId, int timeToShowInter, int amountInterInDay, int amountInterInAppLife, int amountInterInUuid, int timeToShowReward, int amountRewardInDay, int amountRewardInApp, int amountRewardInUuid, int amountNativeInAppLife, int amountBannerInAppLife, boolean isShowInter, boolean isBannerInter, boolean isNativeInter, boolean isRewardInter, int percentShowInter, int percentShowBanner, int percentShowNative, int percentShowReward, boolean initAdsEnable) {
        this.interId = interId;
        this.bannerId = bannerId;
        this.nativeId = nativeId;
        this.rewardId = rewardId;

        this.timeToShowInter = timeToShowInter;
        this.amountInterInDay = amountInterInDay;
        this.amountInterInAppLife = amountInterInAppLife;
        this.amountInterInUuid = amountInterInUuid;

        this.timeToShowReward = timeToShowReward;
        this.amountRewardInDay = amountRewardInDay;
        this.amountRewardInApp = amountRewardInApp;
        this.amountRewardInUuid = amountRewardInUuid;

        this.amountNativeInAppLife = amountNativeInAppLife;
        this.amountBannerInAppLife = amountBannerInAppLife;

        this.isShowInter = isShowInter;
        this.isBannerInter = isBannerInter;
        this.isNativeInter = isNativeInter;
        this.isRewardInter = isRewardInter;

        this.percentShowInter = percentShowInter;
        this.percentShowBanner = percentShowBanner;
        this.percentShowNative = percentShowNative;
        this.percentShowReward = percentShowReward;

        this.initAdsEnable = initAdsEnable;

    }

}
