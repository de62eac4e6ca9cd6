// Stands in for myTarget's SDK (the SDK can't be had): its instream audio ad; no myTarget ad is ever loaded here, so a response changes nothing.
package com.my.target.instreamads;

import com.my.target.m;
import com.my.target.o3;

public class InstreamAudioAd {
    public void a(o3 response, m error) {
    }
}
