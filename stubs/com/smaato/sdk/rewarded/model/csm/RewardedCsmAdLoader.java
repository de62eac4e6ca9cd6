// Stands in for Smaato's SDK (the SDK can't be had), under the minified member name the app's
// consumers call: c starts a network's rewarded load through its delegate. No network is mediated
// here, so nothing loads.
package com.smaato.sdk.rewarded.model.csm;

import com.smaato.sdk.core.csm.Network;
import com.smaato.sdk.interstitial.model.csm.InterstitialCsmBaseDelegate;

public class RewardedCsmAdLoader {
    public static void c(RewardedCsmAdLoader loader, Network network, InterstitialCsmBaseDelegate delegate) {
    }
}
