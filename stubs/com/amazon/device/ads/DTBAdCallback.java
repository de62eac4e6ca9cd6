// Stand-in for Amazon Publisher Services' com.amazon.device.ads.DTBAdCallback (APS SDK, not served here).
package com.amazon.device.ads;

public interface DTBAdCallback {
    void onSuccess(DTBAdResponse response);

    void onFailure(AdError error);
}
