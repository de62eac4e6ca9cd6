// Stands in for BidMachine's MRAID web view (the SDK can't be had); no MRAID ad is shown here, so its visibility changes nothing.
package io.bidmachine.iab.mraid;

public class MraidWebView {
    public static void a(MraidWebView view, boolean visible) {
    }
}
