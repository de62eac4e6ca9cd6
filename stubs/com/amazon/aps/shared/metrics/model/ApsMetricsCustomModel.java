// Stand-in for Amazon APS's com.amazon.aps.shared.metrics.model.ApsMetricsCustomModel (APS SDK, not served here): the data of a custom metrics event.
package com.amazon.aps.shared.metrics.model;

import org.json.JSONObject;

public final class ApsMetricsCustomModel {
    private final ApsMetricsCustomEventInfo eventInfo;

    public ApsMetricsCustomModel(ApsMetricsCustomEventInfo eventInfo) {
        this.eventInfo = eventInfo;
    }

    public JSONObject toJsonObject() {
        return eventInfo.toJsonObject();
    }
}
