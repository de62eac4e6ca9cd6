package com.ixvonix.lib;

import com.amazon.device.ads.AdError;
import com.amazon.device.ads.DTBAdRequest;

/** Why an Amazon bid request failed: the SDK's code and message, and the request that failed. */
public class ApsAdError {
    public final AdError.ErrorCode code;
    public final String message;
    public final DTBAdRequest adLoader;

    public ApsAdError(AdError.ErrorCode code, String message, DTBAdRequest adLoader) {
        this.code = code;
        this.message = message;
        this.adLoader = adLoader;
    }
}
