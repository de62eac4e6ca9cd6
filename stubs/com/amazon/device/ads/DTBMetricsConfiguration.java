// Stands in for Amazon APS's metrics configuration (the SDK can't be had): a, under its minified
// name, the configuration fetch; there is no APS server here, so nothing is fetched.
package com.amazon.device.ads;

public final class DTBMetricsConfiguration {
    private DTBMetricsConfiguration() {
    }

    public static void a(DTBMetricsConfiguration configuration) {
    }
}
