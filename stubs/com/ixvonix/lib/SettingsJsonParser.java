// Stand-in for Firebase Crashlytics' settings parser (the SDK can't be had), under the name the app's
// merged code gives it: of a settings JSON the merged code reads only when it expires
// ("expires_at", wall-clock milliseconds; 0, already expired, when absent).
package com.ixvonix.lib;

import org.json.JSONObject;

public final class SettingsJsonParser {
    public AppSettings parseSettingsJson(JSONObject json) {
        AppSettings settings = new AppSettings();
        settings.expiresAtMillis = json.optLong("expires_at", 0L);
        return settings;
    }
}
