/*
 * Stand-in for the phone's GL surface, which Robolectric lacks: a GL20 that draws nothing, and a
 * surface that comes up at 1080x1920 and draws frames through the libGDX Android backend itself,
 * which then calls create(), resize() and render() and delivers the game view's input.
 */
package com.evrolix.quizly.surface;

import android.os.Looper;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.badlogic.gdx.graphics.GL20;

import java.lang.reflect.Proxy;
import java.nio.IntBuffer;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;

import javax.microedition.khronos.opengles.GL10;

import static org.robolectric.Shadows.shadowOf;

public final class StandInSurface {
    public static final int WIDTH = 1080;
    public static final int HEIGHT = 1920;
    private static final Duration FRAME = Duration.ofMillis(16);

    private final AndroidGraphics graphics;
    private final GL10 gl10;

    public StandInSurface(AndroidApplication application) {
        graphics = (AndroidGraphics) application.getGraphics();
        gl10 = standIn(GL10.class);
    }

    /** Brings the surface up: the backend calls create() then resize(). */
    public void raise(int width, int height) {
        graphics.setGL20(standIn(GL20.class));
        graphics.onSurfaceChanged(gl10, width, height);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Draws frames at 60 a second of the clock that Robolectric gives the backend: the UI thread's
     * work, then posted runnables, input events and render().
     */
    public void frames(int count) {
        for (int i = 0; i < count; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(FRAME);
            graphics.onDrawFrame(gl10);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static <T> T standIn(Class<T> type) {
        final AtomicInteger ids = new AtomicInteger();
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
            String name = method.getName();
            if (name.startsWith("glGen") || name.startsWith("glCreate")) {
                if (args != null && args.length > 1 && args[1] instanceof IntBuffer) {
                    IntBuffer buffer = (IntBuffer) args[1];
                    for (int i = 0; i < (Integer) args[0]; i++) buffer.put(buffer.position() + i, ids.incrementAndGet());
                    return null;
                }
                if (method.getReturnType() == int.class) return ids.incrementAndGet();
            }
            if ((name.equals("glGetShaderiv") || name.equals("glGetProgramiv")) && args[2] instanceof IntBuffer) {
                ((IntBuffer) args[2]).put(0, 1);
                return null;
            }
            Class<?> r = method.getReturnType();
            if (r == boolean.class) return false;
            if (r == int.class) return 0;
            if (r == float.class) return 0f;
            if (r == String.class) return "";
            if (name.equals("hashCode")) return System.identityHashCode(proxy);
            if (name.equals("equals")) return proxy == args[0];
            return null;
        }));
    }
}
