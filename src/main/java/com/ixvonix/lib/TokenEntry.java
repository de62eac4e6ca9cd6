package com.ixvonix.lib;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A registration token as cloud messaging's token store keeps it: the token, the app version it was
 * made for and when; stored as JSON text.
 */
public final class TokenEntry {
    public final String token;
    public final String appVersion;
    public final long timestamp;

    public TokenEntry(String token, String appVersion, long timestamp) {
        this.token = token;
        this.appVersion = appVersion;
        this.timestamp = timestamp;
    }

    /** The stored text of a token; null when it can't be written as JSON. */
    public static String encode(long timestamp, String token, String appVersion) {
        try {
            JSONObject json = new JSONObject();
            json.put("token", token);
            json.put("appVersion", appVersion);
            json.put("timestamp", timestamp);
            return json.toString();
        } catch (JSONException e) {
            Log.w("FirebaseMessaging", "Failed to encode token: " + e);
            return null;
        }
    }
}
