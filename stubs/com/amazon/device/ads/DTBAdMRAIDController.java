// Stands in for Amazon's APS SDK (the SDK can't be had): its MRAID controller; no APS ad is ever shown here, so its messages change nothing.
package com.amazon.device.ads;

public class DTBAdMRAIDController {
    public static void b(DTBAdMRAIDController controller, String message) {
    }
}
