// Stands in for an internal class of AppLovin MAX under its minified name (the SDK can't be had):
// a_2 is an ad's listener state; the last value reported for it.
package com.applovin.impl.mediation.ads;

public class a {
    public static class a_2 {
        public String result;
    }
}
