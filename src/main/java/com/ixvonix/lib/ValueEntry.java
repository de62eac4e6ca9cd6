package com.ixvonix.lib;

/**
 * The flag base is built with the given int and a second value of 0; the callback is kept here.
 */
public final class ValueEntry extends FlagHolder {
    public final Em1 callback;

    public ValueEntry(int i, Em1 callback) {
        super(i, 0);
        this.callback = callback;
    }
}
