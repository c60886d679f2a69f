/*
 * Tracks the state of one game as plain mutable fields: the current Level, the points, the
 * question counts and how many times refresh was pressed.
 */
package com.evrolix.quizly.models;

public class Play {
    /**
     * Public int constants. This class never reads them, so their meaning comes from whatever code
     * compares against them.
     */
    public static final int TRIGGER_REFRESH_INTERSTITIAL = 2;
    public static final int TRIGGER_ANSWERED_QUESTION = 3;

    /**
     * Null until setCurrentLevel is called.
     */
    private Level currentLevel;
    /**
     * The counters start at zero and change only through their setters. No method here increments
     * them or keeps totalAnsweredQuestion at or below totalQuestion.
     */
    private int currentGamePoint = 0;
    private int totalQuestion = 0;
    private int totalAnsweredQuestion = 0;
    private int countRefreshPressed = 0;

    public Level getCurrentLevel() {
        return currentLevel;
    }

    public void setCurrentLevel(Level currentLevel) {
        this.currentLevel = currentLevel;
    }

    public int getCurrentGamePoint() {
        return currentGamePoint;
    }

    public void setCurrentGamePoint(int currentGamePoint) {
        this.currentGamePoint = currentGamePoint;
    }

    public int getTotalQuestion() {
        return totalQuestion;
    }

    public void setTotalQuestion(int totalQuestion) {
        this.totalQuestion = totalQuestion;
    }

    public int getTotalAnsweredQuestion() {
        return totalAnsweredQuestion;
    }

    public void setTotalAnsweredQuestion(int totalAnsweredQuestion) {
        this.totalAnsweredQuestion = totalAnsweredQuestion;
    }

    public int getCountRefreshPressed() {
        return countRefreshPressed;
    }

    public void setCountRefreshPressed(int countRefreshPressed) {
        this.countRefreshPressed = countRefreshPressed;
    }
}
