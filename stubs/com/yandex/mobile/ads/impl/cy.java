// Stands in for an internal class of Yandex Mobile Ads under its minified name (the SDK can't be
// had): b is the button handler of a dialog the SDK opens (its host is DialogHost). No Yandex ad is
// shown here, so a button only closes the dialog.
package com.yandex.mobile.ads.impl;

import android.content.DialogInterface;

import com.ixvonix.lib.DialogHost;

public final class cy {
    public static void b(DialogHost host, DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
