// Shared switch of the ad stand-ins in stubs/ (AppLovin MAX, Google Mobile Ads and the networks):
// none of them reaches a network. By default a load answers "loaded" with a blank ad; a test may
// turn fill off, and then every load answers "failed" (no fill), as the real SDKs do offline.
package standin;

import android.os.Handler;
import android.os.Looper;

public final class AdStandIn {
    /** When false, ad loads fail with a no-fill error. */
    public static volatile boolean fill = true;

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private AdStandIn() {
    }

    /** The SDKs deliver their callbacks on the main thread, after the call that asked for them. */
    public static void post(Runnable r) {
        MAIN.post(r);
    }
}
