package com.evrolix.quizly.models;

import com.google.gson.annotations.SerializedName;

public class Dialog {
    /**
     * Null when the JSON has no skin_dialog key.
     */
    @SerializedName("skin_dialog") private String skin_dialog;

    public String getSkinDialog() {
        return skin_dialog;
    }

    public void setSkinDialog(String skin_dialog) {
        this.skin_dialog = skin_dialog;
    }

}
