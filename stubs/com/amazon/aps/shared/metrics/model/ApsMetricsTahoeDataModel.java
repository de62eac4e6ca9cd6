// Stand-in for Amazon APS's com.amazon.aps.shared.metrics.model.ApsMetricsTahoeDataModel (APS SDK, not served here): a metrics report as sent (category, event name and data); here it is only built, never sent.
package com.amazon.aps.shared.metrics.model;

import org.json.JSONException;
import org.json.JSONObject;

public final class ApsMetricsTahoeDataModel {
    private final String eventCategory;
    private final String eventName;
    private final JSONObject data;

    public ApsMetricsTahoeDataModel(String eventCategory, String eventName, JSONObject data) {
        this.eventCategory = eventCategory;
        this.eventName = eventName;
        this.data = data;
    }

    public JSONObject toJsonObject() {
        JSONObject json = new JSONObject();
        try {
            json.put("eventCategory", eventCategory);
            json.put("eventName", eventName);
            json.put("data", data);
        } catch (JSONException ignored) {
            // Only non-finite numbers make put fail.
        }
        return json;
    }
}
