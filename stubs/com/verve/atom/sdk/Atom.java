// Stands in for Verve's Atom SDK entry class com.verve.atom.sdk.Atom (the SDK can't be had): the two
// members the app's cohort callbacks hand their lists to; nothing is collected here.
package com.verve.atom.sdk;

import java.util.List;

public final class Atom {
    private Atom() {
    }

    public static void n(int value, List list) {
    }

    public static void f(int value, List list) {
    }
}
