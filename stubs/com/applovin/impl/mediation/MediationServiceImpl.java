// Stands in for AppLovin MAX's mediation service (the SDK can't be had): only the two callbacks,
// under their minified names, that the app's code forwards a value to; each hands the value to
// the request's state. No network is mediated.
package com.applovin.impl.mediation;

import com.applovin.impl.g4;
import com.applovin.impl.q2;

public class MediationServiceImpl {
    public static void c(MediationServiceImpl service, h adapter, g4 request, String value) {
        adapter.result = value;
        request.result = value;
    }

    public static void f(MediationServiceImpl service, q2 ad, com.applovin.impl.mediation.ads.a.a_2 listener, String value) {
        ad.result = value;
        listener.result = value;
    }
}
