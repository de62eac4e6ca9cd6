// Stands in for an internal class of AppLovin MAX under its minified name (the SDK can't be had):
// a mediation adapter's state; the last value reported for it. q and r run an adapter step
// (for an ad, or for a named operation) and then its follow-up.
package com.applovin.impl.mediation;

import com.applovin.impl.q2;

public class h {
    public String result;

    public static void q(h adapter, q2 ad, Runnable next) {
        next.run();
    }

    public static void r(h adapter, String operation, Runnable next) {
        adapter.result = operation;
        next.run();
    }
}
