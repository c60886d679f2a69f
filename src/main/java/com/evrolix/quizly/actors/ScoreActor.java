/*
 * Shows an integer score as a row of digit images, one per decimal digit, taken from the game's
 * numeric atlas. The row's left edge moves 24 px further left of x = 360 for each digit. update
 * rebuilds the digits but does not move the row; only matchPositionByPoint repositions it. dispose
 * releases the theme texture loaded in the constructor.
 */
package com.evrolix.quizly.actors;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.ui.HorizontalGroup;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Disposable;
import com.evrolix.quizly.QuizlyGame;
import com.evrolix.quizly.constants.AssetsConfig;
import com.evrolix.quizly.uis.KeyboardImageButton;

public class ScoreActor extends HorizontalGroup implements Disposable {

    private static final int X = 360;
    private static final int Y = 1180;
    private QuizlyGame quizlyGame;

    private Texture numericTexture;

    public ScoreActor(QuizlyGame quizlyGame,int point) {
        this.quizlyGame = quizlyGame;
        numericTexture = new Texture(AssetsConfig.DIR_KEYS + this.quizlyGame.getUserPreference().getTheme().getKeyboard().getNumericKey());
        matchPositionByPoint(point);
        draw(point);
    }

    private void draw(int _point) {
        String pointString = Integer.toString(_point);
        for(int i = 0; i < pointString.length(); i++){
            // Each character of the decimal string must parse as one digit, so the point is
            // expected to be non-negative. For example, 305 gives the regions "num-3", "num-0" and
            // "num-5".
            int number = Integer.parseInt(Character.toString(pointString.charAt(i)));
            float width = getNumericTextureRegionDrawableByKeyFromPack("num-"+number).getMinWidth();
            float height = getNumericTextureRegionDrawableByKeyFromPack("num-"+number).getMinHeight();
            // Each button is sized to its region's own minimum width and height, so digits keep
            // their atlas size.
            KeyboardImageButton scoreImage = new KeyboardImageButton(getNumericTextureRegionDrawableByKeyFromPack("num-"+number),(int) width, (int) height);
            addActor(scoreImage);
        }
    }

    public void update(int _point){
        // clear removes the previous digits; without it the new digits would be added after the
        // old ones.
        clear();
        draw(_point);
    }

    public void matchPositionByPoint(int _point){
        // For example, 305 has 3 digits, so the margin is 72 and x is 288; a two-digit score gives
        // x = 312.
        int pointLength = Integer.toString(_point).length();
        int baseMarginLeft = 24;
        int finalMargin = baseMarginLeft * pointLength;
        setPosition(X - finalMargin, Y);
    }

    @Override
    public void dispose() {
        numericTexture.dispose();
    }

    private TextureRegionDrawable getNumericTextureRegionDrawableByKeyFromPack(String key){
        return new TextureRegionDrawable (quizlyGame.getNumericTextureAtlas().findRegion(key));
    }

}
