// Stand-in for Amazon Publisher Services' com.amazon.device.ads.DTBAdNetwork (APS SDK, not served here).
package com.amazon.device.ads;

public enum DTBAdNetwork {
    GOOGLE_AD_MANAGER,
    ADMOB,
    MAX,
    OTHER
}
