// Stands in for Smaato's connection watcher (the Smaato SDK can't be had): only the callback told
// when the connection changes.
package com.smaato.sdk.core.network;

public final class ConnectionStatusWatcher {
    private ConnectionStatusWatcher() {
    }

    public interface Callback {
        void onConnectionStateChanged();
    }
}
