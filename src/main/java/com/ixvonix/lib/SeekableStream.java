/*
 * Holds a start position, an end position and two untyped slots that the constructors fill
 * differently, and serves seek requests from them. createSeekMap builds a map from seekTable and
 * startPosition. startSeek stores a position looked up from seekData, and consumeSeekPosition
 * hands that position out once.
 */
package com.ixvonix.lib;

public final class SeekableStream implements SeekParams {
    public long startPosition;
    public long endPosition;
    public Object seekTable;
    public Object seekData;

    public SeekableStream() {
    }

    public SeekableStream(long startPosition, int length) {
        Observable.checkState(this.seekTable == null);
        this.startPosition = startPosition;
        // The end is the start plus the length: start 1000 with length 24 gives end 1024.
        this.endPosition = startPosition + length;
    }

    public SeekableStream(String name, byte[] data, long startPosition, long endPosition) {
        this.seekTable = name;
        this.seekData = data;
        this.startPosition = startPosition;
        this.endPosition = endPosition;
    }

    @Override // com.ixvonix.lib.SeekParams
    public final SeekMap createSeekMap() {
        Observable.checkState(this.startPosition != -1);
        return new StreamSeekMap((StreamMetadata) this.seekTable, this.startPosition, 1);
    }

    @Override // com.ixvonix.lib.SeekParams
    public final long consumeSeekPosition(InputReader input) {
        // The pending position is returned only once, encoded as -(end + 2) so that it stays below
        // -1. For example, end 100 returns -102, and later calls return -1 until startSeek sets a
        // new position.
        long end = this.endPosition;
        if (end < 0) {
            return -1L;
        }
        this.endPosition = -1L;
        return -(end + 2);
    }

    @Override // com.ixvonix.lib.SeekParams
    public final void startSeek(long position) {
        long[] positions = (long[]) ((ConnectionListener) this.seekData).value;
        // Looks up the requested position in the long array held by the ConnectionListener in
        // seekData, and stores the entry found as the pending end position.
        int index = BuildVersion.binarySearchFloor(positions, position, true);
        this.endPosition = positions[index];
    }
}
