/*
 * Part of the GL surface stand-in: Robolectric has no EGL, so this shadow answers the backend's
 * OpenGL ES 2.0 check with yes and lets AndroidGraphics build its view.
 */
package com.evrolix.quizly.surface;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(className = "com.badlogic.gdx.backends.android.AndroidGraphics", isInAndroidSdk = false)
public class ShadowAndroidGraphics {
    @Implementation
    protected boolean checkGL20() {
        return true;
    }
}
