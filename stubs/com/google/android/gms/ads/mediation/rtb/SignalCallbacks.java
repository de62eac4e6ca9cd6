// Stands in for Google Mobile Ads' mediation (Play services can't be had): the callbacks that take a bidding signal.
package com.google.android.gms.ads.mediation.rtb;

public interface SignalCallbacks {
    void onSuccess(String signals);
}
