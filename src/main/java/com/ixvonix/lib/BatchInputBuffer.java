/*
 * Merges successive input buffers into one batch by copying each buffer's remaining data into this
 * buffer's data. It records the first buffer's start time in startTimeUs and the latest buffer's
 * start time in timeUs. append returns false instead of merging when the batch already holds
 * maxCount samples, when the Integer.MIN_VALUE flag differs from the batch's, or when the merged
 * data would exceed 3072000 bytes. clear resets the count so the buffer can be reused for a new
 * batch.
 */
package com.ixvonix.lib;

import java.nio.ByteBuffer;

/**
 * 将多个输入缓冲区的数据合并为一批的缓冲区。
 */
public final class BatchInputBuffer extends InputBuffer {
    public int sampleCount;
    public int maxCount;
    public long timeUs;

    @Override
    public final void clear() {
        super.clear();
        this.sampleCount = 0;
    }

    public final boolean append(InputBuffer buffer) {
        // Buffers carrying any of these three flags fail the argument check rather than being
        // merged.
        Observable.checkArgument(!buffer.hasFlag(1073741824));
        Observable.checkArgument(!buffer.hasFlag(268435456));
        Observable.checkArgument(!buffer.hasFlag(4));
        // The limits apply only to a batch that is not empty, so the first buffer is always
        // accepted, even one larger than the size cap.
        if (this.sampleCount > 0) {
            if ((this.sampleCount >= this.maxCount)
                    || (buffer.hasFlag(Integer.MIN_VALUE) != this.hasFlag(Integer.MIN_VALUE))) {
                return false;
            }
            ByteBuffer byteBuffer = buffer.data;
            if ((byteBuffer != null) && (this.data != null)) {
                // For example, 3,000,000 bytes already written plus 80,000 remaining gives
                // 3,080,000, which is over 3,072,000, so the buffer is refused.
                int limit = this.data.position() + byteBuffer.remaining();
                if (limit > 3072000) {
                    return false;
                }
            }
        }
        int sampleCount1 = this.sampleCount;
        this.sampleCount = sampleCount1 + 1;
        int sampleCount = sampleCount1;
        // Only the first sample sets the batch's start time and may carry flag 1 over.
        if (sampleCount == 0) {
            this.startTimeUs = buffer.startTimeUs;
            if ((buffer.hasFlag(1)) == true) {
                this.flags = 1;
            }
        }
        if ((buffer.hasFlag(Integer.MIN_VALUE)) == true) {
            // This assignment replaces the whole flags value, so after it the batch keeps only
            // Integer.MIN_VALUE, even if flag 1 was set before.
            this.flags = Integer.MIN_VALUE;
        }
        ByteBuffer byteBuffer1 = buffer.data;
        if (byteBuffer1 != null) {
            this.ensureCapacity(byteBuffer1.remaining());
            this.data.put(byteBuffer1);
        }
        // After each append, timeUs holds the start time of the most recently merged buffer.
        this.timeUs = buffer.startTimeUs;
        return true;
    }

    public BatchInputBuffer(int bufferSize) {
        super(bufferSize);
    }

}
