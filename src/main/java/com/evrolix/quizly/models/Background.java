/*
 * Groups three background strings that Gson reads from the main_background, game_background and
 * background_type keys. Theme holds one of these under its background key.
 */
package com.evrolix.quizly.models;

import com.google.gson.annotations.SerializedName;

public class Background {
    @SerializedName("main_background") private String mainBackground;
    @SerializedName("game_background") private String gameBackground;
    /**
     * Kept as a plain string. Nothing here limits its values, and a missing key leaves it null.
     */
    @SerializedName("background_type") private String backgroundType;


    public String getMainBackground() {
        return mainBackground;
    }

    public void setMainBackground(String mainBackground) {
        this.mainBackground = mainBackground;
    }

    public String getGameBackground() {
        return gameBackground;
    }

    public void setGameBackground(String gameBackground) {
        this.gameBackground = gameBackground;
    }

    public void setBackgroundType(String type){ this.backgroundType = type;}

    public String getBackgroundType(){ return backgroundType; }
}
