// Stands in for ironSource's SDK (the SDK can't be had), under its minified name: a native ad unit;
// Q binds the adapter's native ad data to its view binder. No ad is shown here, so nothing is
// bound.
package com.ironsource;

import com.ironsource.mediationsdk.ads.nativead.AdapterNativeAdData;
import com.ironsource.mediationsdk.adunit.adapter.internal.nativead.AdapterNativeAdViewBinder;

public class go {
    public static void Q(go unit, AdapterNativeAdData data, AdapterNativeAdViewBinder binder) {
    }
}
