package com.evrolix.quizly.models;

public class HelperPonit {
    /**
     * This is a boxed Integer and stays null until set, so unboxing the getter result into an int
     * throws.
     */
    private Integer TotalHelperWord;
    private String UniqueCharString;

    public Integer getTotalHelperWord() {
        return TotalHelperWord;
    }

    public void setTotalHelperWord(Integer TotalHelperWord){ this.TotalHelperWord = TotalHelperWord; }

    public String getUniqueChar() {
        return UniqueCharString;
    }

    public void setUniqueChar(String uniquecharstring) {
        this.UniqueCharString = uniquecharstring;
    }
}
