package com.evrolix.quizly.ifaces;

/**
 * An interface of IAdsController that connects the platform specific code
 * with the libgdx game
 */
public interface IAdsController {
    /** A method to show a Fizery banner ad */
    public void showBannerAdsFizery();

    /** A method to hide a Fizery banner ad */
    public void hideBannerAdsFizery();

    /** A method to show a Fizery interstitial ad */
    public void showInterstitialAdFizery(Runnable onAdClosedCallback);

    /** A method to show an ad */
    public void showBannerAds();

    /** A method to hide an ad */
    public void hideBannerAds();


    /** A method to show an interstitial ad */
    public void showInterstitialAd(final Runnable onAdClosedCallback);

    /** A method to see if there is network */
    boolean isWifiConnected();

    boolean isMobileNetworkConnected();

    void onGameReady();
}
