// Stands in for an internal class of AppLovin MAX under its minified name (the SDK can't be had):
// a mediation adapter's state; the last value reported for it.
package com.applovin.impl.mediation;

public class h {
    public String result;
}
