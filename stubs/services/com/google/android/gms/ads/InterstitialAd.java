/*
 * Stand-in for the Google Mobile Ads interstitial, which no reachable registry serves: show()
 * shows nothing and tells the listener at once that the ad closed.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    private String adUnitId;
    private AdRequest request;
    private AdListener adListener;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(AdRequest request) {
        this.request = request;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void show() {
        request = null;
        if (adListener != null) {
            adListener.onAdClosed();
        }
    }
}
