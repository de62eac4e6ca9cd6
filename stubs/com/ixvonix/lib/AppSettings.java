// Stand-in for Firebase Crashlytics' settings (the SDK can't be had), under the name the app's merged code
// gives it: the merged code only checks that settings arrived.
package com.ixvonix.lib;

public final class AppSettings {
}
