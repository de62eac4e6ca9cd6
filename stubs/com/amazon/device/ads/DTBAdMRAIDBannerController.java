// Stands in for Amazon's APS SDK (the SDK can't be had): its MRAID banner controller; no APS banner is ever shown here, so its messages change nothing.
package com.amazon.device.ads;

import android.view.View;

import java.util.Map;

public class DTBAdMRAIDBannerController {
    public static void h(DTBAdMRAIDBannerController controller, Map parameters) {
    }

    public static void u(DTBAdMRAIDBannerController controller, View view) {
    }
}
