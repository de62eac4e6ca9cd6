package com.ixvonix.lib;

/** A value that a block and the code around it share and may each set (a stream to close, a list to fill). */
public final class MutableRef {
    public Object value;

    public MutableRef() {
    }

    public MutableRef(Object value) {
        this.value = value;
    }
}
