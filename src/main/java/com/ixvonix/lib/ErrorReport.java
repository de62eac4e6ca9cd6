package com.ixvonix.lib;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One saved error report (an error_log_*.json file): its file name, the time in seconds and the
 * error message (null until read). As text it is the JSON that is uploaded.
 */
public final class ErrorReport {
    public String fileName;
    public Long timestamp;
    public String errorMessage;

    @Override
    public String toString() {
        JSONObject json = new JSONObject();
        try {
            if (timestamp != null) {
                json.put("timestamp", timestamp);
            }
            json.put("error_message", errorMessage);
        } catch (JSONException ignored) {
            // put only throws for non-finite numbers, which a Long is not
        }
        return json.toString();
    }
}
