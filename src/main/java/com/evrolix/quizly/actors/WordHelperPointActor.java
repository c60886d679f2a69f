/*
 * Holds a point value and a default-skin label reading "Point: n", drawn at double scale at the
 * given position. setPointValue keeps the label text in step with the stored number.
 */
package com.evrolix.quizly.actors;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.evrolix.quizly.helpers.SkinHelper;

public class WordHelperPointActor{

    private int pointValue;
    private Label point;

    private static final float SCALE = 2;

    public WordHelperPointActor(int _defaultPoint, int _x, int _y) {

        BitmapFont bitmapFont = new BitmapFont();
        Label.LabelStyle labelStyle = new Label.LabelStyle();
        labelStyle.font = bitmapFont;
        pointValue = _defaultPoint;
        point = new Label(getPointText(), SkinHelper.getDefaultSkin());
        point.setFontScale(SCALE, SCALE);
        point.setPosition(_x,_y);
    }

    public Label getPoint() {
        return point;
    }

    /**
     * Updates both the number and the label text, so the label never shows a stale value.
     */
    public void setPointValue(int value) {
        pointValue  = value;
        point.setText(getPointText());
    }

    public String getPointText(){
       return  "Point: "+pointValue;
    }
}
