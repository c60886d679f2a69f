/*
 * Holds two ad unit identifiers that Gson fills from the JSON keys named in the annotations. The
 * getters and setters only read and write these fields, with no checks, so a missing key stays
 * null.
 */
package com.evrolix.quizly.models;

import com.google.gson.annotations.SerializedName;

public class Ads {
    @SerializedName("banner_ads_unit_id") private String bannerAdsUnitId;
    @SerializedName("interstitial_unit_id") private String interstitialUnitId;

    public String getBannerAdsUnitId() {
        return bannerAdsUnitId;
    }

    public void setBannerAdsUnitId(String bannerAdsUnitId) {
        this.bannerAdsUnitId = bannerAdsUnitId;
    }

    public String getInterstitialUnitId() {
        return interstitialUnitId;
    }

    public void setInterstitialUnitId(String interstitialUnitId) {
        this.interstitialUnitId = interstitialUnitId;
    }
}
