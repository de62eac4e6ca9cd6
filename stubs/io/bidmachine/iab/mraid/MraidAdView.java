// Stands in for BidMachine's MRAID view (the SDK can't be had); no MRAID ad is shown here, so a message to it changes nothing.
package io.bidmachine.iab.mraid;

public class MraidAdView {
    public static void e(MraidAdView view, String message) {
    }
}
