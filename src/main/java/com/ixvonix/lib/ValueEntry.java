/*
 * Pairs a ParsableByteArray with a FlagHolder built from the given int and a fixed second argument
 * of 0.
 */
package com.ixvonix.lib;

import androidx.media3.common.util.ParsableByteArray;

public final class ValueEntry extends FlagHolder {
    public final ParsableByteArray callback;

    public ValueEntry(int i, ParsableByteArray callback) {
        super(i, 0);
        this.callback = callback;
    }
}
