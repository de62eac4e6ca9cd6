// Stands in for myTarget's SDK (the SDK can't be had): its native app-wall ad; no myTarget ad is ever loaded here, so a response changes nothing.
package com.my.target.nativeads;

import com.my.target.m;
import com.my.target.x7;

public class NativeAppwallAd {
    public void a(x7 response, m error) {
    }
}
