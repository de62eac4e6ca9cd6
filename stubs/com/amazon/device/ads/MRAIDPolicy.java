// Stand-in for Amazon Publisher Services' com.amazon.device.ads.MRAIDPolicy (APS SDK, not served here).
package com.amazon.device.ads;

public enum MRAIDPolicy {
    AUTO_DETECT,
    MOPUB,
    DFP,
    CUSTOM,
    NONE
}
