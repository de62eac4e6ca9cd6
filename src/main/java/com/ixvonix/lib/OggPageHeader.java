/*
 * Reads Ogg page headers from media input by peeking, so bytes stay unread until the caller
 * consumes them. skipToPageHeader scans forward for the capture pattern, and readPageHeader then
 * parses the 27-byte fixed header and the segment table into the public fields, reusing one
 * scratch buffer and a 255-entry lengths array across calls.
 */
package com.ixvonix.lib;

import java.io.EOFException;
import java.io.InterruptedIOException;

public final class OggPageHeader {
  public int headerType;
  public long granulePosition;
  public int segmentCount;
  public int pageSize;
  public int bodyLength;
  public final int[] segmentLengths = new int[255];
  public final ExtractorInput scratchBuffer = new ExtractorInput(255, 1);

  /**
   * With quiet set, end of input and an unsupported revision return false instead of throwing; the
   * fields are cleared first so a failed read leaves no stale values.
   */
  public final boolean readPageHeader(MediaDataInput input, boolean quiet) throws MediaIOException, SeekException, SourceReadException, DataSourceException, NetworkIOException, StatusException, CacheIOException, EOFException, InterruptedIOException {
    int index = 0;
    this.headerType = 0;
    this.granulePosition = 0L;
    this.segmentCount = 0;
    this.pageSize = 0;
    this.bodyLength = 0;
    ExtractorInput buffer = this.scratchBuffer;
    buffer.reset(27);
    byte[] data = buffer.data;
    boolean peeked;
    try {
      peeked = input.peekFully(data, 0, 27, quiet);
    } catch (EOFException e) {
      if (!quiet) {
        throw e;
      }
      peeked = false;
    }

    // 1332176723 is the "OggS" capture pattern
    if (peeked && buffer.readUnsignedInt() == 1332176723L) {
      if (buffer.readUnsignedByte() != 0) {
        if (!quiet) {
          throw SeekException.forMalformedContainer("unsupported bit stream revision");
        }
        return false;
      }
      // After the pattern and version byte come the header type byte, a little-endian 64-bit
      // granule position, three 32-bit fields that are read and discarded, and the segment count
      // byte.
      this.headerType = buffer.readUnsignedByte();
      this.granulePosition = buffer.readLittleEndianLong();
      buffer.readLittleEndianUnsignedInt();
      buffer.readLittleEndianUnsignedInt();
      buffer.readLittleEndianUnsignedInt();
      int count = buffer.readUnsignedByte();
      this.segmentCount = count;
      // pageSize covers only the header and segment table, so 3 segments give 30 bytes.
      this.pageSize = count + 27;
      buffer.reset(count);
      byte[] segmentData = buffer.data;
      int length = this.segmentCount;
      boolean segmentsPeeked;
      try {
        segmentsPeeked = input.peekFully(segmentData, 0, length, quiet);
      } catch (EOFException e) {
        if (!quiet) {
          throw e;
        }
        segmentsPeeked = false;
      }
      if (!segmentsPeeked) {
        return false;
      }
      // Each length is an unsigned byte and the count is at most 255, so the array never
      // overflows; lengths 255, 255 and 10 give a body of 520 bytes.
      for (; index < this.segmentCount; index++) {
        int segmentLength = buffer.readUnsignedByte();
        this.segmentLengths[index] = segmentLength;
        this.bodyLength += segmentLength;
      }
      return true;
    }
    return false;
  }

  public final boolean skipToPageHeader(MediaDataInput input, long limit) throws MediaIOException, SourceReadException, DataSourceException, NetworkIOException, StatusException, CacheIOException, EOFException, InterruptedIOException {
    // Requires that no bytes are peeked ahead of the read position; a limit of -1 means no bound.
    Observable.checkState(input.position == input.getPeekPosition());
    ExtractorInput buffer = this.scratchBuffer;
    buffer.reset(4);

    while (limit == -1L || input.position + 4L < limit) {
      byte[] data = buffer.data;
      boolean found = false;
      try {
        found = input.peekFully(data, 0, 4, true);
      } catch (EOFException e) {
      }
      if (!found) {
        break;
      }
      buffer.setPosition(0);
      if (buffer.readUnsignedInt() == 1332176723L) {
        input.peekBufferPosition = 0;
        return true;
      }
      input.skipFully(1);
    }

    while (limit == -1L || input.position < limit) {
      int skipped = Math.min(input.peekBufferLength, 1);
      input.updatePeekBuffer(skipped);
      if (skipped == 0) {
        byte[] scratch = input.scratchSpace;
        skipped = input.readFromUpstream(scratch, 0, Math.min(1, scratch.length), 0, true);
      }
      if (skipped != -1) {
        input.position += (long) skipped;
      }
      if (skipped == -1) {
        break;
      }
    }
    return false;
  }
}
