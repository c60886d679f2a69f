/*
 * Image button whose preferred size is the fixed width and height given to the constructor, not a
 * size worked out from its drawable.
 */
package com.evrolix.quizly.uis;

import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;

public class KeyboardImageButton extends ImageButton {

    private int prefWidth;

    private int prefHeight;

    public KeyboardImageButton(Drawable imageUp, int prefWidth, int prefHeight) {
        super(imageUp);
        this.prefHeight = prefHeight;
        this.prefWidth = prefWidth;
    }

    /**
     * Layouts read this in place of the size from the button's contents; an int such as 64 comes
     * back as 64.0.
     */
    @Override
    public float getPrefWidth() {
        return prefWidth;
    }

    @Override
    public float getPrefHeight() {
        return prefHeight;
    }
}
