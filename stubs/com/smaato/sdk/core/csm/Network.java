// Stands in for Smaato's client-side mediation network entry (the SDK can't be had): a network the
// ad response names, with its priority (a lower number is tried first).
package com.smaato.sdk.core.csm;

public class Network {
    public int priority;
}
