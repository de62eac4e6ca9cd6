// Stands in for Verve's Atom SDK (the SDK can't be had): its core, which takes the app's string values; nothing is collected here.
package com.verve.atom.sdk;

public class b {
    public static void a(b sdk, String value) {
    }
}
