// Stands in for HyBid's SDK config client (the HyBid SDK can't be had): only the listener told
// whether Atom is on.
package net.pubnative.lite.sdk.api;

public final class SDKConfigAPiClient {
    private SDKConfigAPiClient() {
    }

    public interface AtomConfigListener {
        void onAtomValueFetched(Boolean enabled);
    }
}
