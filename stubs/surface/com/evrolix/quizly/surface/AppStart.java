/*
 * The start: AndroidLauncher launched under Robolectric as a user starts the app, the stand-in
 * surface raised, frames drawn for a few seconds, then the screen that is up is said.
 */
package com.evrolix.quizly.surface;

import com.badlogic.gdx.Game;
import com.evrolix.quizly.AndroidLauncher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() throws InterruptedException {
        AndroidLauncher launcher = Robolectric.buildActivity(AndroidLauncher.class).setup().get();
        StandInSurface surface = new StandInSurface(launcher);
        surface.raise(StandInSurface.WIDTH, StandInSurface.HEIGHT);
        long end = System.currentTimeMillis() + 3000;
        while (System.currentTimeMillis() < end) {
            surface.frames(1);
            Thread.sleep(16);
        }
        Game game = (Game) launcher.getApplicationListener();
        System.out.println("Screen up: " + game.getScreen().getClass().getSimpleName());
    }
}
