// Stand-in for Amazon Publisher Services' com.amazon.device.ads.DTBAdResponse (APS SDK, not served here).
package com.amazon.device.ads;

import java.util.ArrayList;
import java.util.List;

public class DTBAdResponse {
    private final List<DTBAdSize> sizes;

    DTBAdResponse(List<DTBAdSize> sizes) {
        this.sizes = sizes;
    }

    public List<DTBAdSize> getDTBAds() {
        return new ArrayList<>(sizes);
    }
}
