package com.evrolix.quizly.helpers;

import com.badlogic.gdx.Gdx;

/**
 * A helper class to read information about screen size
 */
public class ScreenHelper {
    /** A variable hold whole height of app screen */
    public static final int SCREEN_HEIGHT = Gdx.graphics.getHeight();

    /** A variable hold whole width of app screen */
    public static final int SCREEN_WIDTH = Gdx.graphics.getWidth();
}
