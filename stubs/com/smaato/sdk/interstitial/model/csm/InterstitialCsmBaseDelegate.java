// Stands in for Smaato's SDK (the SDK can't be had): the delegate that loads a full-screen ad
// through a client-side mediation network.
package com.smaato.sdk.interstitial.model.csm;

public class InterstitialCsmBaseDelegate {
}
