/*
 * Builds the difficulty picker. The theme's logo sits on top, and the easy, normal and hard
 * buttons are stacked below it in a vertical group. Each button resets the shared play state held
 * by the game object for its difficulty. It then switches the game to a new PlayScreen for that
 * same difficulty, so the state is written before the next screen is created.
 */
package com.evrolix.quizly.screens;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.VerticalGroup;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.evrolix.quizly.QuizlyGame;
import com.evrolix.quizly.constants.AssetsConfig;
import com.evrolix.quizly.constants.DifficultyConfig;
import com.evrolix.quizly.enums.SoundTypeEnum;
import com.evrolix.quizly.helpers.ActorGeneratorHelper;
import com.evrolix.quizly.listeners.ButtonSoundChangeListener;

public class DifficultyScreen extends ScreenBase {
    private ImageButton easyButton;
    private ImageButton normalButton;
    private ImageButton hardButton;
    
    private String logoType;
    private Image titleImage;
    private Label gameLabel;

    public DifficultyScreen(QuizlyGame quizlyGame) {
        super(quizlyGame);
        isUsingMainBackground = true;

        logoType = this.quizlyGame.getUserPreference().getTheme().getLogo().getLogoType();
        System.out.print("Tes direktori dictionnaires/imgs/"+this.quizlyGame.getUserPreference().getTheme().getLogo());

        // Theme logos of type "label" are drawn as text in the dialog skin; any other type is
        // taken as an image file name under the images directory.
        if(logoType.equals("label")){
            gameLabel = new Label(quizlyGame.getUserPreference().getTheme().getLogo().getNameLogo(), quizlyGame.getSkinDialog());
            // Scales the skin font tenfold so the text reaches title size.
            gameLabel.setFontScale(10);
            table.add(gameLabel)
                    .top().padTop(150f);
        }else{
            titleImage = ActorGeneratorHelper.createImageWithImage(AssetsConfig.DIR_IMGS+ quizlyGame.getUserPreference().getTheme().getLogo().getNameLogo());
            table.add(titleImage)
                    .top().padTop(150f);
        }

        easyButton = new ImageButton(getButtonTextureRegionDrawableByKeyFromPack("btn-easy"));
        normalButton = new ImageButton(getButtonTextureRegionDrawableByKeyFromPack("btn-normal"));
        hardButton = new ImageButton(getButtonTextureRegionDrawableByKeyFromPack("btn-hard"));

        VerticalGroup verticalGroup = new VerticalGroup();

        verticalGroup.addActor(easyButton);
        verticalGroup.addActor(normalButton);
        verticalGroup.addActor(hardButton);

        // Each row call starts a new table row, giving logo, buttons and a bottom spacer cell from
        // top to bottom.
        table.row();
        // expandY lets the button column take the table's spare height, while the bottom padding
        // keeps it clear of the spacer row.
        table.add(verticalGroup).expandY().padBottom(250f);

        table.row();
        // An empty cell acts only as a spacer, holding 50 units of padding at the bottom.
        table.add().bottom().padBottom(50f);

        easyButton.addListener(new ButtonSoundChangeListener(quizlyGame, SoundTypeEnum.BUTTON) {
            @Override
            public void changed(ChangeListener.ChangeEvent event, Actor actor) {
                super.changed(event, actor);
                // The play state is filled first, so the new level and zeroed counters are already
                // in place when PlayScreen is constructed on the next lines.
                setPlayDifficultyAndPointState(DifficultyConfig.EASY);
                quizlyGame.playSound(SoundTypeEnum.BUTTON);
                quizlyGame.setScreen(new PlayScreen(quizlyGame, DifficultyConfig.EASY));
            }
        });
        
        normalButton.addListener(new ButtonSoundChangeListener(quizlyGame, SoundTypeEnum.BUTTON) {
            @Override
            public void changed(ChangeListener.ChangeEvent event, Actor actor) {
                super.changed(event, actor);
                setPlayDifficultyAndPointState(DifficultyConfig.NORMAL);
                quizlyGame.playSound(SoundTypeEnum.BUTTON);
                quizlyGame.setScreen(new PlayScreen(quizlyGame, DifficultyConfig.NORMAL));
            }
        });

        hardButton.addListener(new ButtonSoundChangeListener(quizlyGame, SoundTypeEnum.BUTTON) {
            @Override
            public void changed(ChangeListener.ChangeEvent event, Actor actor) {
                super.changed(event, actor);
                setPlayDifficultyAndPointState(DifficultyConfig.HARD);
                quizlyGame.playSound(SoundTypeEnum.BUTTON);
                quizlyGame.setScreen(new PlayScreen(quizlyGame, DifficultyConfig.HARD));
            }
        });
    }

    /**
     * Resets the per-round play state for one difficulty. The level is copied from the quest entry
     * at position difficultyLevel - 1, so difficulty values count from 1 and a value of 3 reads
     * entry 2. Points and the answered count go back to zero, and the question total is the size
     * of the quest list that getGameQuestByLevel returns for that difficulty.
     */
    private void setPlayDifficultyAndPointState(int difficultyLevel) {
        quizlyGame.getPlayState().setCurrentLevel(quizlyGame.getGamePlay().getGameQuest().get(difficultyLevel - 1).getLevel());
        quizlyGame.getPlayState().setCurrentGamePoint(0);
        quizlyGame.getPlayState().setTotalQuestion(quizlyGame.getGameQuestByLevel(quizlyGame.getGamePlay(), difficultyLevel).getQuests().size());
        quizlyGame.getPlayState().setTotalAnsweredQuestion(0);
    }

    /**
     * Adds nothing beyond the ScreenBase render behaviour.
     */
    @Override
    public void render(float delta) {
        super.render(delta);
    }

    /**
     * Adds nothing beyond the ScreenBase dispose behaviour.
     */
    @Override
    public void dispose() {
        super.dispose();
    }
}
