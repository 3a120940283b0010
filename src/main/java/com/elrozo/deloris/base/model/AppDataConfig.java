/*
 * Holds the app_data_config object of the config JSON. All four values are kept as strings,
 * exactly as the JSON gives them, and each is null when its key is absent.
 */
package com.elrozo.deloris.base.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class AppDataConfig {
    @Expose
    @SerializedName(value = "app_version")
    private String appVersion;
    @Expose
    @SerializedName(value = "store_url")
    private String storeUrl;
    @Expose
    @SerializedName(value = "alternative")
    private String alternative;
    @Expose
    @SerializedName(value = "live_store")
    private String liveStore;

    public String getAppVersion() {
        return appVersion;
    }

    public String getStoreUrl() {
        return storeUrl;
    }

    public String getAlternative() {
        return alternative;
    }

    public String getLiveStore() {
        return liveStore;
    }
}
