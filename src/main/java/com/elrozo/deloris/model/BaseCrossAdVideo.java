/*
 * Holds a horizontal and a vertical video URL plus a third string, videoFromNetwork, for one cross
 * ad entry. Values are returned exactly as stored; the empty constructor leaves all three null.
 */
package com.elrozo.deloris.model;

import androidx.annotation.Keep;

@Keep
public class BaseCrossAdVideo {
    private String videoHorizontalUrl;
    private String videoVerticalUrl;
    private String videoFromNetwork;

    public String getVideoHorizontalUrl() {
        return videoHorizontalUrl;
    }

    public String getVideoVerticalUrl() {
        return videoVerticalUrl;
    }

    public String getVideoFromNetwork() {
        return videoFromNetwork;
    }

    public void setVideoHorizontalUrl(String videoHorizontalUrl) {
        this.videoHorizontalUrl = videoHorizontalUrl;
    }

    public void setVideoVerticalUrl(String videoVerticalUrl) {
        this.videoVerticalUrl = videoVerticalUrl;
    }

    public void setVideoFromNetwork(String videoFromNetwork) {
        this.videoFromNetwork = videoFromNetwork;
    }

    /**
     * Order is horizontal, vertical, then videoFromNetwork; all three are strings, so swapped
     * arguments still compile.
     */
    public BaseCrossAdVideo(String videoHorizontalUrl, String videoVerticalUrl, String videoFromNetwork) {
        this.videoHorizontalUrl = videoHorizontalUrl;
        this.videoVerticalUrl = videoVerticalUrl;
        this.videoFromNetwork = videoFromNetwork;
    }

    public BaseCrossAdVideo() {

    }

}
