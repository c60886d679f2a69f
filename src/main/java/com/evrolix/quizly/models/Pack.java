/*
 * Names three asset pairs, each an atlas and its PNG texture, for characters, buttons and
 * numerals. Gson reads them from the matching snake_case keys.
 */
package com.evrolix.quizly.models;

import com.google.gson.annotations.SerializedName;

public class Pack {
    /**
     * The fields come in atlas and texture pairs that share a prefix in both the Java and the JSON
     * names. Adding a new pair takes two fields, two annotations and four accessors.
     */
    @SerializedName("character_atlas") private String characterAtlas;
    @SerializedName("character_texture_png") private String characterTexturePng;
    @SerializedName("button_atlas") private String buttonAtlas;
    @SerializedName("button_texture_png") private String buttonTexturePng;
    @SerializedName("numeric_atlas") private String numericAtlas;
    @SerializedName("numeric_texture_png") private String numericTexturePng;

    /**
     * The accessors only return or replace the stored string. None of them checks for null, so a
     * missing JSON key reaches the caller as null.
     */
    public String getCharacterAtlas() {
        return characterAtlas;
    }

    public void setCharacterAtlas(String characterAtlas) {
        this.characterAtlas = characterAtlas;
    }

    public String getCharacterTexturePng() {
        return characterTexturePng;
    }

    public void setCharacterTexturePng(String characterTexturePng) {
        this.characterTexturePng = characterTexturePng;
    }

    public String getButtonAtlas() {
        return buttonAtlas;
    }

    public void setButtonAtlas(String buttonAtlas) {
        this.buttonAtlas = buttonAtlas;
    }

    public String getButtonTexturePng() {
        return buttonTexturePng;
    }

    public void setButtonTexturePng(String buttonTexturePng) {
        this.buttonTexturePng = buttonTexturePng;
    }

    public String getNumericAtlas() {
        return numericAtlas;
    }

    public void setNumericAtlas(String numericAtlas) {
        this.numericAtlas = numericAtlas;
    }

    public String getNumericTexturePng() {
        return numericTexturePng;
    }

    public void setNumericTexturePng(String numericTexturePng) {
        this.numericTexturePng = numericTexturePng;
    }
}
