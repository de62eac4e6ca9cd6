// Stand-in for an internal class of the Yandex Mobile Ads SDK (not served), under its minified
// name: b tests whether an entry matches a value; no Yandex entry exists here, so none matches.
package com.yandex.mobile.ads.impl;

public class zp1 {
    public static boolean b(Object value, np1 entry) {
        return false;
    }
}
