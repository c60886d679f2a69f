/*
 * Carries the same two ad unit identifiers as Ads, read from identical JSON keys. UserPreference
 * holds one of each, under its ads and ads_fizery keys.
 */
package com.evrolix.quizly.models;

import com.google.gson.annotations.SerializedName;

public class AdsFizery {
    /**
     * A key missing from the JSON leaves the field null.
     */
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
