// Stands in for an internal class of AppLovin MAX under its minified name (the SDK can't be had): e is
// the button handler of a dialog the SDK opens. The SDK is never started here, so a button only
// closes the dialog.
package com.applovin.impl;

import android.content.DialogInterface;

public final class f3 {
    public static void e(f3 owner, DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
