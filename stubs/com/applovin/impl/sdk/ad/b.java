// Stands in for AppLovin's SDK internals (the SDK can't be had): an ad's response processor; here it hands the response on unchanged.
package com.applovin.impl.sdk.ad;

import com.applovin.impl.v4;

public class b {
    public static v4 z(Object ad, v4 response) {
        return response;
    }
}
