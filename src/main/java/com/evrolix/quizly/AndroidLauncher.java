/*
 * Hosts the libGDX game inside an Android activity and acts as its ad and network bridge through
 * IAdsController. onCreate starts Crashlytics and places the game view in the layout's game
 * container. When QuizlyGame.create calls onGameReady, the activity builds two banners and two
 * interstitials, one pair on the user's ad units and one on the Fizery units. Both banners are
 * added hidden to the ads container. The show and hide methods are called from game threads and
 * post their work to the UI thread. The two network checks gate every show call in QuizlyGame.
 */
package com.evrolix.quizly;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.crashlytics.android.Crashlytics;
import com.evrolix.quizly.ifaces.IAdsController;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import io.fabric.sdk.android.Fabric;

public class AndroidLauncher extends AndroidApplication implements IAdsController {
	/**
	 * Created in onGameReady's UI-thread runnable, so it stays null until that runnable has run;
	 * every show and hide method dereferences it.
	 */
	private AdView bannerAd;
    private AdView bannerAdFizery;
	private InterstitialAd interstitialAd;
    private InterstitialAd interstitialAdFizery;
	private QuizlyGame quizlyGame;
    /**
     * Chosen in onGameReady; after setup these ids are only read for the log lines in the show and
     * hide methods.
     */
    private String interstitialAdUnitId;
    private String bannerAdUnitId;
    private String bannerAdFizeryUnitId;
    private String interstitialAdFizeryUnitId;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

        //Crashlytics
        Fabric.with(this, new Crashlytics());

		// The layout holds separate containers for the game and the banners, which is why
		// initializeForView is used: it returns the game view instead of making it the whole
		// content.
		setContentView(R.layout.layout_android_launcher);
		//Customize AndroidApplicationConfiguration for LibGDX
		AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();
		config.useImmersiveMode = true;
		// The activity passes itself as the IAdsController, so create can call back onGameReady
		// and the banner timer can reach the show and hide methods.
		quizlyGame = new QuizlyGame(this);
		View gameView = initializeForView(quizlyGame, config);
        //Get the game container
        RelativeLayout rlGameContainer = findViewById(R.id.rl_game_container);
        //Attach the game view to the LibGDX container
        rlGameContainer.addView(gameView);

	}

    /**
     * Starts INVISIBLE, which still keeps its layout space, unlike the GONE used when hiding. No
     * ad is requested here; showBannerAds loads a fresh one each time it runs.
     */
    private void setupBannerAds(String adUnitId) {
        bannerAd = new AdView(this);
        bannerAd.setVisibility(View.INVISIBLE);
        bannerAd.setBackgroundColor(android.graphics.Color.BLACK);
        bannerAd.setAdUnitId(adUnitId);
        bannerAd.setAdSize(AdSize.SMART_BANNER);
    }

    private void setupBannerAdsFizery(String adUnitId) {
        bannerAdFizery = new AdView(this);
        bannerAdFizery.setVisibility(View.INVISIBLE);
        bannerAdFizery.setBackgroundColor(android.graphics.Color.BLACK);
        bannerAdFizery.setAdUnitId(adUnitId);
        bannerAdFizery.setAdSize(AdSize.SMART_BANNER);
    }

	/**
	 * Unlike the banners, the interstitial requests its first ad at once, so one can be loaded
	 * before showInterstitialAd is first called.
	 */
	private void setupInterstitialAds(String adUnitId) {
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(adUnitId);
        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest ad = builder.build();
	    interstitialAd.loadAd(ad);
	}

    private void setupInterstitialAdsFizery(String adUnitId) {
        interstitialAdFizery = new InterstitialAd(this);
        interstitialAdFizery.setAdUnitId(adUnitId);
        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest ad = builder.build();
        interstitialAdFizery.loadAd(ad);
    }

	/**
	 * Inside the anonymous Runnables a bare this is the Runnable, so this accessor hands them the
	 * activity.
	 */
	private AndroidLauncher getActivityContext() {
	    return this;
	}

	@Override
	public void onGameReady() {
		// After creating the game, initialize the ads
		//Prevent 'Only the original thread that created a view hierarchy can touch its views.' exception
		runOnUiThread(new Runnable() {
			@Override
			public void run() {

                //Use the user's ad units, falling back to the Fizery ones
                if(quizlyGame.getUserPreference().getAds() != null) {

                    if(quizlyGame.getUserPreference().getAds().getBannerAdsUnitId() != null) {
                        bannerAdUnitId = quizlyGame.getUserPreference().getAds().getBannerAdsUnitId();
                    } else {
                        bannerAdUnitId = quizlyGame.getUserPreference().getAdsFizery().getBannerAdsUnitId();
                    }

                    if(quizlyGame.getUserPreference().getAds().getInterstitialUnitId() != null) {
                        interstitialAdUnitId = quizlyGame.getUserPreference().getAds().getInterstitialUnitId();
                    } else {
                        interstitialAdUnitId = quizlyGame.getUserPreference().getAdsFizery().getInterstitialUnitId();
                    }

                }else {
                    bannerAdUnitId = quizlyGame.getUserPreference().getAdsFizery().getBannerAdsUnitId();
                    interstitialAdUnitId = quizlyGame.getUserPreference().getAdsFizery().getInterstitialUnitId();
                }

				setupBannerAds(bannerAdUnitId);
				setupInterstitialAds(interstitialAdUnitId);

                // The Fizery pair is always built from the Fizery units, so the timer has a second
                // banner to alternate with.
                bannerAdFizeryUnitId = quizlyGame.getUserPreference().getAdsFizery().getBannerAdsUnitId();
                interstitialAdFizeryUnitId = quizlyGame.getUserPreference().getAdsFizery().getInterstitialUnitId();

                setupBannerAdsFizery(bannerAdFizeryUnitId);
                setupInterstitialAdsFizery(interstitialAdFizeryUnitId);

                // Both banners share one container; hiding uses GONE, so the banner being shown
                // can take the space.
                RelativeLayout rlAdsContainer = getActivityContext().findViewById(R.id.rl_ads_container);

				//Add AdView to the rl_ads_container in layout_android_launcher layout
				rlAdsContainer.addView(bannerAd);

                //Add AdView to the rl_ads_container in layout_android_launcher layout
                rlAdsContainer.addView(bannerAdFizery);
			}
		});
	}

	@Override
	public void showBannerAds() {
		// The banner timer calls this from its own background thread, so the view work must be
		// posted to the UI thread.
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
                System.out.println("Show Banner User : "+bannerAdUnitId);
				bannerAd.setVisibility(View.VISIBLE);
				// resume undoes the pause from hideBannerAds. A new request is then loaded, so
				// every show fetches a fresh ad.
				bannerAd.resume();
				//Build an AdRequest
				AdRequest.Builder builderAd = new AdRequest.Builder();
				AdRequest ad = builderAd.build();
				//Load AdRequest to bannerAd
				bannerAd.loadAd(ad);
			}
		});
	}

    @Override
    public void showBannerAdsFizery() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                System.out.println("Show Banner Fizery : "+bannerAdFizeryUnitId);
                bannerAdFizery.setVisibility(View.VISIBLE);
                bannerAdFizery.resume();
                //Build an AdRequest
                AdRequest.Builder builderAd = new AdRequest.Builder();
                AdRequest adf = builderAd.build();
                //Load AdRequest to bannerAdFizery
                bannerAdFizery.loadAd(adf);
            }
        });
    }

	@Override
	public void hideBannerAds() {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
                System.out.println("Hide Banner User : "+bannerAdUnitId);
                // Hiding pauses the AdView, so the next show call can resume the same instance
                // and load a new request on it.
                bannerAd.pause();
				bannerAd.setVisibility(View.GONE);
			}
		});
	}

    @Override
    public void hideBannerAdsFizery() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                System.out.println("Hide Banner Fizery : "+bannerAdFizeryUnitId);
                bannerAdFizery.pause();
                bannerAdFizery.setVisibility(View.GONE);
            }
        });
    }

	@Override
    public void showInterstitialAd(final Runnable then) {
        runOnUiThread(new Runnable() {
			@Override
			public void run() {
                System.out.println("Show Interstitial user : "+interstitialAdUnitId);
                // A non-null callback replaces the listener; with null, any listener from an
                // earlier call stays in place. On close, then runs on the libGDX render thread
                // through postRunnable, and the next ad is requested so a later show has one
                // loaded.
                if (then != null) {
                    interstitialAd.setAdListener(new AdListener() {
                        @Override public void onAdClosed() {
                            Gdx.app.postRunnable(then);
                            AdRequest.Builder builder = new AdRequest.Builder();
                            AdRequest ad = builder.build();
                            interstitialAd.loadAd(ad);
                        }
                    });
                }
				interstitialAd.show(); 
			}
		});
	}

    @Override
    public void showInterstitialAdFizery(final Runnable then) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                System.out.println("Show Interstitial Fizery : "+interstitialAdFizeryUnitId);
                if (then !=null) {
                    interstitialAdFizery.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            Gdx.app.postRunnable(then);
                            AdRequest.Builder builder = new AdRequest.Builder();
                            AdRequest ad = builder.build();
                            interstitialAdFizery.loadAd(ad);
                        }
                    });
                }
                interstitialAdFizery.show();
            }
        });
    }

    @Override
    public boolean isWifiConnected() {
        // Checks only the Wi-Fi network. A null NetworkInfo, as on a device without Wi-Fi, counts
        // as not connected.
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo ni = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        return ((ni != null) && ni.isConnected());
    }

    @Override
    public boolean isMobileNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo ni = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        return ((ni != null) && ni.isConnected());
    }
}
