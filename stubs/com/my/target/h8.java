// Stands in for myTarget's SDK (the SDK can't be had), under its minified name: a loader whose step
// a takes a loaded section r7. No myTarget ad loads here, so there is nothing to do.
package com.my.target;

import android.content.Context;

public class h8 {
    public void a(r7 section, Context context) {
    }
}
