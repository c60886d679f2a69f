/*
 * Holds a point count and two flags as a plain mutable object with no JSON annotations.
 */
package com.evrolix.quizly.models;

public class InterstitialPoint {
    /**
     * This is a boxed Integer, so it stays null until it is set. The two boolean flags start false
     * instead.
     */
    private Integer pointInterstitial;
    private boolean interstitialFizery;
    private boolean interstitialUser;
    
    public Integer getPointInterstitial() {
        return pointInterstitial;
    }

    public void setPointInterstitial(Integer point) {
        this.pointInterstitial = point;
    }

    public boolean getInterstitialFizery() {
        return interstitialFizery;
    }

    public void setInterstitialFizery(boolean fizery) {
        this.interstitialFizery = fizery;
    }
    
    public boolean getInterstitialUser() {
        return interstitialUser;
    }

    public void setInterstitialUser(boolean user) {
        this.interstitialUser = user;
    }
}
