/*
 * A label placed at (360, 1200) with its font drawn at double scale; both are set once in the
 * constructor.
 */
package com.evrolix.quizly.actors;

import com.badlogic.gdx.scenes.scene2d.ui.Label;

public class PlayPointActor extends Label {

    private static final int X_POSITION = 360;
    private static final int Y_POSITION = 1200;
    private static final float SCALE = 2;

    public PlayPointActor(CharSequence text, LabelStyle style) {
        super(text, style);
        setPosition(X_POSITION,Y_POSITION);
        setFontScale(SCALE,SCALE);
    }
}
