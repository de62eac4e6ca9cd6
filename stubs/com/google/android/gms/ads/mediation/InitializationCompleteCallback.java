// Stand-in for Google Mobile Ads' com.google.android.gms.ads.mediation.InitializationCompleteCallback (play-services-ads, not served here): how a mediation adapter tells the SDK that its network finished initialising.
package com.google.android.gms.ads.mediation;

public interface InitializationCompleteCallback {
    void onInitializationSucceeded();

    void onInitializationFailed(String error);
}
