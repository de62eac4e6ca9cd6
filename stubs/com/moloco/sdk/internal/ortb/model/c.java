// Stands in for a class of the Moloco SDK (the SDK can't be had), under its shipped name: a bid
// response model whose nested value DelayedAction's last kind reads; no bid is had here: none.
package com.moloco.sdk.internal.ortb.model;

public class c {
    public c e() {
        return this;
    }

    public Object i() {
        return null;
    }
}
