/*
 * Stands for a source with nothing to read: it is not readable, has length zero and reports status
 * 1.
 */
package com.ixvonix.lib;

public final class EmptySource extends BaseDecoder {
    public EmptySource(int state) {
        super(state);
    }

    @Override
    public final boolean isReadable() {
        return false;
    }

    @Override
    public final int getLength() {
        return 0;
    }

    @Override
    public final int getStatus() {
        return 1;
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) {
        // A zero-length read returns 0, but any nonzero length throws.
        if (length != 0) {
            throw new IllegalStateException("Cannot read in this state");
        }
        return 0;
    }
}
