// Stands in for Yandex Mobile Ads (the SDK can't be had): an ad holder; no Yandex ad is loaded here, so it holds none.
package com.yandex.mobile.ads.impl;

public class ax {
    public static ah2 E(ax holder) {
        return null;
    }
}
