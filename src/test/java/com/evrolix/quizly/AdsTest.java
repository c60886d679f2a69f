/*
 * Robolectric tests that drive the app through AppDriver and check its ads. They cover the two
 * banner views in the ads container and their unit ids, taken from stored preferences or falling
 * back to the fizery ids, and the timed switch between the banners. They also check the
 * count-based order of interstitials shown on restart, home and game over, and how the network
 * check works. The order of interstitials is rebuilt from the lines the app prints to stdout,
 * which AppDriver captures. Connectivity is set through Robolectric's connectivity shadow, and
 * preferences are rewritten before launch.
 */
package com.evrolix.quizly;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.ViewGroup;

import com.evrolix.quizly.dialogs.ExitDialog;
import com.evrolix.quizly.dialogs.QuestionDialog;
import com.evrolix.quizly.screens.MenuScreen;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.Timer;
import java.util.TimerTask;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    /**
     * Returns Robolectric's shadow of the activity's ConnectivityManager, so a test can set a
     * NetworkInfo for each network type.
     */
    static ShadowConnectivityManager network(AndroidLauncher launcher) {
        return shadowOf((ConnectivityManager) launcher.getSystemService(Context.CONNECTIVITY_SERVICE));
    }

    /**
     * Both the detailed state and the coarse state follow the connected flag, so code that checks
     * either one sees the same answer; the subtype is 0 and the network is marked available.
     */
    static NetworkInfo info(int type, boolean connected) {
        return ShadowNetworkInfo.newInstance(connected ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                type, 0, true, connected ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED);
    }

    /**
     * Wifi is reported as disconnected and the mobile entry is removed, so neither type counts as
     * connected. It is passed to launch as the beforeSurface hook, which makes it take effect
     * before the game's create() runs.
     */
    static void offline(AndroidLauncher launcher) {
        network(launcher).setNetworkInfo(ConnectivityManager.TYPE_WIFI, info(ConnectivityManager.TYPE_WIFI, false));
        network(launcher).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
    }

    /**
     * Child 0 is the user banner and child 1 the fizery banner, as
     * setUpBuildsBothPairsWithLoadedInterstitials asserts.
     */
    static AdView banner(AppDriver app, int index) {
        return (AdView) ((ViewGroup) app.launcher.findViewById(R.id.rl_ads_container)).getChildAt(index);
    }

    /** Draws frames for up to the given seconds, until the condition holds. */
    static void waitFor(AppDriver app, int seconds, BooleanSupplier condition) {
        // The 1000L forces long arithmetic. The condition is checked before every 50 ms step, so
        // the method returns at once if it already holds. On timeout it returns quietly and leaves
        // the caller's asserts to fail.
        long end = System.currentTimeMillis() + seconds * 1000L;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) app.sleep(50);
    }

    /** The interstitials shown so far, in order: F for Fizery's, U for the user's. */
    static String interstitials(AppDriver app) {
        // Scans everything this driver has captured on stdout, in print order. For example, lines
        // for Fizery, Fizery and user give "FF" then "FFU"; with no such lines the result is "".
        StringBuilder shown = new StringBuilder();
        Matcher m = Pattern.compile("Show Interstitial (Fizery|user) : ").matcher(app.output());
        while (m.find()) shown.append(m.group(1).charAt(0) == 'F' ? 'F' : 'U');
        return shown.toString();
    }

    /**
     * Assumes that tapping newButton opens a QuestionDialog. If the pool is empty the screen
     * changes instead, dialog returns null and answer fails.
     */
    static void restart(AppDriver app) {
        app.tap("newButton");
        app.answer(app.dialog(QuestionDialog.class), "Close");
    }

    /**
     * Must run before launch, because the app reads stored preferences at startup. Every quest
     * answers WORD and ids run from 0 to count-1.
     */
    static void storeEasyQuests(int count) throws Exception {
        AppDriver.storePrefs(prefs -> {
            JsonArray quests = new JsonArray();
            for (int i = 0; i < count; i++) {
                JsonObject quest = new JsonObject();
                quest.addProperty("id", i);
                quest.addProperty("question", "Q" + i);
                quest.addProperty("answers", "WORD");
                quests.add(quest);
            }
            // Replaces the quests of the first level entry, which play(1) uses. In
            // restartShowsEverySecondPressFourFizeryThenSixUser, one opening quest plus 22
            // restarts needs 23 quests; 24 keeps the pool from running dry, because an empty pool
            // sends restart to DifficultyScreen.
            prefs.getAsJsonArray("game_quest").get(0).getAsJsonObject().add("quests", quests);
        });
    }

    @Test
    public void setUpBuildsBothPairsWithLoadedInterstitials() {
        AppDriver app = AppDriver.launch();

        // The values checked below are the unit ids in the bundled preferences file. The user
        // banner is not visible right after launch.
        assertEquals(2, ((ViewGroup) app.launcher.findViewById(R.id.rl_ads_container)).getChildCount());
        assertEquals("user-banner", AppDriver.get(banner(app, 0), "adUnitId"));
        assertEquals("fizery-banner", AppDriver.get(banner(app, 1), "adUnitId"));
        assertNotEquals(View.VISIBLE, banner(app, 0).getVisibility());
        InterstitialAd user = AppDriver.get(app.launcher, "interstitialAd");
        InterstitialAd fizery = AppDriver.get(app.launcher, "interstitialAdFizery");
        assertEquals("user-interstitial", AppDriver.get(user, "adUnitId"));
        assertEquals("fizery-interstitial", AppDriver.get(fizery, "adUnitId"));
        // A non-null request on each interstitial is what this test counts as loaded.
        assertNotNull(AppDriver.get(user, "request"));
        assertNotNull(AppDriver.get(fizery, "request"));
    }

    @Test
    public void missingUserUnitsFallBackToFizery() throws Exception {
        // With the whole ads object removed, both user slots fall back to the fizery unit ids.
        AppDriver.storePrefs(prefs -> prefs.remove("ads"));
        AppDriver app = AppDriver.launch();
        assertEquals("fizery-banner", AppDriver.get(banner(app, 0), "adUnitId"));
        assertEquals("fizery-interstitial", AppDriver.get(AppDriver.get(app.launcher, "interstitialAd"), "adUnitId"));

        // Removing only the banner unit id switches only the banner to the fizery id; the
        // interstitial keeps the user id. Each case stores its preferences before a fresh launch.
        AppDriver.storePrefs(prefs -> prefs.getAsJsonObject("ads").remove("banner_ads_unit_id"));
        app = AppDriver.launch();
        assertEquals("fizery-banner", AppDriver.get(banner(app, 0), "adUnitId"));
        assertEquals("user-interstitial", AppDriver.get(AppDriver.get(app.launcher, "interstitialAd"), "adUnitId"));
    }

    @Test
    public void bannersRotateFizeryAtZeroAndUserAtEighteen() {
        AppDriver app = AppDriver.launch();
        // These waits run in real time through sleep, so the test takes up to about 25 seconds.
        // The fizery banner must appear within 3 s, with the user banner gone and paused.
        waitFor(app, 3, () -> banner(app, 1).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, banner(app, 0).getVisibility());
        assertTrue(AppDriver.get(banner(app, 0), "paused"));
        assertNotNull(AppDriver.get(banner(app, 1), "request"));

        // The 22-second bound limits when the switch back to the user banner must happen; after it
        // the roles are reversed.
        waitFor(app, 22, () -> banner(app, 0).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, banner(app, 0).getVisibility());
        assertEquals(View.GONE, banner(app, 1).getVisibility());
        assertNotNull(AppDriver.get(banner(app, 0), "request"));
        assertFalse(AppDriver.get(banner(app, 0), "paused"));
        assertTrue(AppDriver.get(banner(app, 1), "paused"));
    }

    @Test
    public void disposeStopsTheBannerTimerAndAGameWithoutAdsControllerRuns() {
        AppDriver app = AppDriver.launch();
        // Creates a QuizlyGame that has no launcher and so no ads controller. Creating it and
        // calling both hide methods must not throw, and it must still reach MenuScreen.
        QuizlyGame plain = new QuizlyGame();
        plain.create();
        plain.hideBannerAds();
        plain.hideBannerAdsFizery();
        assertTrue(plain.getScreen() instanceof MenuScreen);

        // Disposing each game has to cancel its bannerTimer, and java.util.Timer.schedule throws
        // IllegalStateException on a cancelled timer.
        for (QuizlyGame game : new QuizlyGame[] {app.game, plain}) {
            Timer timer = AppDriver.get(game, "bannerTimer");
            game.dispose();
            assertThrows(IllegalStateException.class, () -> timer.schedule(new TimerTask() {
                @Override public void run() {
                }
            }, 1000));
        }
    }

    @Test
    public void noBannerOrInterstitialWithoutANetwork() {
        // Goes offline before create() runs, then makes two newButton presses. Online, the second
        // press would show an interstitial; here none is printed and the fizery banner stays
        // INVISIBLE.
        AppDriver app = AppDriver.launch(AdsTest::offline);
        app.tap("playButton");
        app.tap("easyButton");
        app.answer(app.dialog(QuestionDialog.class), "Close");
        restart(app);
        app.tap("newButton");

        assertEquals(View.INVISIBLE, banner(app, 1).getVisibility());
        assertEquals("", interstitials(app));
    }

    @Test
    public void restartShowsEverySecondPressFourFizeryThenSixUser() throws Exception {
        // Every second press shows an interstitial. Presses 2, 4, … 22 make 11 shows, which yields
        // four F, six U, then F again.
        storeEasyQuests(24);
        AppDriver app = PlayTest.play(1);
        restart(app);
        assertEquals("", interstitials(app));
        app.tap("newButton");
        assertEquals("F", interstitials(app));
        InterstitialAd fizery = AppDriver.get(app.launcher, "interstitialAdFizery");
        assertNotNull(AppDriver.get(fizery, "request"));
        // The show leaves one runnable queued on the launcher, and the next frame runs it.
        assertEquals(1, app.launcher.getRunnables().size);
        app.frames(1);
        assertEquals(0, app.launcher.getRunnables().size);

        app.answer(app.dialog(QuestionDialog.class), "Close");
        for (int i = 0; i < 20; i++) restart(app);
        assertEquals("FFFFUUUUUUF", interstitials(app));
    }

    @Test
    public void homeAndGameOverShowThreeFizeryThenSevenUser() {
        AppDriver app = AppDriver.launch();
        for (int round = 0; round < 11; round++) {
            app.tap("playButton");
            app.tap("easyButton");
            app.answer(app.dialog(QuestionDialog.class), "Close");
            if (round == 3) {
                String answer = PlayTest.answer(app);
                for (int i = 0; i < 9; i++) app.tapKey(PlayTest.absentLetter(answer, i));
                app.tap(PlayTest.keyboardButton(app));
                app.tap("easyButton");
                app.answer(app.dialog(QuestionDialog.class), "Close");
            }
            PlayTest.home(app);
            app.answer(app.dialog(ExitDialog.class), "Yes");
        }
        assertEquals("FFFUUUUUUUFF", interstitials(app));
    }

    @Test
    public void networkCheckNeedsThatTypeConnected() {
        AppDriver app = AppDriver.launch();
        network(app.launcher).setNetworkInfo(ConnectivityManager.TYPE_WIFI, info(ConnectivityManager.TYPE_WIFI, true));
        network(app.launcher).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, info(ConnectivityManager.TYPE_MOBILE, false));
        assertTrue(app.launcher.isWifiConnected());
        assertFalse(app.launcher.isMobileNetworkConnected());

        network(app.launcher).setNetworkInfo(ConnectivityManager.TYPE_WIFI, null);
        network(app.launcher).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, info(ConnectivityManager.TYPE_MOBILE, true));
        assertFalse(app.launcher.isWifiConnected());
        assertTrue(app.launcher.isMobileNetworkConnected());
    }
}
