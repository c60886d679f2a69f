/*
 * Draws a random question of the given difficulty from the game's lists and removes it from the
 * list, so it is not drawn again in this session. The answer is shown as a row of tiles that stay
 * blank until letters are revealed. guessChars mirrors the tiles: findLetter and printHelperWord
 * fill it in and redraw, printOver shows the whole answer, and isFound compares guessChars with
 * the answer. The bonus for each difficulty is read from, and lowered in, the game's quest levels.
 */
package com.evrolix.quizly.actors;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.HorizontalGroup;
import com.badlogic.gdx.utils.Disposable;
import com.evrolix.quizly.QuizlyGame;
import com.evrolix.quizly.constants.AssetsConfig;
import com.evrolix.quizly.constants.DifficultyConfig;
import com.evrolix.quizly.constants.StorageKeyConfig;
import com.evrolix.quizly.constants.UserConfig;
import com.evrolix.quizly.helpers.StorageHelper;
import com.evrolix.quizly.models.HelperPoint;
import com.evrolix.quizly.uis.WordImage;

import java.util.Random;

public class WordActor extends HorizontalGroup implements Disposable {

    /**
     * Tiles in the key sheet are 64 px square and are drawn at 50 px.
     */
    private static final int SIZE = 64;
    private static final int WIDTH = SIZE;
    private static final int HEIGHT = SIZE;
    private static final int PREF_SIZE = 50;
    private final Texture alphabetTexture;
    private Random random = new Random();
    private String text;
    protected QuizlyGame quizlyGame;
    private HelperPoint helper = new HelperPoint();
    private String question;

    /**
     * Holds one slot per answer letter, each '_' until revealed; isFound needs every slot to match
     * the answer.
     */
    private final char guessChars[];
    private int helperPoint = UserConfig.HELPER_POINT;

    private int index;
    public WordActor(QuizlyGame _quizlyGame, int difficulty) {
        quizlyGame = _quizlyGame;
        try {
            // 1 is easy, 2 normal, 3 hard. An empty list makes nextInt throw, and the catch then
            // asks the app to exit, leaving an empty answer so the screen still builds meanwhile.
            switch (difficulty) {
                case DifficultyConfig.EASY:
                    index = random.nextInt(quizlyGame.getEasyQuests().size());
                    text = quizlyGame.getEasyQuests().get(index).getAnswers();
                    question = quizlyGame.getEasyQuests().get(index).getQuestion();
                    quizlyGame.getEasyQuests().remove(index);
                    break;
                case DifficultyConfig.NORMAL:
                    index = random.nextInt(quizlyGame.getNormalQuests().size());
                    text = quizlyGame.getNormalQuests().get(index).getAnswers();
                    question = quizlyGame.getNormalQuests().get(index).getQuestion();
                    quizlyGame.getNormalQuests().remove(index);
                    break;
                case DifficultyConfig.HARD:
                    index = random.nextInt(quizlyGame.getHardQuests().size());
                    text = quizlyGame.getHardQuests().get(index).getAnswers();
                    question = quizlyGame.getHardQuests().get(index).getQuestion();
                    quizlyGame.getHardQuests().remove(index);
                    break;
            }
        }catch(Exception e){
            e.printStackTrace();
            text = "";
            Gdx.app.exit();
        }
        // When the catch has set an empty answer, this array is empty and the loop below adds no
        // tiles.
        guessChars = new char[text.length()];
        alphabetTexture = new Texture(AssetsConfig.DIR_KEYS + quizlyGame.getUserPreference().getTheme().getKeyboard().getStandardKey());

        for (int i = 0; i < text.length(); i++) {
            // column 26 of the key sheet holds the blank placeholder tile
            addActor(new WordImage(new TextureRegion(alphabetTexture,26* WIDTH, 0, WIDTH, HEIGHT), PREF_SIZE,PREF_SIZE));
            guessChars[i] = '_';

        }
    }
    /**
     * Clears every tile and rebuilds the row from guessChars, revealing every occurrence of c. For
     * example, "APPLE" with 'P' fills slots 1 and 2. Returns true on any match, even if the letter
     * was already revealed.
     */
    public boolean findLetter(char c){
        clear();
        char[] textChars = text.toCharArray();
        boolean found = false;

        for (int i = 0; i < text.length(); i++) {
            if (textChars[i] == c) {
                found = true;
                guessChars[i] = c;
            }
        }
        printWord();

        return found;
    }

    private void printWord(){

        for (int i = 0; i < text.length(); i++) {
            // A letter uses column letter - 65 ('A' is 65), so 'D' reads from x = 192; '_' or any
            // other character outside A–Z gets the blank tile in column 26.
            if (guessChars[i] >= 'A' && guessChars[i] <= 'Z') {
                addActorAt(i, new WordImage(new TextureRegion(alphabetTexture, (guessChars[i] - 65) * WIDTH, 0, WIDTH, HEIGHT), PREF_SIZE,PREF_SIZE));
            } else {
                addActorAt(i, new WordImage(new TextureRegion(alphabetTexture,26* WIDTH, 0, WIDTH, HEIGHT), PREF_SIZE,PREF_SIZE));
            }
        }
    }

    /**
     * Reveals at most half the answer length, rounded down; "BANANA" (6) allows 3. A stored total
     * of 0 means use that maximum, and larger totals are capped to it. The unique-letter marker
     * "0" means the pool is computed from the answer; otherwise the pool left by the previous call
     * is used.
     */
    public void printHelperWord(HelperPoint helper){

        int maxHelperWord = (int)(0.5 * text.length());
        int totalHelperWord;

        if(helper.getTotalHelperWord() == 0)
           totalHelperWord =maxHelperWord;
        else if (helper.getTotalHelperWord() >= maxHelperWord)
           totalHelperWord = maxHelperWord;
        else totalHelperWord = helper.getTotalHelperWord();

        String uniqueChar;
        if(helper.getUniqueChar().equals("0")){
            uniqueChar = getUniqueCharString(text);
        }else{
            uniqueChar = helper.getUniqueChar();
        }

        // The count can never exceed the pool size, so the random pick below never runs on an
        // empty string.
        if(uniqueChar.length() < totalHelperWord){
            totalHelperWord = uniqueChar.length();
        }

        // Each pass reveals a random letter from the pool, then removes it and stores the smaller
        // pool on the helper, so later calls don't pick it again.
        for(int i = 0; i < totalHelperWord; i++){

            char needChar = getRandomCharacterFromAnswer(uniqueChar);
            findLetter(needChar);
            uniqueChar = uniqueChar.replace(String.valueOf(needChar),"");
            helper.setUniqueChar(uniqueChar);
        }

        // The remaining pool size becomes the next call's total, which is still capped at half the
        // answer length.
        helper.setTotalHelperWord(uniqueChar.length());
        // Redraws so the tiles match guessChars even when the loop ran zero times.
        clear(); // clear all actor
        printWord();

    }

    /**
     * A letter is added the first time it appears and removed the next time, so letters that occur
     * an odd number of times remain. "APPLE" gives "ALE" and "BANANA" gives "BA". When no letter
     * repeats, the last character is dropped as well: "CAT" gives "CA".
     */
    private String getUniqueCharString(String text) {
        String uniqueChar = "";
        int duplicate= 0;
        String duplicateText= "";
        for (int i = 0; i <text.length() ; i++) {
            char _needleChar =text.charAt(i);
            if (uniqueChar.indexOf(_needleChar) < 0)
                uniqueChar += _needleChar;
            else{
                uniqueChar = uniqueChar.replace(String.valueOf(_needleChar),"");
                duplicate++;
            }
            duplicateText = String.valueOf(_needleChar);
        }

        if(duplicate == 0)
            uniqueChar = uniqueChar.replace(duplicateText, "");

        return uniqueChar;
    }

    /**
     * Throws if text is empty; printHelperWord only calls this while the pool still holds letters.
     */
    private char getRandomCharacterFromAnswer(String text) {
        Random r = new Random();
        return text.charAt(r.nextInt(text.length()));
    }

    public void printOver(){
        clear();

        char[] textChars = text.toCharArray();

        for (int i = 0; i < text.length(); i++) {
            // Each character maps to column c - 65, so the answer is expected to be uppercase A–Z
            // only.
            addActorAt(i, new WordImage(new TextureRegion(alphabetTexture, (textChars[i] - 65) * WIDTH, 0, WIDTH, HEIGHT), PREF_SIZE,PREF_SIZE));
        }

    }

    public boolean isFound(){
        // True once every slot is revealed; an empty answer counts as found at once.
        return text.equals(new String(guessChars));
    }

    @Override
    public void dispose() {
        alphabetTexture.dispose();
    }

    /**
     * difficulty is 1-based, so difficulty 1 reads quest entry 0.
     */
    public int getHelperPoint(Integer difficulty){
        return quizlyGame.getGamePlay().getGameQuest().get(difficulty - 1).getLevel().getBonus();
    }

    public void reducePoint(Integer difficulty) {
        // Subtracts one from this difficulty's level bonus, then saves the user preference as JSON
        // under the USER_PREFERENCE key.
        int p = quizlyGame.getGamePlay().getGameQuest().get(difficulty - 1).getLevel().getBonus();
        quizlyGame.getGamePlay().getGameQuest().get(difficulty - 1).getLevel().setBonus(p -1);
        StorageHelper.storeDataAsJson(quizlyGame.getUserPreference(), StorageKeyConfig.USER_PREFERENCE);
    }

    public String getQuestion() {
        return question;
    }
}
