// Stand-in for Firebase Crashlytics' cached settings file (the SDK can't be had), under the name the
// app's merged code gives it. No settings are ever fetched on this machine, so none are cached:
// there is nothing to read.
package com.ixvonix.lib;

import org.json.JSONObject;

public final class CachedSettingsIo {
    public JSONObject readCachedSettings() {
        return null;
    }
}
