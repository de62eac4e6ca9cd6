// Stand-in for Amazon APS's com.amazon.aps.shared.metrics.model.ApsMetricsPerfAdFetchEvent (APS SDK, not served here): the bid fetch step.
package com.amazon.aps.shared.metrics.model;

public final class ApsMetricsPerfAdFetchEvent extends ApsMetricsPerfEventBase {
    public ApsMetricsPerfAdFetchEvent(ApsMetricsResult result) {
        super(result);
    }
}
