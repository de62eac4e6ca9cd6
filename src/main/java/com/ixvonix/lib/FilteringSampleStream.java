/*
 * Wraps another SampleStream and gates it on the queue object: while queue.c() is true, isReady is
 * false and reads and skips report nothing read. Format reads may have their encoder delay and
 * padding zeroed based on queue fields. A read whose buffer reaches queue.g forces the end of the
 * stream, and endOfStream keeps it ended afterward.
 */
package com.ixvonix.lib;

// Result codes: -3 nothing read, -4 buffer read, -5 format read; flag 4 marks end of stream.
public final class FilteringSampleStream implements SampleStream {

  public final SampleStream sampleStream;
  public final zm queue;
  public boolean endOfStream;

  public FilteringSampleStream(zm queue, SampleStream sampleStream) {
    this.queue = queue;
    this.sampleStream = sampleStream;
  }

  @Override
  public boolean isReady() {
    return !queue.c() && sampleStream.isReady();
  }

  @Override
  public void maybeThrowError() {
    sampleStream.maybeThrowError();
  }

  @Override
  public int skipData(long positionUs) {
    if (queue.c()) {
      return -3;
    }
    return sampleStream.skipData(positionUs);
  }

  @Override
  public int a(ConnectionListener formatHolder, DecodeState buffer, int readFlags) {
    if (queue.c()) {
      return -3;
    } else if (endOfStream) {
      buffer.c = 4;
      return -4;
    }

    int result = sampleStream.a(formatHolder, buffer, readFlags);
    if (result == -5) {
      Ad0 format = (Ad0) formatHolder.d;

      int encoderPadding = format.D;
      int encoderDelay = format.C;
      // A new Ad0 is built only when there is a delay or padding to clear. It comes from the
      // builder that format.a() returns, with the adjusted values set on it.
      if (encoderDelay != 0 || encoderPadding != 0) {
        // Drop encoder delay/padding when the stream is clipped at the start or end.
        if (queue.f != 0) {
          encoderDelay = 0;
        }
        if (queue.g != Long.MIN_VALUE) {
          encoderPadding = 0;
        }
        zd0 builder = format.a();
        builder.A = encoderDelay;
        builder.B = encoderPadding;
        formatHolder.d = new Ad0(builder);
      }
      return -5;
    }

    long bufferedPositionUs = queue.g;
    // A value of Long.MIN_VALUE in queue.g disables this check. Otherwise, a read buffer whose g
    // is at or past queue.g ends the stream. So does an empty read when
    // queue.getBufferedPositionUs() is Long.MIN_VALUE and buffer.f is false: i() is called on the
    // buffer, its flag is set to 4 and endOfStream is set.
    if (bufferedPositionUs != Long.MIN_VALUE
        && ((result == -4 && buffer.g >= bufferedPositionUs)
            || (result == -3
                && queue.getBufferedPositionUs() == Long.MIN_VALUE
                && !buffer.f))) {
      buffer.i();
      buffer.c = 4;
      endOfStream = true;
      return -4;
    }
    return result;
  }
}
