// Stands in for Smaato's SDK (the SDK can't be had), under the minified member name the app's
// consumers call: a starts a network's load through its delegate. No network is mediated here, so
// nothing loads.
package com.smaato.sdk.interstitial.model.csm;

import com.smaato.sdk.core.csm.Network;

public class InterstitialCsmAdLoader {
    public static void a(InterstitialCsmAdLoader loader, Network network, InterstitialCsmBaseDelegate delegate) {
    }
}
