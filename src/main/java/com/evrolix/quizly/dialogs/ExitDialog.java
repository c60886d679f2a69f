package com.evrolix.quizly.dialogs;

import com.badlogic.gdx.scenes.scene2d.ui.Dialog;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Window;
import com.badlogic.gdx.utils.Align;
import com.evrolix.quizly.helpers.SkinHelper;
import com.evrolix.quizly.screens.PlayScreen;
import com.evrolix.quizly.screens.ScreenBase;

/**
 * A dialog ExitDialog that extend to Dialog from libgdx
 */
public class ExitDialog extends Dialog {
    /** A screen base instance variable for parent play screen */
    private ScreenBase screen;

    /**
     * Overloaded constructor use for instantiate object which inherit from Dialog
     * @param screen ScreenBase
     * @param title String
     * @param skin Skin
     */
    public ExitDialog(ScreenBase screen, String title, Skin skin) {
        super(title, skin);
        this.screen = screen;
        setModal(true);
        setMovable(false);
        setResizable(false);

        getButtonTable().defaults().height(80f);
        getButtonTable().defaults().width(170f);
        getButtonTable().defaults().padBottom(65f);
        getContentTable().defaults().height(150f);

        // remove title row table
        getTitleTable().clear();

        Label contentLabel = new Label("Do you want to Exit ?", SkinHelper.getDefaultSkin());
        contentLabel.setWrap(true);
        contentLabel.setFontScale(2);
        contentLabel.setAlignment(Align.center);

        // add contentLabel to Dialog content
        getContentTable().add(contentLabel).prefWidth(500f);

        getSkin().getFont("font").getData().setScale(2f, 2f);
        button("Yes", "yes");
        button("No", "no");
    }


    /**
     * Overloaded constructor use for instantiate object which inherit from Dialog
     * @param title String
     * @param skin Skin
     * @param windowStyleName String
     */
    public ExitDialog(String title, Skin skin, String windowStyleName) {
        super(title, skin, windowStyleName);
    }

    /**
     * Overloaded constructor use for instantiate object which inherit from Dialog
     * @param title String
     * @param windowStyle WindowStyle
     */
    public ExitDialog(String title, Window.WindowStyle windowStyle) {
        super(title, windowStyle);
    }

    /**
     * A result object which called when any button in Dialog clicked
     * @param object Object
     */
    @Override
    protected void result(Object object) {
        super.result(object);

        if (object.equals("yes")) {
            System.out.println("Button Yes Pressed");
            if (screen!=null && screen instanceof PlayScreen ) {
                ((PlayScreen)screen).eventHomeButton();
            }
        }else {
            System.out.println("Button No Pressed");
        }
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
