/*
 * Supplies a ByteBuffer to Cronet as a request body. The reported length is the buffer's limit.
 * Each read copies as much as the sink's buffer can take, starting from the current position. A
 * rewind sets the position back to zero so the body can be sent again.
 */
package com.ixvonix.lib;

import java.nio.Buffer;
import java.nio.ByteBuffer;

import org.chromium.net.UploadDataProvider;
import org.chromium.net.UploadDataSink;

public final class ByteBufferUploadProvider extends UploadDataProvider {
    public final ByteBuffer buffer;

    public ByteBufferUploadProvider(ByteBuffer byteBuffer) {
        this.buffer = byteBuffer;
    }

    @Override
    public final long getLength() {
        return this.buffer.limit();
    }

    @Override
    public final void read(UploadDataSink uploadDataSink, ByteBuffer byteBuffer) {
        if (byteBuffer.hasRemaining()) {
            int remaining = byteBuffer.remaining();
            ByteBuffer byteBuffer2 = this.buffer;
            // Example: with 100 bytes left and 30 free in the destination, the else branch lowers
            // the limit to position+30, copies exactly 30 bytes, then restores the old limit.
            if (remaining >= byteBuffer2.remaining()) {
                byteBuffer.put(byteBuffer2);
            } else {
                int limit = byteBuffer2.limit();
                int position = byteBuffer2.position();
                ((Buffer) byteBuffer2).limit(byteBuffer.remaining() + position);
                byteBuffer.put(byteBuffer2);
                ((Buffer) byteBuffer2).limit(limit);
            }
            // false reports this read as not the final chunk.
            uploadDataSink.onReadSucceeded(false);
            return;
        }
        throw new IllegalStateException("Cronet passed a buffer with no bytes remaining");
    }

    @Override
    public final void rewind(UploadDataSink uploadDataSink) {
        ((Buffer) this.buffer).position(0);
        uploadDataSink.onRewindSucceeded();
    }
}
