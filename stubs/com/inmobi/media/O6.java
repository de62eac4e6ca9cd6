// Stands in for an internal class of the InMobi SDK under its minified name (the SDK can't be had):
// a view's close control; only the click handler that the app's click dispatcher calls.
package com.inmobi.media;

import android.view.View;

public class O6 {
    private boolean closed;

    /** A click closes it. */
    public static void a(O6 o6, View view) {
        o6.closed = true;
    }

    public boolean isClosed() {
        return closed;
    }
}
