/*
 * Builds an on-screen A–Z keyboard as a vertical stack of horizontal rows, with seven keys per
 * row. Each key's image is cut from one theme texture strip. Pressing a key passes its letter to
 * the play screen's proposeLetter. The actor owns that strip texture and releases it in dispose.
 */
package com.evrolix.quizly.actors;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.HorizontalGroup;
import com.badlogic.gdx.scenes.scene2d.ui.VerticalGroup;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Disposable;
import com.evrolix.quizly.constants.AssetsConfig;
import com.evrolix.quizly.screens.PlayScreen;
import com.evrolix.quizly.uis.KeyboardImageButton;

public class KeyboardActor extends VerticalGroup implements Disposable {

    /**
     * Each key tile in the strip is 128 px square and is drawn at 85 px.
     */
    private static final int SIZE = 128;
    private static final int WIDTH = SIZE;
    private static final int HEIGHT = SIZE;
    private static final int PREF_SIZE = 85;
    private static final int TOTAL_ALPHABET = 26;
    private static final int MAX_ALPHABET_IN_ROW =7;
    private final Texture alphabetTexture;
    private KeyboardImageButton keyboardImageButton;
    private HorizontalGroup horizontalGroup;


    public KeyboardActor(final PlayScreen playScreen) {
        alphabetTexture = new Texture(AssetsConfig.DIR_KEYS + playScreen.getQuizlyGame().getUserPreference().getTheme().getKeyboard().getBorderedKey());
        for (int i = 0; i < TOTAL_ALPHABET; i++) {
            // A new row starts when i is 0, 7, 14 and 21, which gives rows of 7, 7, 7 and 5 keys.
            if (i % MAX_ALPHABET_IN_ROW == 0) {
                horizontalGroup = new HorizontalGroup();
                addActor(horizontalGroup);
            }
            final char c = (char) ('A' + i);
            // Key i is read from x = i * 128, so 'C' (i = 2) starts at x = 256; the strip must
            // hold all 26 tiles side by side.
            keyboardImageButton = new KeyboardImageButton(new TextureRegionDrawable(
                    new TextureRegion(alphabetTexture, i * WIDTH, 0 , WIDTH, HEIGHT)),
                    PREF_SIZE,PREF_SIZE);
            // c is a new final variable on each pass, so each listener captures its own letter
            // rather than the last one.
            keyboardImageButton.addListener(new ChangeListener() {
                @Override
                public void changed(ChangeEvent event, Actor actor) {
                    playScreen.proposeLetter(c);
                }
            });
            keyboardImageButton.padRight(10);
            horizontalGroup.addActor(keyboardImageButton);
        }
    }

    @Override
    public void dispose() {
        // Every key's drawable points into this one texture, so dispose only once the keyboard is
        // no longer drawn.
        alphabetTexture.dispose();
    }
}
