// Stand-in for Amazon Publisher Services' com.amazon.device.ads.DTBAdNetworkInfo (APS SDK, not served here).
package com.amazon.device.ads;

public class DTBAdNetworkInfo {
    private final DTBAdNetwork network;

    public DTBAdNetworkInfo(DTBAdNetwork network) {
        this.network = network;
    }

    public DTBAdNetwork getAdNetwork() {
        return network;
    }
}
