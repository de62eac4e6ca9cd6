// Stands in for an internal class of AppLovin MAX under its minified name (the SDK can't be had):
// a mediated ad's state; the last value reported for it.
package com.applovin.impl;

public class q2 {
    public String result;
}
