// Stands in for myTarget's SDK (the SDK can't be had), under its minified name: c starts a load
// with its settings. No myTarget ad loads here, so there is nothing to start.
package com.my.target;

import android.content.Context;

public class l3 {
    public static void c(l3 loader, g6 settings, Context context) {
    }
}
