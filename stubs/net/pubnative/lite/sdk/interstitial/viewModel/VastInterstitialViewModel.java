// Stands in for HyBid's SDK (the SDK can't be had): a VAST interstitial's view model; it shows no ad here, so a visible close button changes nothing.
package net.pubnative.lite.sdk.interstitial.viewModel;

public class VastInterstitialViewModel {
    public static void d(VastInterstitialViewModel model) {
    }
}
