package com.evrolix.quizly.helpers;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;

/**
 * A helper class to initialize some resource like skin
 */
public class SkinHelper {
    /**
     * A function that loads the default skin config from json
     * @return Skin
     */
    public static Skin getDefaultSkin() {
        return new Skin(Gdx.files.internal("dictionnaires/orange/skin/custom/custom.json"));
    }
}
