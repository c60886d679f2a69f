package com.evrolix.quizly.constants;

/**
 * A simple class to hold some info about game name and resource files
 */
public class GameConfig {
    /** A game title */
    public static final String TITLE = "Quizly";

    /** A location of resource atlas pack file */
    public static final String TEXTURE_PACK = "LePendu.pack";

    /** A location of resource atlas pack file */
    public static final String TEXTURE_PACK_BANDIT = "bandit.pack";
}
