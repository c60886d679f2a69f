/*
 * Maps three key style strings from the JSON keys bordered, standard and numeric. Theme holds one
 * of these under its keyboard key.
 */
package com.evrolix.quizly.models;

import com.google.gson.annotations.SerializedName;

public class Keyboard {
    /**
     * The Java names add a Key suffix that the JSON keys lack, so the mapping depends only on
     * these annotations.
     */
    @SerializedName("bordered") private String borderedKey;
    @SerializedName("standard") private String standardKey;
    @SerializedName("numeric") private String numericKey;

    public String getBorderedKey() {
        return borderedKey;
    }

    public void setBorderedKey(String borderedKey) {
        this.borderedKey = borderedKey;
    }

    public String getStandardKey() {
        return standardKey;
    }

    public void setStandardKey(String standardKey) {
        this.standardKey = standardKey;
    }

    public String getNumericKey() {
        return numericKey;
    }

    public void setNumericKey(String numericKey) {
        this.numericKey = numericKey;
    }
}
