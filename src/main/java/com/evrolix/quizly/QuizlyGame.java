/*
 * Root libGDX game holding the state that screens share: preferences, difficulty-split quest
 * lists, sounds, texture atlases, the sprite batch and the play state. create takes preferences
 * from storage, or from the bundled JSON default, which it then stores. It builds a GamePlay from
 * their game quests, tells the ads controller the game is ready, loads theme assets and opens the
 * menu. A one-second timer then alternates the user and Fizery banners. Every ad show goes through
 * the controller only when one is set and a network is up. newGame reloads preferences and
 * rebuilds the quest lists without touching assets or timers.
 */
package com.evrolix.quizly;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.evrolix.quizly.constants.AssetsConfig;
import com.evrolix.quizly.constants.DifficultyConfig;
import com.evrolix.quizly.constants.StorageKeyConfig;
import com.evrolix.quizly.enums.SoundTypeEnum;
import com.evrolix.quizly.helpers.JsonHelper;
import com.evrolix.quizly.helpers.StorageHelper;
import com.evrolix.quizly.ifaces.IAdsController;
import com.evrolix.quizly.models.GamePlay;
import com.evrolix.quizly.models.GameQuest;
import com.evrolix.quizly.models.InterstitialPoint;
import com.evrolix.quizly.models.Play;
import com.evrolix.quizly.models.Quest;
import com.evrolix.quizly.models.UserPreference;
import com.evrolix.quizly.screens.MenuScreen;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class QuizlyGame extends Game {
    /**
     * In milliseconds: the interstitial timer first fires after 500 ms and then every 500 ms.
     */
    private static final long ADS_INTERSTITIAL_INTERVAL = 500;
    /** Spritebatch. **/
	private SpriteBatch spriteBatch;
	private GamePlay gamePlay;
	private UserPreference userPreference;
    private Play playState = new Play();
	private Sound buttonSound;
	private Sound keyboardSound;
	private Timer interstitialTimer;
	private Timer bannerTimer;
	// atlas textures
	private TextureAtlas characterTextureAtlas;
	private TextureAtlas buttonTextureAtlas;
	private TextureAtlas numericTextureAtlas;
	// Quests
	private List<Quest> easyQuests = new ArrayList<Quest>();
	private List<Quest> normalQuests = new ArrayList<Quest>();
	private List<Quest> hardQuests = new ArrayList<Quest>();

	private Skin skinDialog;
	private IAdsController adsController;

    /**
     * Handed out live through getCountInterstitial. create resets it to zero points with the
     * Fizery flag on and the user flag off.
     */
    private InterstitialPoint countInterstitial = new  InterstitialPoint();

	//Constructor
	public QuizlyGame() {}

	public QuizlyGame(IAdsController adsController) {
	    this.adsController = adsController;
	}
	
	@Override
	public void create() {

        // Stored preferences take priority. The bundled file is read only when nothing is stored,
        // and it is stored at once so the next launch reads it from storage.
        UserPreference userPreference = StorageHelper.getDataFromJsonPrefs(StorageKeyConfig.USER_PREFERENCE, UserPreference.class);
        countInterstitial.setPointInterstitial(0);
        countInterstitial.setInterstitialFizery(true);
        countInterstitial.setInterstitialUser(false);

        if(userPreference == null) {
            this.userPreference = JsonHelper.loadFromJsonFile("dictionnaires/user-prefs.json", UserPreference.class);
            StorageHelper.storeDataAsJson(this.userPreference, StorageKeyConfig.USER_PREFERENCE);
        }else {
            this.userPreference = userPreference;
        }

		//Load Parse JSON User-prefs
        if(this.userPreference != null) {
            if (this.userPreference.getGameQuests() != null) {
                gamePlay = new GamePlay(this.userPreference.getGameQuests());
            }else {
                //Close App if game quests are missing
                Gdx.app.exit();
            }
        }

		// onGameReady, called after these sounds load, reads the ad units from userPreference. It
		// must therefore stay after the preferences are assigned above.
		keyboardSound = Gdx.audio.newSound(Gdx.files.internal(AssetsConfig.DICTIONARY + AssetsConfig.KEYBOARD_SOUND));
		buttonSound = Gdx.audio.newSound(Gdx.files.internal(AssetsConfig.DICTIONARY + AssetsConfig.BUTTON_SOUND));

		//After load assets init ads
		if (adsController != null) adsController.onGameReady();

		//Init TextureAtlas
		characterTextureAtlas = new TextureAtlas(Gdx.files.internal(AssetsConfig.DIR_PACKS+this.userPreference.getTheme().getPack().getCharacterAtlas()));
		buttonTextureAtlas = new TextureAtlas(Gdx.files.internal(AssetsConfig.DIR_PACKS+this.userPreference.getTheme().getPack().getButtonAtlas()));
		numericTextureAtlas = new TextureAtlas(Gdx.files.internal(AssetsConfig.DIR_PACKS+this.userPreference.getTheme().getPack().getNumericAtlas()));

		//Init sprite batch
		spriteBatch = new SpriteBatch();

        //Init Easy/Normal/Hard Quests: copies, so drawn quests stay in the stored preferences
		easyQuests = new ArrayList<Quest>(getGameQuestByLevel(gamePlay, DifficultyConfig.EASY).getQuests());
		normalQuests = new ArrayList<Quest>(getGameQuestByLevel(gamePlay, DifficultyConfig.NORMAL).getQuests());
		hardQuests = new ArrayList<Quest>(getGameQuestByLevel(gamePlay, DifficultyConfig.HARD).getQuests());

        //Alternate user and Fizery banners on a 60 second cycle
        scheduleBannerAdUser();
		//Set MenuScreen to initial
		setScreen(new MenuScreen(this));
	}

    //Reset Game Play
    public void newGame(){

        // Reads the stored preferences again, so in-memory changes made through setUserPreference
        // and never stored are replaced. The fresh list copies below discard any change made to
        // the previous lists.
        UserPreference userPreference = StorageHelper.getDataFromJsonPrefs(StorageKeyConfig.USER_PREFERENCE, UserPreference.class);
        if(userPreference == null) {
            this.userPreference = JsonHelper.loadFromJsonFile("dictionnaires/user-prefs.json", UserPreference.class);
            StorageHelper.storeDataAsJson(this.userPreference, StorageKeyConfig.USER_PREFERENCE);
        }else {
            this.userPreference = userPreference;
        }

        //Load Parse JSON User-prefs
        if(this.userPreference != null) {
            if (this.userPreference.getGameQuests() != null) {
                gamePlay = new GamePlay(this.userPreference.getGameQuests());
            }else {
                //Close App if game quests are missing
                Gdx.app.exit();
            }
        }

        //Init Easy/Normal/Hard Quests: copies, so drawn quests stay in the stored preferences
        easyQuests = new ArrayList<Quest>(getGameQuestByLevel(gamePlay, DifficultyConfig.EASY).getQuests());
        normalQuests = new ArrayList<Quest>(getGameQuestByLevel(gamePlay, DifficultyConfig.NORMAL).getQuests());
        hardQuests = new ArrayList<Quest>(getGameQuestByLevel(gamePlay, DifficultyConfig.HARD).getQuests());
    }

	//Active Interstitial Scheduler
	public void scheduleInterstitialAds() {
		// Each call creates a new Timer and overwrites the field, so
		// cancelInterstitialAdsScheduler stops only the most recent one.
		interstitialTimer = new Timer();
		TimerTask asyncInterstitialAds = new TimerTask() {
			
			@Override
			public void run() {
			}
		};
		interstitialTimer.schedule(asyncInterstitialAds, ADS_INTERSTITIAL_INTERVAL, ADS_INTERSTITIAL_INTERVAL);
	}

    public void scheduleBannerAdUser() {

        // java.util.Timer runs its task on its own background thread, not the render thread; the
        // controller posts each banner change to the UI thread for that reason.
        bannerTimer = new Timer();
        TimerTask task = new TimerTask() {
            private int i = 0;
            @Override
            public void run() {
                System.out.println("Show Timer : "+i);
                // At tick 0 the user banner is hidden and the Fizery one shown. At tick 18 they
                // swap, and the counter wraps at 60. With one tick per second, the Fizery banner
                // shows for ticks 0 to 17 (18 seconds) and the user banner for ticks 18 to 59 (42
                // seconds).
                if (i==0) {
                    hideBannerAds();
                    showBannerFizery();
                }
                if (i==18) {
                    hideBannerAdsFizery();
                    showBanner();
                }
                i++;
                if (i == 60){
                    i = 0;
                }
            }
        };
        // No initial delay, so the first swap happens as soon as the timer thread starts. At a
        // fixed rate, late ticks run in quick succession to keep the 1000 ms average.
        bannerTimer.scheduleAtFixedRate(task, 0, 1000);

    }
	//Cancel Interstitial Scheduler
	public void cancelInterstitialAdsScheduler() {
		// Requires an earlier scheduleInterstitialAds call, because interstitialTimer is null
		// until then.
		interstitialTimer.cancel();
	}

	/**
	 * Show banner ads
	 */
	public void showBanner() {
        // The banner shows only when a controller is set and Wi-Fi or mobile data is up. There is
        // no controller with the no-arg constructor, and the hide calls skip it too.
        if (adsController != null && (adsController.isWifiConnected() || adsController.isMobileNetworkConnected())) {
            adsController.showBannerAds();
        }
	}

    /**
     * Hiding skips the network check, so banners can still be hidden while offline.
     */
    public void hideBannerAds() {
        if (adsController != null) adsController.hideBannerAds();
    }

    /**
     * Show Fizery banner ads
     */
    public void showBannerFizery() {
        if (adsController != null && (adsController.isWifiConnected() || adsController.isMobileNetworkConnected())) {
            adsController.showBannerAdsFizery();
        }
    }

    public void hideBannerAdsFizery() {
        if (adsController != null) adsController.hideBannerAdsFizery();
    }

	public void showInterstitialAd() {
        if (adsController != null && (adsController.isWifiConnected() || adsController.isMobileNetworkConnected())) {
            // An empty but non-null callback is passed so the controller installs its onAdClosed
            // listener, which also requests the next interstitial.
            adsController.showInterstitialAd(new Runnable() {
                @Override public void run() {
                }
            });
        }
	}

    public void showInterstitialAdFizery() {
        if (adsController != null && (adsController.isWifiConnected() || adsController.isMobileNetworkConnected())) {
            adsController.showInterstitialAdFizery(new Runnable() {
                @Override public void run() {
                }
            });
        }
    }

	//Get Game quest by level
	public GameQuest getGameQuestByLevel(GamePlay gamePlay, int level) {
		GameQuest gameQuest = null;
		
		// Linear scan that returns the first GameQuest whose level id equals level, or null when
		// none matches.
		Iterator<GameQuest> iterator = gamePlay.getGameQuest().iterator();
		while (iterator.hasNext()) {
			GameQuest current = iterator.next();
			if (current.getLevel().getId() == level) {
				gameQuest = current;
				return gameQuest;
			}
		}
		return gameQuest;
	}

	@Override
	public void render() {
		super.render();
	}

	@Override
	public void dispose() {
		super.dispose();
		characterTextureAtlas.dispose();
		buttonTextureAtlas.dispose();
        numericTextureAtlas.dispose();
        buttonSound.dispose();
        keyboardSound.dispose();
        spriteBatch.dispose();
        // Cancelling stops any further tick from calling into the controller after the game's
        // resources are freed.
        bannerTimer.cancel();
	}

	public void playSound(SoundTypeEnum soundType) {
		switch (soundType) {
		case BUTTON:
		    // stop() ends every playing instance of the sound, so rapid presses restart it instead
		    // of stacking.
		    buttonSound.stop();
			buttonSound.play(1.0f);
			break;
		case KEYBOARD:
		    keyboardSound.stop();
			keyboardSound.play(1.0f);
		default:
			break;
		}
	}

	public SpriteBatch getSpriteBatch() {
		return spriteBatch;
	}

	public void setSpriteBatch(SpriteBatch spriteBatch) {
		this.spriteBatch = spriteBatch;
	}


	public GamePlay getGamePlay() {
		return gamePlay;
	}

	public void setGamePlay(GamePlay gamePlay) {
		this.gamePlay = gamePlay;
	}

	public UserPreference getUserPreference() {
		return userPreference;
	}

	public void setUserPreference(UserPreference userPreference) {
		this.userPreference = userPreference;
	}

    public Play getPlayState() {
        return this.playState;
    }

    /**
     * Returns the same instance that create reset, so callers read and change shared counters.
     */
    public InterstitialPoint getCountInterstitial() {
        return countInterstitial;
    }

    public void setPlayState(Play playState) {
        this.playState = playState;
    }
	public TextureAtlas getCharacterTextureAtlas() {
		return characterTextureAtlas;
	}

	public void setCharacterTextureAtlas(TextureAtlas characterTextureAtlas) {
		this.characterTextureAtlas = characterTextureAtlas;
	}

	public TextureAtlas getButtonTextureAtlas() {
		return buttonTextureAtlas;
	}

	public void setButtonTextureAtlas(TextureAtlas buttonTextureAtlas) {
		this.buttonTextureAtlas = buttonTextureAtlas;
	}

	

	public List<Quest> getEasyQuests() {
		return easyQuests;
	}

	public void setEasyQuests(List<Quest> easyQuests) {
		this.easyQuests = easyQuests;
	}

	public List<Quest> getNormalQuests() {
		return normalQuests;
	}

	public void setNormalQuests(List<Quest> normalQuests) {
		this.normalQuests = normalQuests;
	}

	public List<Quest> getHardQuests() {
		return hardQuests;
	}

	public void setHardQuests(List<Quest> hardQuests) {
		this.hardQuests = hardQuests;
	}

    public TextureAtlas getNumericTextureAtlas() {
        return numericTextureAtlas;
    }

    public Skin getSkinDialog() {
        // Loads a new Skin from the theme's dialog directory on every call instead of using the
        // skinDialog field, so each caller gets its own instance.
        Skin skin = new Skin(Gdx.files.internal(AssetsConfig.DIR_DIALOGS+this.getUserPreference().getTheme().getDialog().getSkinDialog() + "/custom.json"));
        return skin;
    }
}
