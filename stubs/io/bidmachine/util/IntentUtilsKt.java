// Stands in for BidMachine's SDK (the SDK can't be had): its link opener; this machine has no browser, so nothing opens.
package io.bidmachine.util;

import android.content.Context;

public final class IntentUtilsKt {
    private IntentUtilsKt() {
    }

    public static void b(Context context, String url, Executable onDone) {
    }
}
