// Stand-in for Amazon APS's com.amazon.aps.shared.metrics.model.ApsMetricsCustomEventInfo (APS SDK, not served here): a named custom event with a value and extra data.
package com.amazon.aps.shared.metrics.model;

import org.json.JSONException;
import org.json.JSONObject;

public final class ApsMetricsCustomEventInfo {
    private final String name;
    private final String value;
    private final JSONObject extra;

    public ApsMetricsCustomEventInfo(String name, String value, JSONObject extra) {
        this.name = name;
        this.value = value;
        this.extra = extra;
    }

    public JSONObject toJsonObject() {
        JSONObject json = new JSONObject();
        try {
            json.put("n", name);
            if (value != null) {
                json.put("v", value);
            }
            if (extra != null) {
                json.put("ex", extra);
            }
        } catch (JSONException ignored) {
            // Only non-finite numbers make put fail.
        }
        return json;
    }
}
