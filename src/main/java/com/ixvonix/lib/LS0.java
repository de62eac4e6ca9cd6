package com.ixvonix.lib;

import java.io.Serializable;

/**
 * What the shared random source is written as when serialized: {@link #b}, read back as a new
 * shared-source view.
 */
public final class LS0 implements Serializable {
    private static final long serialVersionUID = 0L;
    public static final LS0 b = new LS0();

    private LS0() {
    }

    private Object readResolve() {
        return new SerializableCounterSource();
    }
}
