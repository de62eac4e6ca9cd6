// Stand-in for an internal class of the Yandex Mobile Ads SDK (not served), under its minified
// name: c gives the SDK's shared instance.
package com.yandex.mobile.ads.impl;

public class h00 {
    private static final h00 INSTANCE = new h00();

    public static h00 c() {
        return INSTANCE;
    }
}
