// Stands in for an internal class of AppMetrica under its minified name (the SDK can't be had):
// b(...) reads what the SDK tracks of a resumed activity, the intent that opened it (its deep
// link); nothing is reported here.
package io.appmetrica.analytics.impl;

import android.app.Activity;

public class Fm {
    public static Object b(Activity activity) {
        return activity.getIntent();
    }
}
