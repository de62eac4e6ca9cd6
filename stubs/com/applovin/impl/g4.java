// Stands in for an internal class of AppLovin MAX under its minified name (the SDK can't be had):
// an ad load request's state; a is its callback of one value.
package com.applovin.impl;

public class g4 {
    public interface a {
        void a(Object value);
    }

    public String result;
}
