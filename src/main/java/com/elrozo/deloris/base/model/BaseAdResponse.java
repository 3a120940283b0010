/*
 * Root object of the config JSON: Gson maps the app_data_config object and the app_ad_config and
 * app_cross_config arrays into the model classes in this package.
 */
package com.elrozo.deloris.base.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

@Keep
public class BaseAdResponse {

    @Expose
    @SerializedName(value = "app_data_config")
    private AppDataConfig appDataConfig;

    /**
     * An empty JSON array gives an empty list here, but a missing key leaves null, so check for
     * null before iterating.
     */
    @Expose
    @SerializedName(value = "app_ad_config")
    private ArrayList<AppAdConfig> appAdConfig = null;

    @Expose
    @SerializedName(value = "app_cross_config")
    private ArrayList<AppCrossConfig> appCrossConfig = null;

    public ArrayList<AppAdConfig> getAppAdConfig() {
        return appAdConfig;
    }

    public ArrayList<AppCrossConfig> getAppCrossConfig() {
        return appCrossConfig;
    }

    public AppDataConfig getAppDataConfig() {
        return appDataConfig;
    }
}
