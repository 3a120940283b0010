/*
 * Adds nothing to BaseAdsModel; its only constructor sets the four ids and initAdsEnable.
 */
package com.elrozo.deloris.model;

import androidx.annotation.Keep;

@Keep
public class ApplovinAdsModel extends BaseAdsModel {
    public ApplovinAdsModel(String interId, String bannerId, String nativeId, String rewardId, boolean initAdsEnable) {
        super(interId, bannerId, nativeId, rewardId, initAdsEnable);
    }
}
