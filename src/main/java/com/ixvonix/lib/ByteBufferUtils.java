/*
 * Copies a byte range between ByteBuffers and provides a shared, empty big-endian buffer.
 * copyBytes does a direct array copy when both buffers are array-backed and writable. Otherwise it
 * copies through duplicates, so neither caller's position or limit changes.
 */
package com.ixvonix.lib;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public abstract class ByteBufferUtils {
    public static final ByteBuffer EMPTY;

    public static final void copyBytes(ByteBuffer src, ByteBuffer destination, int srcOffset, int count, int destOffset) {
        Checks.checkNotNullParameter(destination, "destination");
        // Offsets are absolute and ignore the buffers' positions. arrayOffset is added because a
        // buffer's content may begin partway into its backing array, as with a slice.
        if (src.hasArray() && destination.hasArray() && !src.isReadOnly() && !destination.isReadOnly()) {
            System.arraycopy(src.array(), srcOffset + src.arrayOffset(), destination.array(), destOffset + destination.arrayOffset(), count);
            return;
        }
        // The duplicate's limit bounds put to count bytes; for example, srcOffset 4 and count 3
        // copy bytes 4 to 6.
        ByteBuffer byteBufferDuplicate = src.duplicate();
        byteBufferDuplicate.position(srcOffset);
        byteBufferDuplicate.limit(srcOffset + count);
        ByteBuffer byteBufferDuplicate2 = destination.duplicate();
        byteBufferDuplicate2.position(destOffset);
        byteBufferDuplicate2.put(byteBufferDuplicate);
    }

    static {
        ByteBuffer byteBufferAllocate = ByteBuffer.allocate(0);
        byteBufferAllocate.order(ByteOrder.BIG_ENDIAN);
        Checks.checkNotNullExpressionValue(byteBufferAllocate, "allocate(0).order(ByteOrder.BIG_ENDIAN)");
        EMPTY = byteBufferAllocate;
    }
}
