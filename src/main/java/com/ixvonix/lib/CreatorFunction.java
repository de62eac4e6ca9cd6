package com.ixvonix.lib;

/**
 * A completer by kind. Kind 6: the empty chain a deferred value starts with, which does nothing
 * with the result it is given.
 */
public final class CreatorFunction implements Completer {
    public final int kind;

    public CreatorFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public void onResult(ValueSupplier supplier) {
        switch (this.kind) {
            case 6:
                return;
            default:
                throw new UnsupportedOperationException("CreatorFunction kind " + this.kind + " is not written yet");
        }
    }
}
