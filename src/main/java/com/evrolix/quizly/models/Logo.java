/*
 * Holds a logo name and a logo type string, read from name_logo and logo_type. Theme holds one
 * under its logo key.
 */
package com.evrolix.quizly.models;

import com.google.gson.annotations.SerializedName;

public class Logo {
    @SerializedName("name_logo") private String nameLogo;
    /**
     * A plain string, and any value is accepted.
     */
    @SerializedName("logo_type") private String logoType;


    public String getNameLogo() {
        return nameLogo;
    }

    public void setNameLogo(String nameLogo) {
        this.nameLogo = nameLogo;
    }
    public String getLogoType() {
        return logoType;
    }

    public void setLogoType(String logoType) {
        this.logoType = logoType;
    }
    
}
