/*
 * Describes one cross-promoted app entry, which Gson fills from the same kind of JSON as the ad
 * config. The nested app_images and app_videos objects become AppImages and AppVideos instances.
 * If either object is absent, the getter returns null, so a chained call such as
 * getAppImages().getImageLogoUrl() needs a null check first. The Integer fields are boxed and are
 * null when their keys are missing.
 */
package com.elrozo.deloris.base.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class AppCrossConfig {
    @Expose
    @SerializedName(value = "priority_level")
    private Integer priorityLevel;
    @Expose
    @SerializedName(value = "percent_priority_level")
    private Integer percentPriorityLevel;
    @Expose
    @SerializedName(value = "downloaded_count")
    private Integer downloadedCount;
    @Expose
    @SerializedName(value = "app_package")
    private String appPackage;
    @Expose
    @SerializedName(value = "app_name")
    private String appName;
    @Expose
    @SerializedName(value = "app_description")
    private String appDescription;
    @Expose
    @SerializedName(value = "app_images")
    private AppImages appImages;
    @Expose
    @SerializedName(value = "app_videos")
    private AppVideos appVideos;


    public Integer getPriorityLevel() {
        return priorityLevel;
    }

    public Integer getPercentPriorityLevel() {
        return percentPriorityLevel;
    }

    public Integer getDownloadedCount() {
        return downloadedCount;
    }

    public String getAppPackage() {
        return appPackage;
    }

    public String getAppName() {
        return appName;
    }

    public String getAppDescription() {
        return appDescription;
    }

    public AppImages getAppImages() {
        return appImages;
    }

    public AppVideos getAppVideos() {
        return appVideos;
    }
}
