/*
 * Holds one decode unit: a main data buffer, an optional supplemental buffer, a timestamp and a
 * written flag, with flags inherited from FlagHolder. Writers call ensureSpaceForWrite before
 * putting bytes, which grows data according to the replacement mode fixed at construction. After
 * writing, flip2 turns both buffers around for reading, and clear2 resets everything so the same
 * buffers can be reused for the next unit.
 */
package com.ixvonix.lib;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public class DecodeState extends FlagHolder {
    public final int bufferReplacementMode;
    public ByteBuffer data;
    public final BufferInfo formatHolder = new BufferInfo();
    public ByteBuffer supplementalData;
    public long timeUs;
    public boolean written;

    static {
        // Runs once, when the class is first loaded, so the name is registered before any instance
        // exists.
        ExoPlayerModules.registerModule("goog.exo.decoder");
    }

    public DecodeState(int bufferReplacementMode) {
        this.bufferReplacementMode = bufferReplacementMode;
    }

    /**
     * Buffers are kept, not released; clear only resets position to 0 and limit to capacity, so
     * the old capacity is reused on the next write.
     */
    public void clear2() {
        flags = 0;
        ByteBuffer byteBuffer = this.data;
        if (byteBuffer != null) {
            ((Buffer) byteBuffer).clear();
        }
        ByteBuffer byteBuffer2 = this.supplementalData;
        if (byteBuffer2 != null) {
            ((Buffer) byteBuffer2).clear();
        }
        this.written = false;
    }

    // Mode 1 allocates on the heap, mode 2 allocates direct; any other mode refuses to grow
    public final ByteBuffer createReplacementByteBuffer(int requiredCapacity) {
        int i = this.bufferReplacementMode;
        if (i == 1) {
            return ByteBuffer.allocate(requiredCapacity);
        }
        if (i != 2) {
            ByteBuffer byteBuffer = this.data;
            // The message reports the current capacity, or 0 when no buffer exists yet, against
            // the size that was needed.
            throw new BufferTooSmallException(ExceptionUtils.buildMessage(byteBuffer == null ? 0 : byteBuffer.capacity(), requiredCapacity, "Buffer too small (", " < ", ")"));
        }
        return ByteBuffer.allocateDirect(requiredCapacity);
    }

    public final void ensureSpaceForWrite(int length) {
        ByteBuffer byteBuffer = this.data;
        // Without a buffer, the first allocation is exactly length bytes and uses the default
        // big-endian order.
        if (byteBuffer == null) {
            this.data = createReplacementByteBuffer(length);
            return;
        }
        int capacity = byteBuffer.capacity();
        int position = byteBuffer.position();
        // The buffer must hold everything already written plus the new bytes. With position 100,
        // length 50 and capacity 120, 150 exceeds 120, so a 150-byte replacement is allocated.
        int i = length + position;
        if (capacity >= i) {
            this.data = byteBuffer;
            return;
        }
        ByteBuffer createReplacementByteBuffer = createReplacementByteBuffer(i);
        // Byte order is carried over so multi-byte reads stay consistent after growth.
        createReplacementByteBuffer.order(byteBuffer.order());
        // Flipping limits the copy to the bytes already written. After the put, the replacement's
        // position equals the old position, so writing continues where it left off.
        if (position > 0) {
            ((Buffer) byteBuffer).flip();
            createReplacementByteBuffer.put(byteBuffer);
        }
        this.data = createReplacementByteBuffer;
    }

    /**
     * Sets each buffer's limit to its position and its position to 0, so the bytes just written
     * can be read. Calling it twice without writing in between leaves the limit at 0.
     */
    public final void flip2() {
        ByteBuffer byteBuffer = this.data;
        if (byteBuffer != null) {
            ((Buffer) byteBuffer).flip();
        }
        ByteBuffer byteBuffer2 = this.supplementalData;
        if (byteBuffer2 != null) {
            ((Buffer) byteBuffer2).flip();
        }
    }
}
