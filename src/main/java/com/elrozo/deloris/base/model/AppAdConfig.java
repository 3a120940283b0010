/*
 * Holds one ad entry from a JSON config, filled by Gson by matching each field's @SerializedName
 * key. Every field is a boxed type, so a key missing from the JSON leaves that field null and its
 * getter returns null. Callers must null-check the Boolean and Integer values before unboxing
 * them. @Keep stops code shrinking from renaming or removing these fields, which Gson finds by
 * reflection.
 */
package com.elrozo.deloris.base.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class AppAdConfig {
    @Expose
    @SerializedName(value = "type")
    private String type;
    @Expose
    @SerializedName(value = "init_ads_enable")
    private Boolean initAdsEnable;
    @Expose
    @SerializedName(value = "percent_inter")
    private Integer percentInter;
    /**
     * The JSON key is_show_inter fills this field. Gson reads keys by field, not by getter, so the
     * getter's name getShowInter has no effect on parsing.
     */
    @Expose
    @SerializedName(value = "is_show_inter")
    private Boolean isShowInter;
    @Expose
    @SerializedName(value = "time_show_inter")
    private Integer timeShowInter;
    @Expose
    @SerializedName(value = "banner_id")
    private String bannerId;
    @Expose
    @SerializedName(value = "native_id")
    private String nativeId;
    @Expose
    @SerializedName(value = "inter_id")
    private String interId;
    @Expose
    @SerializedName(value = "reward_id")
    private String rewardId;

    public String getType() {
        return type;
    }

    public Boolean getInitAdsEnable() {
        return initAdsEnable;
    }

    public Integer getPercentInter() {
        return percentInter;
    }

    public Boolean getShowInter() {
        return isShowInter;
    }

    public Integer getTimeShowInter() {
        return timeShowInter;
    }

    public String getBannerId() {
        return bannerId;
    }

    public String getNativeId() {
        return nativeId;
    }

    public String getInterId() {
        return interId;
    }

    public String getRewardId() {
        return rewardId;
    }
}
