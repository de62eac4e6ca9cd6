// Stand-in for Amazon Publisher Services' com.amazon.device.ads.DTBAdRequest (APS SDK, not served here): a bid request. With no bidder to ask, loadAd answers onFailure with NO_FILL on the main thread, and the app goes on to load its MAX banner without a bid.
package com.amazon.device.ads;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DTBAdRequest {
    private final List<DTBAdSize> sizes = new ArrayList<>();

    public void setSizes(DTBAdSize... sizes) {
        this.sizes.clear();
        this.sizes.addAll(Arrays.asList(sizes));
    }

    public void loadAd(DTBAdCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onFailure(new AdError(AdError.ErrorCode.NO_FILL, "no bid", this)));
    }
}
