package com.evrolix.quizly.models;

public class InterstitialPoint {
    /**
     * Null until set. Assigning the getter result to an int throws NullPointerException.
     */
    private Integer pointInterstial;
    /**
     * Both flags start false.
     */
    private boolean InterstitialFizery;
    private boolean InterstitialUser;
    
    public Integer getPointInterstial() {
        return pointInterstial;
    }

    public void setPointInterstial(Integer point) {
        this.pointInterstial = point;
    }

    public boolean getInterstitialFizery() {
        return InterstitialFizery;
    }

    public void setInterstitialFizery(boolean fizery) {
        this.InterstitialFizery = fizery;
    }
    
    public boolean getInterstitialUser() {
        return InterstitialUser;
    }

    public void setInterstitialUser(boolean user) {
        this.InterstitialUser = user;
    }
}
