// Stands in for BidMachine's rendering privacy view (the SDK can't be had): the click handlers of
// its two buttons, each of which hands the click to the callback the view was given.
package io.bidmachine.rendering.internal.view.privacy;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class c {
    private c() {
    }

    /** The close button was clicked. */
    public static void a(View view, Function0 callback) {
        callback.invoke();
    }

    /** The privacy button was clicked. */
    public static void b(View view, Function0 callback) {
        callback.invoke();
    }
}
