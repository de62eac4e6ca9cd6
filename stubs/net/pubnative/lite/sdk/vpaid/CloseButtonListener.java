// Stands in for HyBid's close button listener (the HyBid SDK can't be had).
package net.pubnative.lite.sdk.vpaid;

public interface CloseButtonListener {
    void onCloseButtonVisible();
}
