// Stands in for a class of the Moloco SDK (the SDK can't be had), under its shipped name: the
// handler that runs once an ad's container view is attached to a window.
package com.moloco.sdk.internal;

import android.view.View;

public class c {
    public static void a(c handler, View view) {
    }
}
