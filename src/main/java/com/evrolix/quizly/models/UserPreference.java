/*
 * Gathers a bonus point count, the Theme, two ad settings objects and a list of GameQuest items,
 * all read by Gson from the keys in the annotations.
 */
package com.evrolix.quizly.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserPreference {
    /**
     * A primitive int, so a missing bonus_point key leaves it at zero rather than null.
     */
    @SerializedName("bonus_point") private int bonusPoint;
    @SerializedName("theme") private Theme theme;
    @SerializedName("ads") private Ads ads;
    @SerializedName("ads_fizery") private AdsFizery adsFizery;
    /**
     * Uses the same game_quest key as GamePlay. It stays null when the key is absent.
     */
    @SerializedName("game_quest") private List<GameQuest> gameQuests = null;

    public int getBonusPoint() {
        return bonusPoint;
    }

    public void setBonusPoint(int bonusPoint) {
        this.bonusPoint = bonusPoint;
    }

    public Theme getTheme() {
        return theme;
    }

    public void setTheme(Theme theme) {
        this.theme = theme;
    }

    public Ads getAds() {
        return ads;
    }

    public void setAds(Ads ads) {
        this.ads = ads;
    }

    public AdsFizery getAdsFizery() {
        return adsFizery;
    }

    public void setAdsFizery(AdsFizery adsFizery) {
        this.adsFizery = adsFizery;
    }

    public List<GameQuest> getGameQuests() {
        return gameQuests;
    }

    public void setGameQuests(List<GameQuest> gameQuests) {
        this.gameQuests = gameQuests;
    }
}
