// Stands in for an internal class of the Moloco SDK under its minified name (the SDK can't be
// had): a showing of an ad; c is its ad unit.
package com.moloco.sdk.internal.publisher;

public class d {
    public final String c;

    public d(String adUnitId) {
        this.c = adUnitId;
    }
}
