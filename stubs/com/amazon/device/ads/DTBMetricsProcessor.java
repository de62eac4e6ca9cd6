// Stands in for Amazon's APS SDK (the SDK can't be had): its metrics processor; no metrics are sent here.
package com.amazon.device.ads;

import java.util.List;

public class DTBMetricsProcessor {
    public static void a(DTBMetricsProcessor processor, List metrics) {
    }

    /** The processor's send job: no metrics are sent. */
    public static void b(DTBMetricsProcessor processor) {
    }
}
