/*
 * Robolectric tests of the play screen, driven through AppDriver. They cover the state set by
 * difficulty, letters proposed by on-screen and hardware keys, how repeated and wrong letters cost
 * attempts, winning, losing and stage clear, hints and their bonus, the question dialog, restart,
 * home, disposal of textures, and sounds. Helpers read the play screen's private fields by
 * reflection: the hidden answer in wordActor, the proposed letters, the attempt count, the
 * character frame and the keyboard group. tiles rebuilds what the word shows from each tile's
 * texture region. The bundled preferences hold two quests per level, and the asserted counts and
 * scores depend on that.
 */
package com.evrolix.quizly;

import android.view.KeyEvent;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.IntArray;
import com.evrolix.quizly.actors.QuestionActor;
import com.evrolix.quizly.actors.ScoreActor;
import com.evrolix.quizly.actors.WordActor;
import com.evrolix.quizly.dialogs.ExitDialog;
import com.evrolix.quizly.dialogs.QuestionDialog;
import com.evrolix.quizly.models.UserPreference;
import com.evrolix.quizly.screens.DifficultyScreen;
import com.evrolix.quizly.screens.MenuScreen;
import com.evrolix.quizly.screens.PlayScreen;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class PlayTest {
    /**
     * Indexed by difficulty - 1, so play accepts only 1 to 3.
     */
    private static final String[] DIFFICULTY_BUTTONS = {"easyButton", "normalButton", "hardButton"};

    /** Launches, plays through the menu into a difficulty and closes the question shown on opening. */
    static AppDriver play(int difficulty) {
        AppDriver app = AppDriver.launch();
        app.tap("playButton");
        app.tap(DIFFICULTY_BUTTONS[difficulty - 1]);
        app.answer(app.dialog(QuestionDialog.class), "Close");
        return app;
    }

    /** Taps the home button, the first cell of the play screen's table. */
    static void home(AppDriver app) {
        app.tap(((Table) AppDriver.get(app.screen(), "table")).getChild(0));
    }

    static String answer(AppDriver app) {
        // The hidden answer as wordActor holds it, not anything the player has revealed.
        return AppDriver.get(AppDriver.get(app.screen(), "wordActor"), "text");
    }

    static char absentLetter(String answer, int skip) {
        for (char c = 'A'; c <= 'Z'; c++) {
            // Thanks to &&, skip goes down only for letters absent from the answer. For example,
            // with answer "ABE" and skip 1: A and B are present, C is absent and moves skip to 0,
            // and D is returned. It fails when fewer than skip + 1 letters are absent.
            if (answer.indexOf(c) < 0 && skip-- == 0) return c;
        }
        throw new AssertionError();
    }

    static void solve(AppDriver app) {
        String answer = answer(app);
        for (char c : answer.toCharArray()) {
            // contains boxes c to a Character, so this relies on proposedCharacters holding
            // Characters. A repeated letter is tapped only once.
            if (!((List<?>) AppDriver.get(app.screen(), "proposedCharacters")).contains(c)) app.tapKey(c);
        }
    }

    static int attempts(AppDriver app) {
        return AppDriver.get(app.screen(), "totalAttempt");
    }

    static Object frame(AppDriver app) {
        Image image = AppDriver.get(app.screen(), "image");
        return ((TextureRegionDrawable) image.getDrawable()).getRegion();
    }

    /** The letter each of WordActor's tiles shows, '_' for the blank tile. */
    static String tiles(AppDriver app) {
        StringBuilder shown = new StringBuilder();
        for (Actor tile : ((WordActor) AppDriver.get(app.screen(), "wordActor")).getChildren()) {
            // Each tile's region x divided by 64 gives a column in the alphabet texture, and
            // column 26 is the blank. For example, x 128 gives 2, which is 'C', and x 1664 gives
            // 26, which is '_'.
            int column = ((TextureRegionDrawable) ((Image) tile).getDrawable()).getRegion().getRegionX() / 64;
            shown.append(column == 26 ? '_' : (char) ('A' + column));
        }
        return shown.toString();
    }

    static ImageButton keyboardButton(AppDriver app) {
        // After a win or a loss, child 0 of the keyboard group is the single next, stage-clear or
        // game-over button that the tests check.
        return (ImageButton) ((Group) AppDriver.get(app.screen(), "keyboardAreaVerticalGroup")).getChild(0);
    }

    static Object buttonRegion(ImageButton button) {
        return ((TextureRegionDrawable) button.getStyle().imageUp).getRegion();
    }

    @Test
    public void difficultySetsPlayStateAndOpensQuestWithItsQuestion() {
        AppDriver app = AppDriver.launch();
        app.tap("playButton");
        assertTrue(app.screen() instanceof DifficultyScreen);
        app.tap("normalButton");

        PlayScreen screen = (PlayScreen) app.screen();
        // Normal is difficulty 2, and the game starts it at level 2 with no points, two questions
        // and none answered.
        assertEquals(2, (int) AppDriver.get(screen, "difficulty"));
        assertEquals(2, app.game.getPlayState().getCurrentLevel().getId());
        assertEquals(0, app.game.getPlayState().getCurrentGamePoint());
        assertEquals(2, app.game.getPlayState().getTotalQuestion());
        assertEquals(0, app.game.getPlayState().getTotalAnsweredQuestion());
        // The pool drops from 2 to 1, and what is left is not the current answer, so the opened
        // quest was taken out of the pool. The seven blanks mean the opened normal answer has
        // seven letters.
        assertEquals(1, app.game.getNormalQuests().size());
        assertNotEquals(answer(app), app.game.getNormalQuests().get(0).getAnswers());
        QuestionDialog question = app.dialog(QuestionDialog.class);
        assertEquals(((WordActor) AppDriver.get(screen, "wordActor")).getQuestion(),
                ((Label) question.getContentTable().getChild(0)).getText().toString());
        assertEquals("_______", tiles(app));
    }

    @Test
    public void onScreenKeysRevealLettersAndWrongOnesMoveTheBandit() {
        AppDriver app = play(1);
        String answer = answer(app);
        char letter = answer.charAt(0);

        app.tapKey(letter);
        // replaceAll keeps only the tapped letter; for example, with answer "WORD" and letter W
        // the expected tiles are "W___". A correct letter costs no attempt.
        assertEquals(answer.replaceAll("[^" + letter + "]", "_"), tiles(app));
        assertEquals(0, attempts(app));

        app.tapKey(absentLetter(answer, 0));
        assertEquals(1, attempts(app));
        assertSame(app.game.getCharacterTextureAtlas().findRegion("bandit1"), frame(app));
    }

    @Test
    public void repeatedLetterCostsOnHardAlwaysOnNormalIfAbsentOnEasyNever() {
        // Each row holds the cost of repeating a present letter and the extra cost of repeating an
        // absent one, for difficulty 1, 2 and 3. For example, on difficulty 3 the present repeat
        // makes 1, then the absent letter twice gives 1 + 1 + 1 = 3; on difficulty 1 the total is
        // 0 + 1 + 0 = 1.
        int[][] costs = {{0, 0}, {0, 1}, {1, 1}};
        for (int difficulty = 1; difficulty <= 3; difficulty++) {
            AppDriver app = play(difficulty);
            String answer = answer(app);
            app.tapKey(answer.charAt(0));
            app.tapKey(answer.charAt(0));
            assertEquals("present, difficulty " + difficulty, costs[difficulty - 1][0], attempts(app));
            char absent = absentLetter(answer, 0);
            app.tapKey(absent);
            app.tapKey(absent);
            assertEquals("absent, difficulty " + difficulty, costs[difficulty - 1][0] + 1 + costs[difficulty - 1][1], attempts(app));
        }
    }

    @Test
    public void hardwareLettersAreProposedUpperCasedAndOtherKeysIgnored() {
        AppDriver app = play(1);
        String answer = answer(app);
        char letter = answer.charAt(0);

        // KEYCODE_A to KEYCODE_Z are consecutive constants, so this maps a letter to its key.
        app.key(KeyEvent.KEYCODE_A + letter - 'A', 0);
        assertEquals(answer.replaceAll("[^" + letter + "]", "_"), tiles(app));

        char absent = absentLetter(answer, 0);
        // With shift held, the letter is still proposed and costs one attempt.
        app.key(KeyEvent.KEYCODE_A + absent - 'A', KeyEvent.META_SHIFT_ON);
        assertEquals(1, attempts(app));

        app.key(KeyEvent.KEYCODE_5, 0);
        app.key(KeyEvent.KEYCODE_SPACE, 0);
        // The digit and the space add nothing, so only the two letters are proposed and the
        // attempt count stays at 1.
        assertEquals(2, ((List<?>) AppDriver.get(app.screen(), "proposedCharacters")).size());
        assertEquals(1, attempts(app));
    }

    @Test
    public void winningScoresStoresHighScoreAndNextOpensANewQuestion() {
        AppDriver app = play(1);
        solve(app);

        // One solved easy quest gives 10 points, which show as two digit buttons, 1 and 0, and are
        // stored as the new highest score.
        assertEquals(10, app.game.getPlayState().getCurrentGamePoint());
        Group score = AppDriver.get(app.screen(), "scoreActor");
        assertEquals(2, score.getChildren().size);
        assertSame(app.game.getNumericTextureAtlas().findRegion("num-1"), buttonRegion((ImageButton) score.getChild(0)));
        assertSame(app.game.getNumericTextureAtlas().findRegion("num-0"), buttonRegion((ImageButton) score.getChild(1)));
        assertEquals("{\"highest_score\":10}", AppDriver.stored("highest-score"));
        assertSame(app.game.getCharacterTextureAtlas().findRegion("win"), frame(app));
        assertSame(app.game.getButtonTextureAtlas().findRegion("btn-next-normal"), buttonRegion(keyboardButton(app)));

        PlayScreen first = (PlayScreen) app.screen();
        app.tap(keyboardButton(app));
        assertTrue(app.screen() instanceof PlayScreen);
        // Next builds a new PlayScreen and takes the second easy quest, which leaves the pool
        // empty.
        assertNotEquals(first, app.screen());
        assertEquals(0, app.game.getEasyQuests().size());
    }

    @Test
    public void lastQuestClearsTheStageKeepingAHigherStoredScore() {
        // A stored score of 50 is above the 20 reached from two 10-point quests, so it must stay
        // unchanged.
        RuntimeEnvironment.getApplication().getSharedPreferences("QuizlyPrefs", 0).edit()
                .putString("highest-score", "{\"highest_score\":50}").commit();
        AppDriver app = play(1);
        solve(app);
        app.tap(keyboardButton(app));
        app.answer(app.dialog(QuestionDialog.class), "Close");
        solve(app);

        assertEquals(20, app.game.getPlayState().getCurrentGamePoint());
        assertEquals("{\"highest_score\":50}", AppDriver.stored("highest-score"));
        // Once the last quest of the level is solved, the button is stage clear, and it leads to
        // the menu.
        assertSame(app.game.getButtonTextureAtlas().findRegion("btn-stage-clear"), buttonRegion(keyboardButton(app)));
        app.tap(keyboardButton(app));
        assertTrue(app.screen() instanceof MenuScreen);
    }

    @Test
    public void nextWithThePoolEmptiedBySkipsClosesTheApp() {
        // Of the two normal quests, the first is opened and newButton takes the second. After
        // solving it, next finds the pool empty, the answer becomes empty and the activity
        // finishes.
        AppDriver app = play(2);
        app.tap("newButton");
        app.answer(app.dialog(QuestionDialog.class), "Close");
        solve(app);
        app.tap(keyboardButton(app));

        assertEquals("", answer(app));
        assertTrue(app.launcher.isFinishing());
    }

    @Test
    public void wordScoreAndQuestionActorsFreeTheirTexturesOnDispose() {
        AppDriver app = play(1);
        WordActor word = AppDriver.get(app.screen(), "wordActor");
        ScoreActor score = AppDriver.get(app.screen(), "scoreActor");
        QuestionActor question = AppDriver.get(app.screen(), "questionActor");
        word.dispose();
        score.dispose();
        question.dispose();

        assertEquals(0, ((Texture) AppDriver.get(word, "alphabetTexture")).getTextureObjectHandle());
        assertEquals(0, ((Texture) AppDriver.get(score, "numericTexture")).getTextureObjectHandle());
        // After dispose, each texture has handle 0, including the font texture behind the question
        // text.
        assertEquals(0, question.getQuestionText().getStyle().font.getRegion().getTexture().getTextureObjectHandle());
    }

    @Test
    public void losingShowsTheAnswerAndGameOverStartsANewGame() {
        AppDriver app = play(3);
        String answer = answer(app);
        // Four absent letters lose on hard; the word then shows in full and the frame is hanged.
        for (int i = 0; i < 4; i++) app.tapKey(absentLetter(answer, i));

        assertEquals(answer, tiles(app));
        assertSame(app.game.getCharacterTextureAtlas().findRegion("hanged"), frame(app));
        assertSame(app.game.getButtonTextureAtlas().findRegion("btn-game-over"), buttonRegion(keyboardButton(app)));
        app.tap(keyboardButton(app));
        assertTrue(app.screen() instanceof DifficultyScreen);
        // Game over goes to difficulty selection, and the hard pool is back to both of its quests.
        assertEquals(2, app.game.getHardQuests().size());
    }

    @Test
    public void hintRevealsUpToHalfTheLettersAndSpendsTheBonus() {
        AppDriver app = play(2);
        String answer = answer(app);
        app.tap("helpButton");

        // Counts the distinct letters revealed. length / 2 uses integer division, so a 7-letter
        // answer expects 3.
        assertEquals(answer.length() / 2, tiles(app).chars().filter(c -> c != '_').distinct().count());
        // After the hint, the normal level's bonus is 2 both in memory and in the stored
        // preferences, and the point label shows it.
        assertEquals(2, app.game.getGamePlay().getGameQuest().get(1).getLevel().getBonus());
        UserPreference stored = new Gson().fromJson(AppDriver.stored("user-prefs"), UserPreference.class);
        assertEquals(2, stored.getGameQuests().get(1).getLevel().getBonus());
        Label point = AppDriver.get(AppDriver.get(app.screen(), "wordHelperPointActor"), "point");
        assertEquals("Point: 2", point.getText().toString());
    }

    @Test
    public void hintThenLeavingKeepsEveryQuestOfTheLevel() {
        AppDriver app = play(2);
        app.tap("helpButton");
        home(app);
        app.answer(app.dialog(ExitDialog.class), "Yes");

        // After a hint and leaving, both normal quests stay in the pool and in the stored
        // preferences.
        assertEquals(2, app.game.getNormalQuests().size());
        UserPreference stored = new Gson().fromJson(AppDriver.stored("user-prefs"), UserPreference.class);
        assertEquals(2, stored.getGameQuests().get(1).getQuests().size());
    }

    @Test
    public void hintDoesNothingWithoutBonus() throws Exception {
        // Sets bonuspoint of the first level, which play(1) uses, to 0 before launch.
        AppDriver.storePrefs(prefs -> prefs.getAsJsonArray("game_quest").get(0).getAsJsonObject()
                .getAsJsonObject("level").addProperty("bonuspoint", 0));
        AppDriver app = play(1);
        app.tap("helpButton");

        // With no bonus the hint reveals nothing, and the bonus stays at 0.
        assertTrue(tiles(app).matches("_+"));
        assertEquals(0, app.game.getGamePlay().getGameQuest().get(0).getLevel().getBonus());
    }

    @Test
    public void infoShowsTheQuestionUntilClosed() {
        AppDriver app = play(1);
        // play has already closed the dialog shown on opening.
        assertNull(app.dialog(QuestionDialog.class));
        app.tap("questionButton");

        QuestionDialog question = app.dialog(QuestionDialog.class);
        assertEquals(((WordActor) AppDriver.get(app.screen(), "wordActor")).getQuestion(),
                ((Label) question.getContentTable().getChild(0)).getText().toString());
        app.answer(question, "Close");
        // Thirty frames give the closing dialog time to leave the stage.
        app.frames(30);
        assertNull(app.dialog(QuestionDialog.class));
    }

    @Test
    public void restartOpensAnotherQuestUntilThePoolIsEmpty() {
        AppDriver app = play(1);
        String first = answer(app);
        app.tap("newButton");

        assertTrue(app.screen() instanceof PlayScreen);
        // The first restart opens another easy quest; the second finds the pool empty and goes to
        // difficulty selection.
        assertNotEquals(first, answer(app));
        app.answer(app.dialog(QuestionDialog.class), "Close");
        app.tap("newButton");
        assertTrue(app.screen() instanceof DifficultyScreen);
    }

    @Test
    public void homeAsksThenYesGoesToMenuWithANewGame() {
        AppDriver app = play(1);
        home(app);
        app.answer(app.dialog(ExitDialog.class), "No");
        app.frames(30);
        // No only closes the dialog and keeps the play screen.
        assertNull(app.dialog(ExitDialog.class));
        assertTrue(app.screen() instanceof PlayScreen);

        home(app);
        app.answer(app.dialog(ExitDialog.class), "Yes");
        assertTrue(app.screen() instanceof MenuScreen);
        // Yes goes to the menu, the easy pool is back to two quests, and interstitialTimer is
        // cancelled, so scheduling on it throws.
        assertEquals(2, app.game.getEasyQuests().size());
        Timer scheduler = AppDriver.get(app.game, "interstitialTimer");
        assertThrows(IllegalStateException.class, () -> scheduler.schedule(new TimerTask() {
            @Override public void run() {
            }
        }, 1000));
    }

    @Test
    public void buttonsPlayTheButtonSoundAndKeysTheKeyboardSound() {
        AppDriver app = AppDriver.launch();
        // Reads the stream ids recorded by each sound object; each play adds one, so the sizes
        // count plays.
        IntArray button = AppDriver.get(AppDriver.get(app.game, "buttonSound"), "streamIds");
        IntArray keyboard = AppDriver.get(AppDriver.get(app.game, "keyboardSound"), "streamIds");
        app.tap("playButton");
        assertEquals(1, button.size);
        app.tap("easyButton");
        app.answer(app.dialog(QuestionDialog.class), "Close");
        int buttons = button.size;
        // A key tap plays only the keyboard sound, and the button count stays where it was.
        app.tapKey('Z');
        assertEquals(1, keyboard.size);
        assertEquals(buttons, button.size);
        assertFalse(app.launcher.isFinishing());
    }
}
