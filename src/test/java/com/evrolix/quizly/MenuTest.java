/*
 * Checks the menu and the screen backgrounds: the logo image, Play opening the difficulty screen,
 * and Back finishing the activity only outside play. It also covers image backgrounds and world
 * width at two surface sizes, and colour backgrounds read through glClearColor. Helpers read the
 * current screen's texture and viewport by reflection.
 */
package com.evrolix.quizly;

import android.view.KeyEvent;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.glutils.FileTextureData;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.evrolix.quizly.dialogs.ExitDialog;
import com.evrolix.quizly.screens.DifficultyScreen;
import com.evrolix.quizly.screens.MenuScreen;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.Arrays;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {
    /**
     * Only file-backed textures carry a path, so other texture data makes the cast fail.
     */
    static String path(Texture texture) {
        return ((FileTextureData) texture.getTextureData()).getFileHandle().path();
    }

    static String background(AppDriver app) {
        return path(AppDriver.get(app.screen(), "backgroundTexture"));
    }

    static float worldWidth(AppDriver app) {
        return ((Viewport) AppDriver.get(app.screen(), "viewport")).getWorldWidth();
    }

    @Test
    public void menuShowsTheLogoImageAndPlayOpensDifficulty() {
        AppDriver app = AppDriver.launch();
        Image logo = AppDriver.get(app.screen(), "gameLogo");

        assertEquals("dictionnaires/imgs/logo.png", path(((TextureRegionDrawable) logo.getDrawable()).getRegion().getTexture()));
        app.tap("playButton");
        assertTrue(app.screen() instanceof DifficultyScreen);
    }

    /**
     * On the play screen Back leaves the activity running; on the menu, after home and Yes, Back
     * finishes it.
     */
    @Test
    public void backExitsOutsidePlayOnly() {
        AppDriver app = PlayTest.play(1);
        app.key(KeyEvent.KEYCODE_BACK, 0);
        app.frames(1);
        assertFalse(app.launcher.isFinishing());

        PlayTest.home(app);
        app.answer(app.dialog(ExitDialog.class), "Yes");
        assertTrue(app.screen() instanceof MenuScreen);
        app.key(KeyEvent.KEYCODE_BACK, 0);
        app.frames(1);
        assertTrue(app.launcher.isFinishing());
    }

    @Test
    public void imageBackgroundIsTheMainOrGameImageOnAWorldOfTheScreensWidth() {
        AppDriver app = PlayTest.play(1);
        // At the default surface size the play screen uses the game image and a 720-wide world.
        assertEquals("dictionnaires/bgs/bg-game.png", background(app));
        assertEquals(720f, worldWidth(app), 0f);
        Texture first = AppDriver.get(app.screen(), "backgroundTexture");
        // Resizing to 1080×2160 leaves the earlier background texture with handle 0, which the
        // test takes as freed.
        app.surface.raise(1080, 2160);
        assertEquals(0, first.getTextureObjectHandle());

        // A launch at 1080×2160 shows the main image on the menu, with a world 800 wide.
        app = AppDriver.launch(1080, 2160);
        assertEquals("dictionnaires/bgs/bg-main.png", background(app));
        assertEquals(800f, worldWidth(app), 0f);
    }

    @Test
    public void colorBackgroundClearsToTheMainOrGameColour() throws Exception {
        AppDriver.storePrefs(prefs -> {
            JsonObject background = prefs.getAsJsonObject("theme").getAsJsonObject("background");
            background.addProperty("background_type", "color");
            background.addProperty("main_background", "0.1,0.2,0.3,1");
            background.addProperty("game_background", "0.4,0.5,0.6,0.7");
        });
        AppDriver app = AppDriver.launch();
        float[] clear = new float[4];
        GL20 gl = Gdx.gl;
        // Wraps the real GL in a proxy that records the arguments of the last glClearColor call
        // and forwards every call. It is installed after launch, so it sees only frames drawn
        // afterwards.
        Gdx.gl = (GL20) Proxy.newProxyInstance(GL20.class.getClassLoader(), new Class<?>[] {GL20.class}, (proxy, method, args) -> {
            if (method.getName().equals("glClearColor")) {
                for (int i = 0; i < 4; i++) clear[i] = (Float) args[i];
            }
            return method.invoke(gl, args);
        });

        app.frames(1);
        // The menu clears to main_background, read as four comma-separated floats.
        assertArrayEquals(new float[] {0.1f, 0.2f, 0.3f, 1f}, clear, 0f);
        // Even with a colour background, the screen still loads the desert image as its background
        // texture.
        assertEquals("dictionnaires/bgs/background-desert.png", background(app));
        app.tap("playButton");
        app.tap("easyButton");
        // The message shows the recorded values if the game colour does not match.
        assertArrayEquals(Arrays.toString(clear), new float[] {0.4f, 0.5f, 0.6f, 0.7f}, clear, 0f);
    }
}
