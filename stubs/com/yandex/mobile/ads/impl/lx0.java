// Stand-in for an internal class of the Yandex Mobile Ads SDK (not served), under its minified
// name: b hands a loaded part kh2 to its consumer fh2. No Yandex ad loads here, so there is nothing
// to hand over.
package com.yandex.mobile.ads.impl;

public class lx0 {
    public static void b(lx0 loader, kh2 part, fh2 consumer) {
    }
}
