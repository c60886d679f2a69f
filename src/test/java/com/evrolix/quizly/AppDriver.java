/*
 * Test driver that launches AndroidLauncher under Robolectric, brings up a StandInSurface of a
 * given size and then plays the game by sending real Android touch and key events to the libGDX
 * view. It draws frames after each input so the game handles it. Everything printed to stdout is
 * copied into a per-driver buffer so tests can read the app's log lines. Private fields of screens
 * and actors are read by reflection to find buttons and state. storePrefs writes the QuizlyPrefs
 * preferences as an earlier run would have, and it has to be called before launch so that startup
 * reads them.
 */
package com.evrolix.quizly;

import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.badlogic.gdx.Screen;
import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Dialog;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.evrolix.quizly.surface.StandInSurface;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.function.Consumer;

/** Starts the app as AppStart does and plays it through taps and key events on the game view. */
final class AppDriver {
    /**
     * Captured once, when the class loads, so it holds the real stdout. Each later driver writes
     * to it rather than to an earlier driver's tee, which keeps launches in one test from chaining
     * and filling each other's buffers.
     */
    private static final PrintStream CONSOLE = System.out;

    final AndroidLauncher launcher;
    final QuizlyGame game;
    final StandInSurface surface;
    final View view;
    /**
     * Holds only what is printed after this driver's constructor replaces System.out.
     */
    private final ByteArrayOutputStream output = new ByteArrayOutputStream();

    private AppDriver(int width, int height, Consumer<AndroidLauncher> beforeSurface) {
        System.setOut(new PrintStream(new OutputStream() {
            @Override public void write(int b) {
                CONSOLE.write(b);
                output.write(b);
            }
        }, true));
        // setup() takes the activity through its create, start and resume steps.
        launcher = Robolectric.buildActivity(AndroidLauncher.class).setup().get();
        // Runs after the activity exists but before the surface comes up and the game is created,
        // so changes such as network state are in place for create().
        beforeSurface.accept(launcher);
        surface = new StandInSurface(launcher);
        view = ((AndroidGraphics) launcher.getGraphics()).getView();
        // The size given here sets the screen size the game's viewports are built from.
        surface.raise(width, height);
        game = (QuizlyGame) launcher.getApplicationListener();
        // Two frames are drawn so that a test starts from a screen that has already rendered.
        surface.frames(2);
    }

    static AppDriver launch() {
        return launch(StandInSurface.WIDTH, StandInSurface.HEIGHT);
    }

    static AppDriver launch(int width, int height) {
        // An empty hook: nothing is changed before the surface comes up.
        return new AppDriver(width, height, launcher -> { });
    }

    /** Launches with something set on the activity before its surface comes up and create() runs. */
    static AppDriver launch(Consumer<AndroidLauncher> beforeSurface) {
        return new AppDriver(StandInSurface.WIDTH, StandInSurface.HEIGHT, beforeSurface);
    }

    /** Stores the bundled preferences, changed by edit, under user-prefs as a user's earlier run would have. */
    static void storePrefs(Consumer<JsonObject> edit) throws IOException {
        // The edit works on a fresh copy of the bundled file each time, so earlier calls do not
        // build up.
        JsonObject prefs = bundledPrefs();
        edit.accept(prefs);
        // commit() writes synchronously, so the value is there before a launch that follows.
        RuntimeEnvironment.getApplication().getSharedPreferences("QuizlyPrefs", 0).edit()
                .putString("user-prefs", prefs.toString()).commit();
    }

    static JsonObject bundledPrefs() throws IOException {
        // The path is relative to the working directory, so tests must run from the module
        // directory.
        String json = new String(Files.readAllBytes(Paths.get("src/main/assets/dictionnaires/user-prefs.json")), "UTF-8");
        return JsonParser.parseString(json).getAsJsonObject();
    }

    static String stored(String key) {
        // Returns null for a key that was never stored.
        return RuntimeEnvironment.getApplication().getSharedPreferences("QuizlyPrefs", 0).getString(key, null);
    }

    Screen screen() {
        return game.getScreen();
    }

    Stage stage() {
        // The current screen must declare or inherit a field named stage, or get throws
        // AssertionError.
        return get(screen(), "stage");
    }

    String output() {
        return output.toString();
    }

    void frames(int count) {
        surface.frames(count);
    }

    /** Lets real time pass, which the game's timers and actions run on, then draws a frame. */
    void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            // An interrupt becomes a test failure instead of being swallowed.
            throw new AssertionError(e);
        }
        frames(1);
    }

    void tap(Actor actor) {
        // Takes the actor's centre from local to stage coordinates, then to libGDX screen
        // coordinates, whose y axis points down as MotionEvent's does.
        Vector2 at = actor.localToStageCoordinates(new Vector2(actor.getWidth() / 2, actor.getHeight() / 2));
        actor.getStage().stageToScreenCoordinates(at);
        // A down followed by an up at the same point, each followed by a frame, is what the stage
        // takes as a click.
        touch(MotionEvent.ACTION_DOWN, at);
        touch(MotionEvent.ACTION_UP, at);
    }

    private void touch(int action, Vector2 at) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, at.x, at.y, 0);
        view.dispatchTouchEvent(event);
        // The event goes back to the pool once it has been dispatched.
        event.recycle();
        frames(1);
    }

    /** Taps the screen's button held in the given field. */
    void tap(String field) {
        // The named field must hold an Actor, or the cast fails.
        tap((Actor) get(screen(), field));
    }

    /** Taps the on-screen key of a letter: rows of seven keys. */
    void tapKey(char letter) {
        Group keyboard = get(screen(), "keyboardAreaVerticalGroup");
        // Expects an upper-case A to Z letter. The index picks row i / 7 and column i % 7; for
        // example 'J' is 9, which is row 1, column 2.
        int i = letter - 'A';
        tap(((Group) keyboard.getChild(i / 7)).getChild(i % 7));
    }

    void key(int keyCode, int metaState) {
        long now = SystemClock.uptimeMillis();
        view.dispatchKeyEvent(new KeyEvent(now, now, KeyEvent.ACTION_DOWN, keyCode, 0, metaState));
        // Down and up share one timestamp, and a single frame then lets the game handle both.
        view.dispatchKeyEvent(new KeyEvent(now, now, KeyEvent.ACTION_UP, keyCode, 0, metaState));
        frames(1);
    }

    <T extends Dialog> T dialog(Class<T> type) {
        // Only the stage's top-level actors are searched; the first instance of the type wins, and
        // null is returned when there is none.
        for (Actor actor : stage().getActors()) {
            if (type.isInstance(actor)) return type.cast(actor);
        }
        return null;
    }

    /** Taps the dialog's text button with the given text. */
    void answer(Dialog dialog, String text) {
        for (Actor actor : dialog.getButtonTable().getChildren()) {
            // Treats every child of the button table as a TextButton.
            if (((TextButton) actor).getText().toString().equals(text)) {
                tap(actor);
                // Draws up to 100 frames until the dialog leaves the stage, so the next step sees
                // it gone. If it is still attached after 100 frames, the method returns anyway.
                for (int i = 0; i < 100 && dialog.hasParent(); i++) {
                    frames(1);
                }
                return;
            }
        }
        throw new AssertionError("no button " + text);
    }

    /** Reads a field, private or inherited, as the app holds it. */
    @SuppressWarnings("unchecked")
    static <T> T get(Object owner, String name) {
        // The search goes from the runtime class up through its superclasses, and the first
        // declaration found wins. The cast is unchecked, so a wrong T shows up as a
        // ClassCastException at the caller.
        for (Class<?> c = owner.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(name);
                field.setAccessible(true);
                return (T) field.get(owner);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("no field " + name);
    }
}
