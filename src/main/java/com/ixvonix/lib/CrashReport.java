package com.ixvonix.lib;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One crash, ANR or analysis report as it is saved to and read back from its JSON file: the file
 * name, the kind, the time in seconds (null until known), the app version, the reason and call
 * stack, the features involved, and the session it was sent under. As text it is the JSON that is
 * saved and uploaded.
 */
public final class CrashReport {
    public String filename;
    public ReportType type;
    public Long timestamp;
    public String appVersion;
    public String reason;
    public String callstack;
    public JSONArray featureNames;
    public String sessionId;

    /**
     * Whether the report holds what its kind needs to be sent: an analysis its features and time,
     * an ANR its reason, call stack and time, a crash its call stack and time.
     */
    public boolean isValid() {
        if (type == null) {
            return false;
        }
        switch (type) {
            case Analysis:
                return featureNames != null && timestamp != null;
            case AnrReport:
                return callstack != null && reason != null && timestamp != null;
            case CrashReport:
            case CrashShield:
            case ThreadCheck:
                return callstack != null && timestamp != null;
            default:
                return false;
        }
    }

    @Override
    public String toString() {
        JSONObject json = new JSONObject();
        try {
            if (type == ReportType.Analysis) {
                json.put("feature_names", featureNames);
            } else {
                json.put("app_version", appVersion);
                json.put("reason", reason);
                json.put("callstack", callstack);
                if (type != null) {
                    json.put("type", type.name());
                }
            }
            if (timestamp != null) {
                json.put("timestamp", timestamp);
            }
        } catch (JSONException ignored) {
            // put only throws for non-finite numbers, which a Long is not
        }
        return json.toString();
    }
}
