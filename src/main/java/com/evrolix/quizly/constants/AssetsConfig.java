package com.evrolix.quizly.constants;

/**
 * A simple class to hold paths of the game's visual and sound assets
 */
public class AssetsConfig {
    /** A directory of dictionary */
    public static final String DICTIONARY="dictionnaires";

    /** A directory of dictionary imgs */
    public static final String DIR_IMGS=DICTIONARY + "/imgs/";

    /** A directory of dictionary keys */
    public static final String DIR_KEYS=DICTIONARY + "/keys/";

    /** A directory of dictionary backgrounds */
    public static final String DIR_BG=DICTIONARY + "/bgs/";

    /** A directory of dictionary packs */
    public static final String DIR_PACKS=DICTIONARY + "/packs/";

    /** A directory of dictionary dialogs */
    public static final String DIR_DIALOGS=DICTIONARY + "/dialogs/";

    /** A location of button sound */
    public static final String BUTTON_SOUND = "/sounds/button.mp3";

    /** A location of keyboard sound */
    public static final String KEYBOARD_SOUND = "/sounds/keyboard.mp3";
}
