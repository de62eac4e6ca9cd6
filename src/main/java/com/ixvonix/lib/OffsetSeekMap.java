/*
 * Wraps another seek map and shifts its seek positions by the offset source's start offset, while
 * durations, times and seekability come straight from the wrapped map.
 */
package com.ixvonix.lib;

public final class OffsetSeekMap implements SeekMap {
    public final SeekMap delegate;
    public final OffsetSource offsetSource;

    public OffsetSeekMap(OffsetSource offsetSource, SeekMap delegate) {
        this.offsetSource = offsetSource;
        this.delegate = delegate;
    }

    @Override
    public final long getDurationUs() {
        return this.delegate.getDurationUs();
    }

    @Override
    public final SeekPoints getSeekPoints(long timeUs) {
        SeekPoints seekPoints = this.delegate.getSeekPoints(timeUs);
        SeekPoint first = seekPoints.first;
        long startOffset = this.offsetSource.startOffset;
        SeekPoint second = seekPoints.second;
        // Both points shift the same way: position 100 with startOffset 1000 becomes 1100, and
        // timeUs stays unchanged. startOffset is read again on every call.
        return new SeekPoints(new SeekPoint(first.timeUs, first.position + startOffset), new SeekPoint(second.timeUs, second.position + startOffset));
    }

    @Override
    public final boolean isSeekable() {
        return this.delegate.isSeekable();
    }
}
