/*
 * Records whether a stage has started, plus its total and answered question counts. These default
 * to false and zero.
 */
package com.evrolix.quizly.models;

public class Staging {
    private boolean isStarted = false;
    private int totalQuestion = 0;
    private int answeredQuestion = 0;

    public boolean isStarted() {
        return isStarted;
    }

    /**
     * The setter names the property started, to match the isStarted getter, even though the field
     * itself is called isStarted.
     */
    public void setStarted(boolean started) {
        isStarted = started;
    }

    public int getTotalQuestion() {
        return totalQuestion;
    }

    public void setTotalQuestion(int totalQuestion) {
        this.totalQuestion = totalQuestion;
    }

    public int getAnsweredQuestion() {
        return answeredQuestion;
    }

    public void setAnsweredQuestion(int answeredQuestion) {
        this.answeredQuestion = answeredQuestion;
    }
}
