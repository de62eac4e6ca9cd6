// Stands in for an internal class of AppLovin MAX under its minified name (the SDK can't be had): e is
// the button handler of a dialog that offers to open a link (the Uri). The SDK is never started
// here, so a button only closes the dialog.
package com.applovin.impl;

import android.content.DialogInterface;
import android.net.Uri;

public final class p0 {
    public static void e(Uri uri, DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
