/*
 * Wraps a label that shows the question text in a newly created default bitmap font at double
 * scale. The actor owns that font and frees it in dispose.
 */
package com.evrolix.quizly.actors;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Disposable;

public class QuestionActor implements Disposable {
    private Label questionText;
    private static final float SCALE = 2;

    public QuestionActor(String questionString) {
        BitmapFont bitmapFont = new BitmapFont();
        Label.LabelStyle labelStyle = new Label.LabelStyle();
        labelStyle.font = bitmapFont;
        questionText = new Label(questionString, labelStyle );
        questionText.setFontScale(SCALE, SCALE);
    }

    public Label getQuestionText() {
        return questionText;
    }

    @Override
    public void dispose() {
        // Frees the font created in the constructor; the label must not be drawn after this.
        questionText.getStyle().font.dispose();
    }
}
