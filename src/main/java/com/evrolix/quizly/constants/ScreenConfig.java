package com.evrolix.quizly.constants;

/**
 * A simple class to hold some values about screen size and viewport world size
 */
public class ScreenConfig {
    // Screen Config
    /** A default screen width */
    public static final int SCREEN_WIDTH= 720;

    /** A default screen height */
    public static final int SCREEN_HEIGHT = 1200;

    // Viewport Config
    /** A world width value */
    public static final float WORLD_WIDTH= 800;

    /** A world height value */
    public static final float WORLD_HEIGHT = 1300;

    /** A world camera x value */
    public static final float CAMERA_X = 400;

    /** A world camera y value */
    public static final float CAMERA_Y = 640;

    /** A world camera z value */
    public static final float CAMERA_Z = 0;
}
