// Stands in for AppLovin's SDK internals (the SDK can't be had): a response processor; here it hands the response on unchanged.
package com.applovin.impl;

public class b7 {
    public static v4 n1(b7 processor, v4 response) {
        return response;
    }
}
