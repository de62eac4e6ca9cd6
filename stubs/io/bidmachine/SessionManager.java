// Stands in for BidMachine's session manager (the SDK can't be had): no session is kept here, so a start changes nothing.
package io.bidmachine;

import android.content.Context;

public final class SessionManager {
    private SessionManager() {
    }

    public static void b(Context context) {
    }
}
