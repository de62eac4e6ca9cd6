// Stands in for ironSource's AdapterNativeAdData (the SDK can't be had): a network's native ad
// content as an adapter hands it over.
package com.ironsource.mediationsdk.ads.nativead;

public abstract class AdapterNativeAdData {
}
