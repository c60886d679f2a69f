/*
 * Checks what a launch produces: the game view placed in its container, MenuScreen shown, the
 * three atlases and the quest pools loaded, and the bundled preferences written to storage. It
 * also checks that preferences already stored win over the bundled file.
 */
package com.evrolix.quizly;

import android.view.ViewGroup;

import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.evrolix.quizly.models.UserPreference;
import com.evrolix.quizly.screens.MenuScreen;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    @Test
    public void launchShowsMenuAndStoresBundledPreferences() {
        AppDriver app = AppDriver.launch();

        ViewGroup container = app.launcher.findViewById(R.id.rl_game_container);
        // The libGDX view must be the first child of rl_game_container.
        assertSame(app.view, container.getChildAt(0));
        assertTrue(app.screen() instanceof MenuScreen);
        assertNotNull(app.game.getCharacterTextureAtlas().findRegion("hanged"));
        assertNotNull(app.game.getButtonTextureAtlas().findRegion("btn-start-normal"));
        assertNotNull(app.game.getNumericTextureAtlas().findRegion("num-9"));
        // These counts and the answer come from the bundled preferences file.
        assertEquals(2, app.game.getEasyQuests().size());
        assertEquals(2, app.game.getNormalQuests().size());
        assertEquals("FOTOSINTESIS", app.game.getHardQuests().get(0).getAnswers());
        // A first launch stores the bundled preferences under user-prefs, in a form that parses
        // back into UserPreference.
        UserPreference stored = new Gson().fromJson(AppDriver.stored("user-prefs"), UserPreference.class);
        assertEquals("logo.png", stored.getTheme().getLogo().getNameLogo());
    }

    @Test
    public void storedPreferencesWinOverTheBundledFile() throws Exception {
        // Switching the logo type to label makes the menu show a Label carrying the stored name in
        // place of an image.
        AppDriver.storePrefs(prefs -> {
            prefs.getAsJsonObject("theme").getAsJsonObject("logo").addProperty("name_logo", "Stored");
            prefs.getAsJsonObject("theme").getAsJsonObject("logo").addProperty("logo_type", "label");
        });

        AppDriver app = AppDriver.launch();

        Label logo = AppDriver.get(app.screen(), "gameLabel");
        assertEquals("Stored", logo.getText().toString());
    }
}
