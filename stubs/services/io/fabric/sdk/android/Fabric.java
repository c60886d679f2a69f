/*
 * Stand-in for Fabric, which no reachable registry serves: it starts no kit.
 */
package io.fabric.sdk.android;

import android.content.Context;

public final class Fabric {
    private Fabric() {
    }

    public static void with(Context context, Object... kits) {
    }
}
