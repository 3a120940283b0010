/*
 * Groups one settings object per ad network, a list of cross ad entries and five per-network
 * counters; all are public fields that start null or 0 until something assigns them.
 */
package com.elrozo.deloris.model;

import androidx.annotation.Keep;

import java.util.ArrayList;

@Keep
public class AdsAppModel {
    public AdmobAdsModel admobAds;
    public FanAdsModel fanAds;
    public UnityAdsModel unityAds;
    public IronSourceAdsModel ironSourceAds;
    public ApplovinAdsModel applovinAds;

    public ArrayList<BaseCrossAdNetwork> baseCrossAdNetworkList;

    public int totalInterAdmob = 0;
    public int totalInterFan = 0;
    public int totalInterIron = 0;
    public int totalInterUnity = 0;
    public int totalInterApplovin = 0;
}
