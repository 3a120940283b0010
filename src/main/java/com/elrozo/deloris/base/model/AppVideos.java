/*
 * Holds the video URLs of one cross-promoted app, reached through AppCrossConfig.getAppVideos().
 * Gson fills each string from its key, and a missing key leaves its getter returning null.
 */
package com.elrozo.deloris.base.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class AppVideos {
    @Expose
    @SerializedName(value = "video_network_url")
    private String videoNetworkUrl;
    @Expose
    @SerializedName(value = "video_horizontal_url")
    private String videoHorizontalUrl;
    @Expose
    @SerializedName(value = "video_vertical_url")
    private String videoVerticalUrl;

    public String getVideoNetworkUrl() {
        return videoNetworkUrl;
    }

    public String getVideoHorizontalUrl() {
        return videoHorizontalUrl;
    }

    public String getVideoVerticalUrl() {
        return videoVerticalUrl;
    }
}
