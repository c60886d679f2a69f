package com.evrolix.quizly.migrations;

import com.evrolix.quizly.models.GamePlay;
import com.evrolix.quizly.models.GameQuest;
import com.evrolix.quizly.models.Level;
import com.evrolix.quizly.models.Quest;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * A class that builds the initial game data as objects declared inside this class
 * and can convert it to json with Gson.
 */
public class GamePlayMigration {
    /** A GamePlay instance variable for storing our temporary data */
    private GamePlay gamePlay;

    /**
     * A default constructor of this class when we initialize object create it
     */
    public GamePlayMigration() {
        create();
    }

    /**
     * A method that to create some GameQuest instance variable with a few quests attached on them
     *
     * So we combine each level with a list of its quests
     */
    private void create() {
        Level levelEasy = new Level(1, "Easy", 10, 5);
        Level levelNormal = new Level(2, "normal", 15, 3);
        Level levelHard = new Level(3, "hard", 20, 2);

        List<Quest> easyQuests = new ArrayList<Quest>();
        easyQuests.add(new Quest(1, "Saudara lebih tua disebut", "KAKAK"));
        easyQuests.add(new Quest(2, "Saudara lebih muda disebut", "ADIK"));

        List<Quest> normalQuests = new ArrayList<Quest>();
        normalQuests.add(new Quest(1, "Ibu kota Indonesia adalah", "JAKARTA"));
        normalQuests.add(new Quest(2, "Ibu kota Jawa Barat adalah", "BANDUNG"));

        List<Quest> hardQuests = new ArrayList<Quest>();
        hardQuests.add(new Quest(1, "Tumbuhan memiliki kemampuan untuk", "FOTOSINTESIS"));
        hardQuests.add(new Quest(2, "Hewan yang memakan tumbuhan disebut", "HERBIVORA"));

        List<GameQuest> gameQuests = new ArrayList<GameQuest>();
        gameQuests.add(new GameQuest(levelEasy, easyQuests));
        gameQuests.add(new GameQuest(levelNormal, normalQuests));
        gameQuests.add(new GameQuest(levelHard, hardQuests));

        gamePlay = new GamePlay(gameQuests);
    }

    /**
     * A method that make gamePlay object convert into a Json data format
     * using the Gson library.
     *
     * @return String
     */
    public String getGamePlayJson() {
        Gson gson = new Gson();
        String gamePlayJson = gson.toJson(getGamePlay());
        return gamePlayJson;
    }

    /**
     * A getter method that return gamePlay instance variable
     * @return GamePlay
     */
    public GamePlay getGamePlay() {
        return gamePlay;
    }
}
