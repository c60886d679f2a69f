package com.evrolix.quizly.models;

import com.google.gson.annotations.SerializedName;

/**
 * Maps name_logo and logo_type. Either field is null when its key is absent.
 */
public class Logo {
    @SerializedName("name_logo") private String namelogo;
    @SerializedName("logo_type") private String logotype;


    public String getNamelogo() {
        return namelogo;
    }

    public void setNamelogo(String namelogo) {
        this.namelogo = namelogo;
    }
    public String getLogotype() {
        return logotype;
    }

    public void setLogotype(String logotype) {
        this.logotype = logotype;
    }
    
}
