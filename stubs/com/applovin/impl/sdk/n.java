// Stands in for an internal class of AppLovin MAX under its minified name (the SDK can't be had): a
// timed task; a hands it the elapsed time and a value. No SDK task runs here, so nothing is done.
package com.applovin.impl.sdk;

public class n {
    public static void a(n task, Long elapsed, Object value) {
    }
}
