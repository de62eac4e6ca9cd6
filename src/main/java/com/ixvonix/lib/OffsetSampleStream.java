/*
 * Passes every call to a wrapped sample stream, adding a fixed offset to times read out and
 * removing it from positions passed in.
 */
package com.ixvonix.lib;

/** Wraps a stream and shifts read sample times by a fixed offset. */
public final class OffsetSampleStream implements SampleStream {
    public final SampleStream delegate;
    public final long offset;

    public OffsetSampleStream(SampleStream delegate, long offset) {
        this.delegate = delegate;
        this.offset = offset;
    }

    @Override
    public final int readData(ConnectionListener connectionListener, InputBuffer inputBuffer, int flags) {
        int data = this.delegate.readData(connectionListener, inputBuffer, flags);
        // -4 signals that a buffer was read
        if (data == -4) {
            // Shifted times are clamped at zero, so 1000 us with an offset of -5000 becomes 0
            // rather than -4000.
            inputBuffer.timeUs = Math.max(0L, inputBuffer.timeUs + this.offset);
        }
        return data;
    }

    @Override
    public final boolean isReady() {
        return this.delegate.isReady();
    }

    @Override
    public final void maybeThrowError() {
        this.delegate.maybeThrowError();
    }

    @Override
    public final int skipData(long positionUs) {
        // Subtracting the offset maps the position back onto the delegate's own timeline, the
        // inverse of the shift in readData.
        return this.delegate.skipData(positionUs - this.offset);
    }
}
