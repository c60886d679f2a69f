/*
 * Mutable holder for a boxed count and a string, each read and written only through its own getter
 * and setter pair.
 */
package com.evrolix.quizly.models;

public class HelperPoint {
    /**
     * Being an Integer rather than an int, this stays null until set, so callers unboxing the
     * getter's result can throw.
     */
    private Integer totalHelperWord;
    private String uniqueCharString;

    public Integer getTotalHelperWord() {
        return totalHelperWord;
    }

    public void setTotalHelperWord(Integer totalHelperWord){ this.totalHelperWord = totalHelperWord; }

    public String getUniqueChar() {
        return uniqueCharString;
    }

    public void setUniqueChar(String uniqueCharString) {
        this.uniqueCharString = uniqueCharString;
    }
}
