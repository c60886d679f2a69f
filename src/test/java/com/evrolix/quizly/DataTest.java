/*
 * Checks that GamePlayMigration's JSON carries the same game_quest data as the bundled preferences
 * file and that it parses into GamePlay. Also checks that StorageHelper keeps a HighScore as JSON
 * under a key of QuizlyPrefs and reads it back.
 */
package com.evrolix.quizly;

import com.evrolix.quizly.helpers.StorageHelper;
import com.evrolix.quizly.migrations.GamePlayMigration;
import com.evrolix.quizly.models.GamePlay;
import com.evrolix.quizly.models.HighScore;
import com.google.gson.Gson;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class DataTest {
    @Test
    public void migrationJsonIsTheBundledGamePlayAndReadsBack() throws Exception {
        String json = new GamePlayMigration().getGamePlayJson();

        // Compares parsed JSON trees, so formatting and whitespace do not matter, only structure
        // and values.
        assertEquals(AppDriver.bundledPrefs().get("game_quest"), JsonParser.parseString(json).getAsJsonObject().get("game_quest"));
        GamePlay gamePlay = new Gson().fromJson(json, GamePlay.class);
        // Example from the bundled data: the third level has id 3, and its second quest answers
        // HERBIVORA.
        assertEquals(3, gamePlay.getGameQuest().get(2).getLevel().getId());
        assertEquals("HERBIVORA", gamePlay.getGameQuest().get(2).getQuests().get(1).getAnswers());
    }

    @Test
    public void storageKeepsJsonUnderAKeyOfTheAppsPreferences() {
        // The launch sets up the game's runtime and its preferences before StorageHelper is used.
        AppDriver.launch();

        StorageHelper.storeDataAsJson(new HighScore(42), "highest-score");
        assertEquals("{\"highest_score\":42}", AppDriver.stored("highest-score"));
        assertEquals(42, StorageHelper.getDataFromJsonPrefs("highest-score", HighScore.class).getHighestScore());
        // A key that was never stored yields null and does not throw.
        assertNull(StorageHelper.getDataFromJsonPrefs("never-stored", HighScore.class));
    }
}
