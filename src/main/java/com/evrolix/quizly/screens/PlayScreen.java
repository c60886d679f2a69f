/*
 * Runs one round of a letter-guessing quiz. init builds a WordActor for the chosen difficulty, the
 * attempt limit and the sequence of bandit frames. The constructor then lays out the stage table
 * with these actors and with home, restart, hint and info buttons. Letters reach proposeLetter
 * from a stage key listener, and KeyboardActor is also handed this screen. Each miss or penalized
 * repeat advances totalAttempt and the shown frame. Solving the word adds points, saves the high
 * score and offers a next button, while reaching maxAttempt shows the last frame and a game-over
 * button; eventHomeButton and eventGameOver also rotate interstitial ads through the game's shared
 * counters.
 */
package com.evrolix.quizly.screens;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.VerticalGroup;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.evrolix.quizly.QuizlyGame;
import com.evrolix.quizly.actors.KeyboardActor;
import com.evrolix.quizly.actors.PlayPointActor;
import com.evrolix.quizly.actors.QuestionActor;
import com.evrolix.quizly.actors.ScoreActor;
import com.evrolix.quizly.actors.WordActor;
import com.evrolix.quizly.actors.WordHelperPointActor;
import com.evrolix.quizly.constants.DifficultyConfig;
import com.evrolix.quizly.constants.StorageKeyConfig;
import com.evrolix.quizly.dialogs.ExitDialog;
import com.evrolix.quizly.dialogs.QuestionDialog;
import com.evrolix.quizly.enums.SoundTypeEnum;
import com.evrolix.quizly.helpers.ActorGeneratorHelper;
import com.evrolix.quizly.helpers.StorageHelper;
import com.evrolix.quizly.listeners.ButtonSoundChangeListener;
import com.evrolix.quizly.models.HelperPoint;
import com.evrolix.quizly.models.HighScore;
import com.evrolix.quizly.models.Play;

import java.util.ArrayList;
import java.util.List;

/**
 * The type Play screen.
 */
public class PlayScreen extends ScreenBase {
	
	/**
	 * Frames indexed by attempt count: index 0 is shown at the start, each miss or penalized
	 * repeat steps forward one, and the hanged frame is appended last.
	 */
	private List<TextureRegionDrawable> images = new ArrayList<TextureRegionDrawable>();
	private Image image; 
	/**
	 * Hint state handed to WordActor.printHelperWord; the constructor seeds uniqueChar with "0",
	 * so the hint button's non-empty check starts out passing.
	 */
	private HelperPoint helper = new HelperPoint();
	/**
	 * Letters already guessed; a letter found here is treated as a repeat, and what it costs
	 * depends on difficulty.
	 */
	private List<Character> proposedCharacters;
	private VerticalGroup keyboardAreaVerticalGroup;
	private WordActor wordActor;
	private QuestionActor questionActor;
	/**
	 * Loss threshold set from DifficultyConfig in init; proposeLetter ends the round once
	 * totalAttempt reaches it.
	 */
	private int maxAttempt;
	private int totalAttempt;
	private int difficulty;
    /**
     * Size of the current difficulty's quest list, read when restart is pressed; zero ends the
     * game instead of opening a new round.
     */
    private Integer questRemaining;
    private QuizlyGame quizlyGame;
    private ImageButton newButton;
    private ImageButton helpButton;
    private ImageButton questionButton;

    private WordHelperPointActor wordHelperPointActor;
    private PlayPointActor playPointActor;
    private ScoreActor scoreActor;
    /**
     * Kept so that win and loss can detach it from the stage, which stops physical keys from
     * making further guesses.
     */
    private InputListener inputListener;

    /**
     * Instantiates a new Play screen.
     * @param quizlyGame the quizly game
     * @param difficulty the difficulty
     */
    public PlayScreen(QuizlyGame quizlyGame, int difficulty) {
        super(quizlyGame);
        this.quizlyGame = quizlyGame;
        this.difficulty = difficulty;
        this.helper.setUniqueChar("0");
        this.helper.setTotalHelperWord(0);
		// init must run first because the buttons, the point actor and the layout below read
		// wordActor, image and keyboardAreaVerticalGroup.
		init();
		
        // Starts the game's ad scheduler; eventHomeButton and eventGameOver cancel it when the run
        // ends.
        quizlyGame.scheduleInterstitialAds();
		ImageButton menuButton = new ImageButton(getButtonTextureRegionDrawableByKeyFromPack("btn-home"));
        menuButton.addListener(new ButtonSoundChangeListener(quizlyGame, SoundTypeEnum.BUTTON){
            @Override
            public void changed(ChangeEvent event, Actor actor) {
				super.changed(event, actor);
                // getInstance is used because inside this listener "this" names the listener, not
                // the screen.
                new ExitDialog(getInstance(), "", quizlyGame.getSkinDialog()).show(stage);
            }
		});
		
        newButton = new ImageButton(getButtonTextureRegionDrawableByKeyFromPack("btn-restart-normal"));
        newButton.addListener(new ButtonSoundChangeListener(quizlyGame, SoundTypeEnum.BUTTON){
            @Override
            public void changed(ChangeEvent event, Actor actor) {
				super.changed(event, actor);
				// Counts restarts in the shared play state; when the count equals
				// Play.TRIGGER_REFRESH_INTERSTITIAL an ad is shown and the count goes back to 0.
				quizlyGame.getPlayState().setCountRefreshPressed(quizlyGame.getPlayState().getCountRefreshPressed()+1);
				
				if(quizlyGame.getPlayState().getCountRefreshPressed() == Play.TRIGGER_REFRESH_INTERSTITIAL){
					
					// Two ad kinds alternate on one shared counter: after 4 Fizery ads the user
					// flag takes over, and after 6 of the other kind Fizery resumes, each switch
					// resetting the counter to 0.
					if(quizlyGame.getCountInterstitial().getInterstitialFizery()) {
						quizlyGame.showInterstitialAdFizery();
						quizlyGame.getCountInterstitial().setPointInterstitial(quizlyGame.getCountInterstitial().getPointInterstitial() + 1);
						if (quizlyGame.getCountInterstitial().getPointInterstitial() == 4){
							quizlyGame.getCountInterstitial().setInterstitialFizery(false);
							quizlyGame.getCountInterstitial().setInterstitialUser(true);
							quizlyGame.getCountInterstitial().setPointInterstitial(0);
						}
					}else {
						quizlyGame.showInterstitialAd();
						quizlyGame.getCountInterstitial().setPointInterstitial(quizlyGame.getCountInterstitial().getPointInterstitial() + 1);
						if (quizlyGame.getCountInterstitial().getPointInterstitial() == 6){
							quizlyGame.getCountInterstitial().setInterstitialFizery(true);
							quizlyGame.getCountInterstitial().setInterstitialUser(false);
							quizlyGame.getCountInterstitial().setPointInterstitial(0);
						}
					}
					
					quizlyGame.getPlayState().setCountRefreshPressed(0);
				}
                // Restart continues only while the chosen difficulty still has quests; for
                // example, an empty hard list leads to eventGameOver instead of a new screen.
                switch(difficulty){
					case DifficultyConfig.EASY: questRemaining = quizlyGame.getEasyQuests().size();
						break;
					case DifficultyConfig.NORMAL: questRemaining = quizlyGame.getNormalQuests().size();
						break;
					case DifficultyConfig.HARD: questRemaining = quizlyGame.getHardQuests().size();
						break;
                }
				System.out.println("quest size : "+String.valueOf(questRemaining));
                if(questRemaining == 0){
                    eventGameOver();
                }else{
                    quizlyGame.setScreen(new PlayScreen(quizlyGame, difficulty));
                }
            }
        });

        helpButton = new ImageButton(getButtonTextureRegionDrawableByKeyFromPack("btn-hint"));
        helpButton.setPosition(570, 600);
        helpButton.addListener(new ButtonSoundChangeListener(quizlyGame, SoundTypeEnum.BUTTON){
            @Override
            public void changed(ChangeEvent event, Actor actor) {
				super.changed(event, actor);
                // A hint needs at least one helper point for this difficulty and a non-empty
                // uniqueChar; each use spends a point and refreshes the shown count.
                if(wordActor.getHelperPoint(difficulty) > 0){
                    if(!helper.getUniqueChar().equals("")){
                        wordActor.printHelperWord(helper);
                        wordActor.reducePoint(difficulty);
						wordHelperPointActor.setPointValue(wordActor.getHelperPoint(difficulty));
                    }
                }
                
            }
        });

        questionButton = new ImageButton(getButtonTextureRegionDrawableByKeyFromPack("btn-info"));
        questionButton.setPosition(570, 720);
        questionButton.addListener(new ButtonSoundChangeListener(quizlyGame, SoundTypeEnum.BUTTON){
            @Override
            public void changed(ChangeEvent event, Actor actor) {
				super.changed(event, actor);
                new QuestionDialog("", wordActor.getQuestion(), quizlyGame.getSkinDialog()).show(stage);
            }
		});

        // Placed 30 units below the hint button at (570, 600), so the count sits at (570, 570).
        wordHelperPointActor = new WordHelperPointActor(wordActor.getHelperPoint(difficulty), (int) helpButton.getX(), (int) helpButton.getY() - 30);

        playPointActor = new PlayPointActor(Integer.toString(quizlyGame.getPlayState().getCurrentGamePoint()), ActorGeneratorHelper.getDefaultLabelStyle());

        scoreActor = new ScoreActor(quizlyGame,quizlyGame.getPlayState().getCurrentGamePoint());

        stage.addActor(scoreActor);

        stage.addActor(helpButton);
        stage.addActor(questionButton);
        stage.addActor(wordHelperPointActor.getPoint());
        
        // The question dialog opens at the start of every round, fixed at (65, 450); the info
        // button can reopen it later.
        new QuestionDialog("", wordActor.getQuestion(), quizlyGame.getSkinDialog()).show(stage).setPosition(65,450f);

        // Table rows from the top: home and restart buttons split by a stretching cell, two spacer
        // rows, the bandit image, the word, then the keyboard area.
        table.row().height(154).top();
		table.add(menuButton).pad(45,65,0,0).left();
		table.add().expandX().fillX();
        table.add(newButton).pad(45,0f,0f,65).right();
		
        table.row().height(50f);
		table.add().colspan(3).center();

		table.row().height(280f);
		table.add();

        image.setScale(1.8f,1.8f);
		table.row().height(image.getHeight());
		table.row().width(image.getWidth());
		table.add(image).colspan(1).padTop(25f).padBottom(10f).padLeft(20f);

        table.row().height(80f);
        table.add(wordActor).colspan(3).expandX();

        table.row().height(360f);
        table.add(keyboardAreaVerticalGroup).colspan(3).expand();

        inputListener = new InputListener() {
			@Override
			public boolean keyTyped(InputEvent event, char character) {
				// Only ASCII letters are accepted and they are passed on uppercase, so 'q' and 'Q'
				// count as the same guess; returning false leaves other keys unhandled.
				if ((character >= 'a' && character <= 'z') || (character >= 'A' && character <= 'Z')) {
					proposeLetter(String.valueOf(character).toUpperCase().charAt(0));
					return true;
				} else {
					return false;
				}
			}
		};
		
		stage.addListener(inputListener);
    }

    public void dispose() {
        super.dispose();
    }

    private void init() {
	    this.totalAttempt = 0;
	    this.wordActor = new WordActor(quizlyGame, difficulty);
	    
	    this.proposedCharacters = new ArrayList<Character>();
	    this.keyboardAreaVerticalGroup = new KeyboardActor(this);
	    this.questionActor = new QuestionActor("Dummy Question");
	    
	    // Difficulty picks the attempt limit and the bandit frames in the sequence: easy uses 10
	    // frames plus hanged (11 images), normal uses 8 plus hanged and hard uses 5 plus hanged,
	    // so harder levels skip frames.
	    switch (difficulty) {
	        case DifficultyConfig.EASY:
	            this.maxAttempt = DifficultyConfig.MAX_ATTEMPT_EASY;
	            String[] imageContainer = {"0", "1", "2", "3", "4", "5", "6", "7", "8", "9"};
	            assignImagesByTokens(imageContainer);
	            break;
	        case DifficultyConfig.NORMAL:
	            this.maxAttempt = DifficultyConfig.MAX_ATTEMPT_NORMAL;
	            String[] imageContainer2 = {"0", "2", "4", "5", "6", "7", "8", "9"};
	            assignImagesByTokens(imageContainer2);
	            break;
	        case DifficultyConfig.HARD:
	            this.maxAttempt = DifficultyConfig.MAX_ATTEMPT_HARD;
	            String[] imageContainer3 = {"0", "2", "4", "5", "9"};
	            assignImagesByTokens(imageContainer3);
	            break;
	    }
	
	    this.image = new Image(images.get(totalAttempt));
	}

    /**
     * Returns to the menu after a stage clear, resets the game through newGame, shows one
     * interstitial and stops the ad scheduler.
     */
    public void eventHomeButton(){
        quizlyGame.setScreen(new MenuScreen(quizlyGame));
		quizlyGame.newGame();
		
		// Same rotation as the restart button but with limits 3 and 7; for example, the third
		// Fizery ad here switches to the other kind and resets the counter.
		if(quizlyGame.getCountInterstitial().getInterstitialFizery()) {
			quizlyGame.showInterstitialAdFizery();
			quizlyGame.getCountInterstitial().setPointInterstitial(quizlyGame.getCountInterstitial().getPointInterstitial() + 1);
			if (quizlyGame.getCountInterstitial().getPointInterstitial() == 3){
				quizlyGame.getCountInterstitial().setInterstitialFizery(false);
				quizlyGame.getCountInterstitial().setInterstitialUser(true);
				quizlyGame.getCountInterstitial().setPointInterstitial(0);
			}
		}
		else {
			quizlyGame.showInterstitialAd();
			quizlyGame.getCountInterstitial().setPointInterstitial(quizlyGame.getCountInterstitial().getPointInterstitial() + 1);
			if (quizlyGame.getCountInterstitial().getPointInterstitial() == 7){
				quizlyGame.getCountInterstitial().setInterstitialFizery(true);
				quizlyGame.getCountInterstitial().setInterstitialUser(false);
				quizlyGame.getCountInterstitial().setPointInterstitial(0);
			}
		}
		
    
        quizlyGame.cancelInterstitialAdsScheduler();
    }

    /**
     * Ends the run on the difficulty screen. It is reached from the game-over button or from a
     * restart with no quests left, and it uses the same ad rotation and scheduler cancel as
     * eventHomeButton.
     */
    public void eventGameOver(){
        quizlyGame.setScreen(new DifficultyScreen(quizlyGame));
		quizlyGame.newGame();
		
		if(quizlyGame.getCountInterstitial().getInterstitialFizery()) {
			quizlyGame.showInterstitialAdFizery();
			quizlyGame.getCountInterstitial().setPointInterstitial(quizlyGame.getCountInterstitial().getPointInterstitial() + 1);
			if (quizlyGame.getCountInterstitial().getPointInterstitial() == 3){
				quizlyGame.getCountInterstitial().setInterstitialFizery(false);
				quizlyGame.getCountInterstitial().setInterstitialUser(true);
				quizlyGame.getCountInterstitial().setPointInterstitial(0);
			}
		}
		else {
			quizlyGame.showInterstitialAd();
			quizlyGame.getCountInterstitial().setPointInterstitial(quizlyGame.getCountInterstitial().getPointInterstitial() + 1);
			if (quizlyGame.getCountInterstitial().getPointInterstitial() == 7){
				quizlyGame.getCountInterstitial().setInterstitialFizery(true);
				quizlyGame.getCountInterstitial().setInterstitialUser(false);
				quizlyGame.getCountInterstitial().setPointInterstitial(0);
			}
		}
		quizlyGame.cancelInterstitialAdsScheduler();
    }

    private PlayScreen getInstance() {
        return this;
    }

    /**
     * Inserting at 0..n-1 on the empty list keeps token order, and hanged is appended after the
     * frames so the loss path can read it as the last element.
     */
    private void assignImagesByTokens (String[] imageTokens) {
        for(int i=0; i<imageTokens.length; i++) {
            images.add(i, getCharacterTextureRegionDrawableByKeyFromPack("bandit"+imageTokens[i]));
        }

        images.add(getCharacterTextureRegionDrawableByKeyFromPack("hanged"));
    }

    /**
     * Handles one guess. A new letter is recorded and checked against the word. A repeat costs an
     * attempt on hard always, and on normal only when the letter is not in the word; easy never
     * penalizes repeats.
     */
    public void proposeLetter(char l) {
		quizlyGame.playSound(SoundTypeEnum.KEYBOARD);
		if(!proposedCharacters.contains(l)) {
			proposedCharacters.add(l);
			
			// A miss moves to the next frame; a hit that completes the word switches to the win
			// state.
			if(!wordActor.findLetter(l)) {
				totalAttempt++;
				image.setDrawable(images.get(totalAttempt));
			} else if(wordActor.isFound() ) {
                updateScore();
                quizlyGame.getPlayState().setTotalAnsweredQuestion(quizlyGame.getPlayState().getTotalAnsweredQuestion()+1);
                storeScoreIfPossible(quizlyGame.getPlayState().getCurrentGamePoint());
				// Win state: keys are detached, the keyboard is replaced by a single next button,
				// and the hint count and info button are removed.
				stage.removeListener(inputListener);
				image.setDrawable(getCharacterTextureRegionDrawableByKeyFromPack("win"));
				keyboardAreaVerticalGroup.clear();
				// stageClear becomes true once the answered count reaches the play state's total;
				// the next button then goes home instead of starting a new round.
				boolean stageClear = quizlyGame.getPlayState().getTotalAnsweredQuestion() == quizlyGame.getPlayState().getTotalQuestion();
                ImageButton nextButton = new ImageButton(getButtonTextureRegionDrawableByKeyFromPack(!stageClear ? "btn-next-normal" : "btn-stage-clear"));
                nextButton.addListener(new ButtonSoundChangeListener(quizlyGame, SoundTypeEnum.BUTTON){
                    @Override
                    public void changed(ChangeEvent event, Actor actor) {
                        super.changed(event, actor);
						
                        if(quizlyGame.getPlayState().getTotalAnsweredQuestion() == quizlyGame.getPlayState().getTotalQuestion())
							eventHomeButton();
							else
							quizlyGame.setScreen(new PlayScreen(quizlyGame, difficulty));
                        
                    }
				});
				
				keyboardAreaVerticalGroup.addActor(nextButton);
				wordHelperPointActor.getPoint().remove();
				questionButton.remove();
				// clear() strips the hint button's listeners and content, so it stays in place but
				// no longer reacts; on a stage clear the restart button is disabled the same way.
				helpButton.clear();
				
				if(stageClear)
					newButton.clear();
			}
		} else {
			if(difficulty == DifficultyConfig.HARD || (difficulty == DifficultyConfig.NORMAL && !wordActor.findLetter(l))) {
				totalAttempt++;
				image.setDrawable(images.get(totalAttempt));
			}
		}
		// This check runs after either branch, so the guess that brings totalAttempt to maxAttempt
		// ends the round with the hanged image and a game-over button in place of the keyboard.
		if(totalAttempt >= maxAttempt) {
			stage.removeListener(inputListener);
			wordActor.printOver();
			keyboardAreaVerticalGroup.clear();
			image.setDrawable(images.get(images.size() - 1));
            ImageButton gameOverButton =  new ImageButton(getButtonTextureRegionDrawableByKeyFromPack("btn-game-over"));
            gameOverButton.addListener(new ButtonSoundChangeListener(quizlyGame, SoundTypeEnum.BUTTON){
                @Override
                public void changed(ChangeEvent event, Actor actor) {
					super.changed(event, actor);
					eventGameOver();
                }
			});
			keyboardAreaVerticalGroup.addActor(gameOverButton);
			helpButton.clear();
			questionButton.clear();
			wordHelperPointActor.getPoint().remove();
		}
    }

    /**
     * Adds the questPoint of the level at gameQuest index difficulty-1 to the current game point,
     * then updates the score actor's value and position; nothing changes when that entry is null.
     */
    private void updateScore() {
        if(quizlyGame.getGamePlay().getGameQuest().get(difficulty-1) != null){
            int questionScore = quizlyGame.getGamePlay().getGameQuest().get(difficulty-1).getLevel().getQuestPoint();
            quizlyGame.getPlayState().setCurrentGamePoint(quizlyGame.getPlayState().getCurrentGamePoint() + questionScore);
            scoreActor.update(quizlyGame.getPlayState().getCurrentGamePoint());
            scoreActor.matchPositionByPoint(quizlyGame.getPlayState().getCurrentGamePoint());
        }
    }

    /**
     * Writes the larger of the stored best and score; for a stored 120 and a score of 90 it writes
     * 120 again, and with nothing stored it writes score.
     */
    private void storeScoreIfPossible(int score) {
        HighScore highestScore = StorageHelper.getDataFromJsonPrefs(StorageKeyConfig.HIGHEST_SCORE, HighScore.class);
        int newScore = score;
        if( highestScore != null ) {
            int hScore = highestScore.getHighestScore();
            if( hScore > score)
                newScore = hScore;
        }

        StorageHelper.storeDataAsJson( new HighScore(newScore), StorageKeyConfig.HIGHEST_SCORE);
    }

    public QuizlyGame getQuizlyGame() {
        return quizlyGame;
    }
}
