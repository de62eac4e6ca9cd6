// Stands in for HyBid's SDK (the SDK can't be had): its initialization, which here has nothing to set up and finishes at once.
package net.pubnative.lite.sdk;

import android.app.Application;

public final class HyBid {
    private HyBid() {
    }

    public interface InitialisationListener {
        void onInitialisationFinished(boolean success);
    }

    /** The end of initialization, once the Atom setting is known. */
    public static void a(Application application, InitialisationListener listener, Boolean atomEnabled) {
        if (listener != null) {
            listener.onInitialisationFinished(true);
        }
    }

    public static void b(Application application) {
    }
}
