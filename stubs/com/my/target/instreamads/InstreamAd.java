// Stands in for myTarget's SDK (the SDK can't be had): its instream ad; no myTarget ad is ever loaded here, so a response changes nothing.
package com.my.target.instreamads;

import com.my.target.g3;
import com.my.target.m;

public class InstreamAd {
    public void a(g3 response, m error) {
    }
}
