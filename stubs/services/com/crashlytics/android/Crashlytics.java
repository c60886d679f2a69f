/*
 * Stand-in for the Crashlytics kit, which no reachable registry serves: it reports nothing.
 */
package com.crashlytics.android;

public class Crashlytics {
}
