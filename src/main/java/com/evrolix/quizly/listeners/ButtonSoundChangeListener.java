package com.evrolix.quizly.listeners;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.evrolix.quizly.QuizlyGame;
import com.evrolix.quizly.enums.SoundTypeEnum;

/**
 * A custom class ButtonSoundChangeListener that extends from ChangeListener Class base change listener in libgdx
 *
 * we create this class to make our life easy when we need interact with button click
 * that every button have an sound feedback for the game rather than we do it every time we assign a new listener to init method from libgdx
 */
public abstract class ButtonSoundChangeListener extends ChangeListener {
    /** A game instance variable temp */
    private Game game;

    /** A sound type instance variable that define sound based on SoundTypeEnum */
    private SoundTypeEnum soundType;

    /**
     * A constructor that inject sound type and game object
     * @param game Game
     * @param soundType SoundTypeEnum
     */
    public ButtonSoundChangeListener(Game game, SoundTypeEnum soundType) {
        this.game = game;
        this.soundType = soundType;
    }

    /**
     * Implementation of the changed function of ChangeListener
     * this method does just play a sound
     * @param event ChangeEvent
     * @param actor Actor
     */
    @Override public void changed(ChangeEvent event, Actor actor) {
        if (game!=null && game instanceof QuizlyGame) {
            ((QuizlyGame)game).playSound(soundType);
        }
    }
}
