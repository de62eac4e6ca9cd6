/*
 * Wraps a single BorderValue so it can be passed as a BorderVariant.
 */
package com.ixvonix.lib;

public final class BorderHolder extends BorderVariant {
    public final BorderValue border;

    public BorderHolder(BorderValue border) {
        this.border = border;
    }
}
