// Stand-in for Amazon APS's com.amazon.aps.shared.metrics.model.ApsMetricsDataModel (APS SDK, not served here): the data part of a metrics report.
package com.amazon.aps.shared.metrics.model;

import org.json.JSONException;
import org.json.JSONObject;

public final class ApsMetricsDataModel {
    private final ApsMetricsEvent event;

    public ApsMetricsDataModel(ApsMetricsEvent event) {
        this.event = event;
    }

    public JSONObject toJsonObject() {
        JSONObject json = new JSONObject();
        try {
            json.put("ev", event.toJsonObject());
        } catch (JSONException ignored) {
            // Only non-finite numbers make put fail.
        }
        return json;
    }
}
