// Stands in for HyBid's SDK (the SDK can't be had): an interstitial's view model; no HyBid ad is shown here, so its close button changes nothing.
package net.pubnative.lite.sdk.interstitial.viewModel;

public class InterstitialViewModel {
    public void closeButtonClicked() {
    }
}
