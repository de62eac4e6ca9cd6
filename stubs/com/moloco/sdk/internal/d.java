// Stands in for a class of the Moloco SDK (the SDK can't be had), under its shipped name: its
// internal-logging switch, which DelayedAction kind 26 sets from a system property.
package com.moloco.sdk.internal;

public class d {
    public boolean a;
}
