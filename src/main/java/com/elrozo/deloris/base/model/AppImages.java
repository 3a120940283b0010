/*
 * Holds the image URLs of one cross-promoted app, reached through AppCrossConfig.getAppImages().
 * Each URL stays as a plain string, and any key missing from the JSON leaves its getter returning
 * null.
 */
package com.elrozo.deloris.base.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class AppImages {
    @Expose
    @SerializedName(value = "image_logo_url")
    private String imageLogoUrl;
    @Expose
    @SerializedName(value = "image_native_url")
    private String imageNativeUrl;
    @Expose
    @SerializedName(value = "image_inter_url")
    private String imageInterUrl;
    @Expose
    @SerializedName(value = "image_banner_url")
    private String imageBannerUrl;

    public String getImageLogoUrl() {
        return imageLogoUrl;
    }

    public String getImageNativeUrl() {
        return imageNativeUrl;
    }

    public String getImageInterUrl() {
        return imageInterUrl;
    }

    public String getImageBannerUrl() {
        return imageBannerUrl;
    }
}
