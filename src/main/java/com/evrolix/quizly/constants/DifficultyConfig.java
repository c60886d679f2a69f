package com.evrolix.quizly.constants;

/**
 * A simple class to hold some game difficulty config
 */
public class DifficultyConfig {
    // Level
    /** A suggest level id */
    public static final int EASY=1;
    /** A suggest level id */
    public static final int NORMAL=2;
    /** A suggest level id */
    public static final int HARD=3;

    // MaxAttempt With Level
    /** A suggest easy max attempt when play game */
    public static final int MAX_ATTEMPT_EASY = 9;
    /** A suggest normal max attempt when play game */
    public static final int MAX_ATTEMPT_NORMAL = 7;
    /** A suggest hard max attempt when play game */
    public static final int MAX_ATTEMPT_HARD = 4;
}
