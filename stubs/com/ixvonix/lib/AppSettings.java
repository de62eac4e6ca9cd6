// Stand-in for Firebase Crashlytics' settings (the SDK can't be had), under the name the app's merged code
// gives it: the merged code checks that settings arrived and, for cached ones, when they expire.
package com.ixvonix.lib;

public final class AppSettings {
    /** When these settings stop being fresh (wall-clock milliseconds). */
    public long expiresAtMillis;
}
