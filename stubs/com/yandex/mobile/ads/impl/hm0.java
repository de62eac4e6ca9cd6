// Stand-in for an internal class of the Yandex Mobile Ads SDK (not served), under its minified
// name: b hands a set of listeners an ad event. No Yandex ad loads here, so no event is sent.
package com.yandex.mobile.ads.impl;

import java.util.HashSet;

public class hm0 {
    public static void b(HashSet listeners, do0 source, pc2 event) {
    }
}
