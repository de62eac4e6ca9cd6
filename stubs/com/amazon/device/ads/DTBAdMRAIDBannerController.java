// Stands in for Amazon's APS SDK (the SDK can't be had): its MRAID banner controller; no APS banner is ever shown here, so its messages change nothing.
package com.amazon.device.ads;

import android.animation.ValueAnimator;
import android.view.View;

import java.util.Map;

public class DTBAdMRAIDBannerController {
    public static void h(DTBAdMRAIDBannerController controller, Map parameters) {
    }

    /** A frame of the banner's resize animation, between the two pairs of values. */
    public static void e(DTBAdMRAIDBannerController controller, int fromA, int toA, int fromB, int toB, ValueAnimator animator) {
    }

    public static void u(DTBAdMRAIDBannerController controller, View view) {
    }
}
