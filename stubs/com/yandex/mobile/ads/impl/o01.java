// Stand-in for an internal class of the Yandex Mobile Ads SDK (not served), under its minified
// name: b reports a failure of a named step. No Yandex ad loads here, so there is no listener to
// tell.
package com.yandex.mobile.ads.impl;

public class o01 {
    public static void b(o01 reporter, String step, Throwable error) {
    }
}
