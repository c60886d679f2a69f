/*
 * Describes a level by its id and name, plus two point values.
 */
package com.evrolix.quizly.models;

import com.google.gson.annotations.SerializedName;

public class Level {
    @SerializedName("id") private int id;
    @SerializedName("name") private String name;
    /**
     * Unlike id and name, questPoint and bonuspoint carry no annotation, so Gson matches them by
     * their field names.
     */
    private int questPoint;
    private int bonuspoint;

    public Level(int id, String name, int questPoint, int bonuspoint) {
        this.id = id;
        this.name = name;
        this.questPoint = questPoint;
        this.bonuspoint = bonuspoint;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getQuestPoint() {
        return questPoint;
    }

    public void setQuestPoint(int questPoint) {
        this.questPoint = questPoint;
    }

    /**
     * Exposes bonuspoint under the name Bonus, so callers use getBonus and setBonus, not the field
     * name.
     */
    public int getBonus() {
        return bonuspoint;
    }

    public void setBonus(int bonuspoint) {
        this.bonuspoint = bonuspoint;
    }
}
