package com.evrolix.quizly.constants;

/**
 * A simple class to hold user config
 */
public class UserConfig {
    /** A maximal of helper button user can use to help */
    public static final int HELPER_POINT = 3;
}
