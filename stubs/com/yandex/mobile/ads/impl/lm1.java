// Stand-in for an internal class of the Yandex Mobile Ads SDK (not served), under its minified
// name: the loader whose three steps the app's AdLoaderTask runs. No Yandex ad loads here, so
// each step does nothing.
package com.yandex.mobile.ads.impl;

public class lm1 {
    public static void d(lm1 loader) {
    }

    public static void e(lm1 loader) {
    }

    public static void g(lm1 loader) {
    }
}
