// Stands in for HyBid's closable ad container (the HyBid SDK can't be had): only the listener told
// when it is closed.
package net.pubnative.lite.sdk.views;

public final class CloseableContainer {
    private CloseableContainer() {
    }

    public interface OnCloseListener {
        void onClose();
    }
}
