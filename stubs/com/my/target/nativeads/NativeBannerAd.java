// Stands in for myTarget's SDK (the SDK can't be had): its native banner ad; no myTarget ad is ever loaded here, so a response changes nothing.
package com.my.target.nativeads;

import com.my.target.m;
import com.my.target.n7;

public class NativeBannerAd {
    public static void a(NativeBannerAd ad, n7 response, m error) {
    }
}
