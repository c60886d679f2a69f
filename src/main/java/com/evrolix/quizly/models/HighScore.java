/*
 * Holds a single int score that Gson writes and reads under the JSON key highest_score, which is
 * the form the tests expect in storage.
 */
package com.evrolix.quizly.models;

import com.google.gson.annotations.SerializedName;

/**
 * The highest score reached, stored under "highest-score".
 */
public class HighScore {
    @SerializedName("highest_score") private int highestScore;

    public HighScore(int highestScore) {
        this.highestScore = highestScore;
    }

    public int getHighestScore() {
        return highestScore;
    }
}
