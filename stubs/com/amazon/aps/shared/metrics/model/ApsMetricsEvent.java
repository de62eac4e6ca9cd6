// Stand-in for Amazon APS's com.amazon.aps.shared.metrics.model.ApsMetricsEvent (APS SDK, not served here): one metrics event, a funnel of timed steps or a custom event.
package com.amazon.aps.shared.metrics.model;

import org.json.JSONObject;

public final class ApsMetricsEvent {
    private final JSONObject data;

    public ApsMetricsEvent(ApsMetricsPerfModel perfModel) {
        this.data = perfModel.toJsonObject();
    }

    public ApsMetricsEvent(ApsMetricsCustomModel customModel) {
        this.data = customModel.toJsonObject();
    }

    public JSONObject toJsonObject() {
        return data;
    }
}
