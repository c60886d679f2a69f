package com.evrolix.quizly.dialogs;

import com.badlogic.gdx.scenes.scene2d.ui.Dialog;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Window;
import com.badlogic.gdx.utils.Align;
import com.evrolix.quizly.helpers.SkinHelper;

/**
 * A dialog QuestionDialog which extend to Dialog from libgdx
 */
public class QuestionDialog extends Dialog {
    /**
     * Overloaded constructor use for instantiate object which inherit from Dialog
     * @param title String
     * @param question String
     * @param skin Skin
     */
    public QuestionDialog(String title, String question, Skin skin) {
        super(title, skin);

        setModal(true);
        setMovable(false);
        setResizable(false);

        getButtonTable().defaults().height(80f);
        getButtonTable().defaults().width(170f);
        getButtonTable().defaults().padBottom(65f);
        getContentTable().defaults().height(150f);

        // remove title row table
        getTitleTable().clear();

        Label contentLabel = new Label(question, SkinHelper.getDefaultSkin());
        contentLabel.setWrap(true);
        contentLabel.setFontScale(2);
        contentLabel.setAlignment(Align.center);

        // add contentLabel to Dialog content
        getContentTable().add(contentLabel).prefWidth(500f);

        getSkin().getFont("font").getData().setScale(2f, 2f);
        button("Close");
    }


    /**
     * Overloaded constructor use for instantiate object which inherit from Dialog
     * @param title String
     * @param skin Skin
     * @param windowStyleName String
     */
    public QuestionDialog(String title, Skin skin, String windowStyleName) {
        super(title, skin, windowStyleName);
    }

    /**
     * Overloaded constructor use for instantiate object which inherit from Dialog
     * @param title String
     * @param windowStyle WindowStyle
     */
    public QuestionDialog(String title, Window.WindowStyle windowStyle) {
        super(title, windowStyle);
    }

    /**
     * A result object which called when any button in Dialog clicked
     * @param object Object
     */
    @Override
    protected void result(Object object) {
        super.result(object);
    }

    /**
     * A default preferred width of dialog view
     * @return float
     */
    @Override
    public float getPrefWidth() {
        return 600f;
    }

    /**
     * A default preferred height of dialog view
     * @return float
     */
    @Override
    public float getPrefHeight() {
        return 400f;
    }
}
