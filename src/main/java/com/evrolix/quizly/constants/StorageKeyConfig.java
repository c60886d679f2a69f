package com.evrolix.quizly.constants;

/**
 * A simple class to hold constant key to storage local data
 */
public class StorageKeyConfig {
    /** A constant storage name to store random play game quest */
    public static final String GAME_PLAY = "game-play";

    /** A constant storage name to store highest game score */
    public static final String HIGHEST_SCORE = "highest-score";

    /** A constant storage name to store user preference */
    public static final String USER_PREFERENCE = "user-prefs";
}
