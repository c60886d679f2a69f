/*
 * Image of a texture region whose preferred size is the fixed width and height passed in, not the
 * region's own pixel size.
 */
package com.evrolix.quizly.uis;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class WordImage extends Image {

    private int prefWidth;
    private int prefHeight;

    public WordImage(TextureRegion textureRegion, int prefWidth, int prefHeight) {
        super(textureRegion);
        this.prefHeight = prefHeight;
        this.prefWidth = prefWidth;
    }

    /**
     * Returned whatever the region's size, so a 512-wide region built with 128 still reports
     * 128.0.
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
