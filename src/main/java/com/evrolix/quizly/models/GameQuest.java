/*
 * Pairs one Level with its list of Quests; Gson fills both fields from the JSON keys level and
 * quests, and the getters return those same objects.
 */
package com.evrolix.quizly.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A level with the quests that belong to it.
 */
public class GameQuest {
    @SerializedName("level") private Level level;
    @SerializedName("quests") private List<Quest> quests;

    public GameQuest(Level level, List<Quest> quests) {
        this.level = level;
        this.quests = quests;
    }

    public Level getLevel() {
        return level;
    }

    public List<Quest> getQuests() {
        return quests;
    }
}
