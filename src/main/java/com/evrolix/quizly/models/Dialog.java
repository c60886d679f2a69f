/*
 * Wraps the one skin_dialog string that Gson reads inside a Theme's dialog object.
 */
package com.evrolix.quizly.models;

import com.google.gson.annotations.SerializedName;

public class Dialog {
    @SerializedName("skin_dialog") private String skinDialog;

    public String getSkinDialog() {
        return skinDialog;
    }

    public void setSkinDialog(String skinDialog) {
        this.skinDialog = skinDialog;
    }

}
