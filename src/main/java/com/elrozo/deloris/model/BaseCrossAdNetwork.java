/*
 * Describes one app in the cross ad list that AdsAppModel keeps: its name, description and package
 * id, an image holder, a video holder, and three ints for download count and priority. Both
 * holders are stored by reference, so changes made to a BaseCrossAdImage or BaseCrossAdVideo after
 * it is set show through getAdImages and getAdVideos.
 */
package com.elrozo.deloris.model;

import androidx.annotation.Keep;

@Keep
public class BaseCrossAdNetwork {
    private String appName;
    private String appDescription;
    private String appPackageId;
    /**
     * May be null after the empty constructor or a null argument, so reading a URL through it
     * needs a null check.
     */
    private BaseCrossAdImage adImages;
    private BaseCrossAdVideo adVideos;
    private int downloadedCount;
    /**
     * Both default to 0; no code here relates one to the other or bounds the percent.
     */
    private int priorityLevel;
    private int percentPriorityLevel;

    public String getAppName() {
        return appName;
    }

    public String getAppDescription() {
        return appDescription;
    }

    public String getAppPackageId() {
        return appPackageId;
    }

    public BaseCrossAdImage getAdImages() {
        return adImages;
    }

    public BaseCrossAdVideo getAdVideos() {
        return adVideos;
    }

    public int getDownloadedCount() {
        return downloadedCount;
    }

    public int getPriorityLevel() {
        return priorityLevel;
    }

    public int getPercentPriorityLevel() {
        return percentPriorityLevel;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setAppDescription(String appDescription) {
        this.appDescription = appDescription;
    }

    public void setAppPackageId(String appPackageId) {
        this.appPackageId = appPackageId;
    }

    public void setAdImages(BaseCrossAdImage adImages) {
        this.adImages = adImages;
    }

    public void setAdVideos(BaseCrossAdVideo adVideos) {
        this.adVideos = adVideos;
    }

    public void setDownloadedCount(int downloadedCount) {
        this.downloadedCount = downloadedCount;
    }

    public void setPriorityLevel(int priorityLevel) {
        this.priorityLevel = priorityLevel;
    }

    public void setPercentPriorityLevel(int percentPriorityLevel) {
        this.percentPriorityLevel = percentPriorityLevel;
    }

    public BaseCrossAdNetwork() {

    }

    /**
     * Stores each argument as given, without copying the image or video holder.
     */
    public BaseCrossAdNetwork(String appName, String appDescription, String appPackageId, BaseCrossAdImage adImages, BaseCrossAdVideo adVideos, int downloadedCount, int priorityLevel, int percentPriorityLevel) {
        this.appName = appName;
        this.appDescription = appDescription;
        this.appPackageId = appPackageId;
        this.adImages = adImages;
        this.adVideos = adVideos;
        this.downloadedCount = downloadedCount;
        this.priorityLevel = priorityLevel;
        this.percentPriorityLevel = percentPriorityLevel;
    }
}
