/*
 * Wraps a list of GameQuest items found under the game_quest key.
 */
package com.evrolix.quizly.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GamePlay {
    /**
     * The constructor overwrites the null initializer, and it stores the caller's list by
     * reference.
     */
    @SerializedName("game_quest") private List<GameQuest> gameQuest = null;


    public GamePlay(List<GameQuest> gameQuest) {
        this.gameQuest = gameQuest;
    }

    public List<GameQuest> getGameQuest() {
        return gameQuest;
    }

    public void setGameQuest(List<GameQuest> gameQuest) {
        this.gameQuest = gameQuest;
    }
}
