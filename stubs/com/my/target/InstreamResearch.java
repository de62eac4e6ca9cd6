// Stands in for myTarget's SDK (the SDK can't be had): its instream research; no myTarget ad is ever loaded here, so a response changes nothing.
package com.my.target;

public class InstreamResearch {
    public void a(t3 response, m error) {
    }
}
