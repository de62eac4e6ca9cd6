/*
 * Seek map that estimates byte positions linearly from a StreamSeeker's sample count, byte range
 * and header.loopCount, which it uses as samples per second. It always reports the stream as
 * seekable.
 */
package com.ixvonix.lib;

public final class TimeSeekMap implements SeekableMap {
    public final StreamSeeker source;

    public TimeSeekMap(StreamSeeker seeker) {
        this.source = seeker;
    }

    @Override
    public final long getDurationUs() {
        StreamSeeker seeker = this.source;
        StreamHeader header = seeker.header;
        // Example: 441000 samples with a loopCount of 44100 gives 10,000,000 µs. A loopCount of 0
        // throws ArithmeticException.
        return seeker.totalSamples * 1000000L / header.loopCount;
    }

    @Override
    public final SeekPointPair getSeekPoints(long j) {
        StreamSeeker seeker = this.source;
        // Converts the time in µs to a sample index: j=2,000,000 with a loopCount of 44100 gives
        // 88200.
        long j2 = seeker.header.loopCount * j / 1000000L;
        long end = seeker.endPosition;
        long start = seeker.startPosition;
        // Estimated byte position, moved back by 30000 and kept inside the stream.
        long position = BuildVersion.clamp((end - start) * j2 / seeker.totalSamples + start - 30000L, start, end - 1L);
        SeekPosition seekPosition = new SeekPosition(j, position);
        // Both seek points are the same single estimate.
        return new SeekPointPair(seekPosition, seekPosition);
    }

    @Override
    public final boolean isSeekable() {
        return true;
    }
}
