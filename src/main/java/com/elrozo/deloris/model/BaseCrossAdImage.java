/*
 * Holds four image URL strings for one cross ad entry: logo, inter, banner and native. They come
 * from the four-argument constructor or the setters and are returned unchanged; the empty
 * constructor leaves all of them null.
 */
package com.elrozo.deloris.model;

import androidx.annotation.Keep;

@Keep
public class BaseCrossAdImage {

    private String imageLogoUrl;

    private String imageInterUrl;

    private String imageBannerUrl;

    private String imageNativeUrl;


    public String getImageLogoUrl() {
        return imageLogoUrl;
    }

    public String getImageInterUrl() {
        return imageInterUrl;
    }

    public String getImageBannerUrl() {
        return imageBannerUrl;
    }

    public String getImageNativeUrl() {
        return imageNativeUrl;
    }

    public void setImageLogoUrl(String imageLogoUrl) {
        this.imageLogoUrl = imageLogoUrl;
    }

    public void setImageInterUrl(String imageInterUrl) {
        this.imageInterUrl = imageInterUrl;
    }

    public void setImageBannerUrl(String imageBannerUrl) {
        this.imageBannerUrl = imageBannerUrl;
    }

    public void setImageNativeUrl(String imageNativeUrl) {
        this.imageNativeUrl = imageNativeUrl;
    }

    /**
     * Arguments go in logo, inter, banner, native order; all four are strings, so a mix-up is not
     * caught at compile time.
     */
    public BaseCrossAdImage(String imageLogoUrl, String imageInterUrl, String imageBannerUrl, String imageNativeUrl) {
        this.imageLogoUrl = imageLogoUrl;
        this.imageInterUrl = imageInterUrl;
        this.imageBannerUrl = imageBannerUrl;
        this.imageNativeUrl = imageNativeUrl;
    }

    public BaseCrossAdImage() {

    }

}
