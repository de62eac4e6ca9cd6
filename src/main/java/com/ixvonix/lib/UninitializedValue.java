package com.ixvonix.lib;

/**
 * A supplier by kind. Kind 6: the marker of a deferred value that is not there yet, which
 * supplies nothing (null).
 */
public final class UninitializedValue implements ValueSupplier {
    public final int kind;

    public UninitializedValue(int kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (this.kind) {
            case 6:
                return null;
            default:
                throw new UnsupportedOperationException("UninitializedValue kind " + this.kind + " is not written yet");
        }
    }
}
