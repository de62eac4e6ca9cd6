// Stands in for HyBid's topics provider (the HyBid SDK can't be had): only the callback it hands
// the topics to.
package net.pubnative.lite.sdk.provider;

import java.util.List;

public final class TopicProvider {
    private TopicProvider() {
    }

    public interface Callback {
        void onResult(List topics);
    }
}
