// Stand-in for AppLovin MAX's MaxAd (an ad service, not rebuilt).
package com.applovin.mediation;

public interface MaxAd {
}
