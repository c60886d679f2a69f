/*
 * Groups what one visual theme needs: a name, a character asset string, and nested Logo,
 * Background, Keyboard, Pack and Dialog objects. Gson fills each one from the JSON key in its
 * annotation. UserPreference holds a Theme under its theme key.
 */
package com.evrolix.quizly.models;

import com.google.gson.annotations.SerializedName;

public class Theme {
    @SerializedName("name") private String name;
    /**
     * A nested object stays null when its key is absent. A caller chaining calls such as
     * getBackground().getMainBackground() must handle a missing background.
     */
    @SerializedName("logo") private Logo logo;
    /**
     * A plain string, not a nested object like the fields around it.
     */
    @SerializedName("character_asset") private String characterAsset;
    @SerializedName("background") private Background background;
    @SerializedName("keyboard") private Keyboard keyboard;
    @SerializedName("pack") private Pack pack;
    @SerializedName("dialog") private Dialog dialog;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCharacterAsset() {
        return characterAsset;
    }

    public void setCharacterAsset(String characterAsset) {
        this.characterAsset = characterAsset;
    }

    public Background getBackground() {
        return background;
    }

    public void setBackground(Background background) {
        this.background = background;
    }

    public Keyboard getKeyboard() {
        return keyboard;
    }

    public Dialog getDialog(){
        return dialog;
    }

    public void setDialog(Dialog dialog){
        this.dialog = dialog;
    }

    public void setKeyboard(Keyboard keyboard) {
        this.keyboard = keyboard;
    }

    public Pack getPack() {
        return pack;
    }

    public void setPack(Pack pack) {
        this.pack = pack;
    }

    public Logo getLogo() {
        return logo;
    }

    public void setLogo(Logo logo) {
        this.logo = logo;
    }
}
