// Stands in for Google Mobile Ads' mediation native ad callback (Play services can't be had):
// only the video-complete event that the app's code forwards.
package com.google.android.gms.ads.mediation;

public interface MediationNativeAdCallback {
    void onVideoComplete();
}
