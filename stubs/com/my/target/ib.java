// Stands in for myTarget's SDK (the SDK can't be had), under its minified name: a step that a runs
// with a context and its parameter h0. No myTarget ad loads here, so there is nothing to do.
package com.my.target;

import android.content.Context;

public class ib {
    public void a(Context context, h0 parameter) {
    }
}
