/*
 * InputBuffer subclass that adds a mutable elapsedMillis field and passes its int to the parent
 * constructor.
 */
package com.ixvonix.lib;

public final class ElapsedMillisHolder extends InputBuffer {
    public long elapsedMillis;

    public ElapsedMillisHolder(int i) {
        super(i);
    }
}
