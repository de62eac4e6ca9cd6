// Stand-in for Amazon APS's com.amazon.aps.shared.metrics.model.ApsMetricsResult (APS SDK, not served here): how a measured step ended.
package com.amazon.aps.shared.metrics.model;

public enum ApsMetricsResult {
    Success,
    Failure
}
