/*
 * Shows the start menu: the theme's logo, as scaled text or an image, above a single start button.
 * Pressing that button replaces this screen with a new DifficultyScreen.
 */
package com.evrolix.quizly.screens;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.evrolix.quizly.QuizlyGame;
import com.evrolix.quizly.constants.AssetsConfig;
import com.evrolix.quizly.enums.SoundTypeEnum;
import com.evrolix.quizly.helpers.ActorGeneratorHelper;
import com.evrolix.quizly.listeners.ButtonSoundChangeListener;

public class MenuScreen extends ScreenBase {
    private ImageButton playButton;
    private String logoType;
    private Label gameLabel;
    private Image gameLogo;

    public MenuScreen(QuizlyGame quizlyGame) {
        super(quizlyGame);

        isUsingMainBackground = true;

        playButton = new ImageButton(getButtonTextureRegionDrawableByKeyFromPack("btn-start-normal"));

        logoType = this.quizlyGame.getUserPreference().getTheme().getLogo().getLogoType();
        // Same logo rule as the difficulty screen: only the type "label" gives text, and anything
        // else loads an image from the images directory.
        if(logoType.equals("label")){
            gameLabel = new Label(quizlyGame.getUserPreference().getTheme().getLogo().getNameLogo(), quizlyGame.getSkinDialog());
            gameLabel.setFontScale(10);
            table.add(gameLabel)
                    .top().padTop(150f);
        }else{
            gameLogo = ActorGeneratorHelper.createImageWithImage(AssetsConfig.DIR_IMGS+ quizlyGame.getUserPreference().getTheme().getLogo().getNameLogo());
            table.add(gameLogo)
                    .top().padTop(150f);
        }

        table.row();
        // The start button's cell expands to fill the table's spare height and keeps 250 units of
        // padding beneath it.
        table.add(playButton).expandY().padBottom(250f);

        table.row();
        // An empty cell acts as a bottom spacer row with 50 units of padding.
        table.add().bottom().padBottom(50f);

        playButton.addListener(new ButtonSoundChangeListener(quizlyGame, SoundTypeEnum.BUTTON) {
            @Override
            public void changed(ChangeListener.ChangeEvent event, Actor actor) {
                super.changed(event, actor);
                // A fresh DifficultyScreen is built on each press, so it reads the current theme
                // logo again at that moment.
                quizlyGame.setScreen(new DifficultyScreen(quizlyGame));
            }
        });
    }

    @Override
    public void render(float delta) {
        super.render(delta);
    }

    @Override
    public void dispose() {
        super.dispose();
    }
}
