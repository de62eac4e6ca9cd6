// Stands in for HyBid's SDK (the SDK can't be had): a VAST rewarded ad's view model; it shows no ad here, so a visible close button changes nothing.
package net.pubnative.lite.sdk.rewarded.viewModel;

public class VastRewardedViewModel {
    public static void d(VastRewardedViewModel model) {
    }
}
