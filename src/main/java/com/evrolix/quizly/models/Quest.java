/*
 * One quest read by Gson: an int id, the question text, and the answers string, which the tests
 * treat as the single word the player has to guess.
 */
package com.evrolix.quizly.models;

import com.google.gson.annotations.SerializedName;

/**
 * A question and the word that answers it.
 */
public class Quest {
    @SerializedName("id") private int id;
    @SerializedName("question") private String question;
    @SerializedName("answers") private String answers;

    public Quest(int id, String question, String answers) {
        this.id = id;
        this.question = question;
        this.answers = answers;
    }

    public String getQuestion() {
        return question;
    }

    public String getAnswers() {
        return answers;
    }
}
