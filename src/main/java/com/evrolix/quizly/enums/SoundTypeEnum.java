package com.evrolix.quizly.enums;

/**
 * An enum that contain some sound config to use in game
 */
public enum SoundTypeEnum {
    // list of sounds
    /** A sound when button clicked */
    BUTTON,
    /** A sound when keyboard clicked*/
    KEYBOARD
}
