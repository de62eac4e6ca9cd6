/*
 * Disposal handle for one element stored at a slot index of a BufferedChannel. dispose clears that
 * slot only while the index is not behind the channel's head and the slot still holds this handle,
 * then calls the channel's cleanUp.
 */
package com.ixvonix.lib;

import kotlin.coroutines.CoroutineContext;

public final class BufferCellDisposable implements DisposableHandle {
    public final BufferedChannel buffer;
    public final long index;
    public final Object element;
    public final CoroutineContext waiter;

    public BufferCellDisposable(BufferedChannel bufferedChannel, long j, Object obj, CoroutineContext continuation2) {
        this.buffer = bufferedChannel;
        this.index = j;
        this.element = obj;
        this.waiter = continuation2;
    }

    @Override
    public final void dispose() {
        BufferedChannel bufferedChannel = this.buffer;
        // Locking the channel makes the head check, the slot test and the clear happen as one
        // step.
        synchronized (bufferedChannel) {
            if (this.index < bufferedChannel.headIndex()) {
                return;
            }
            Object[] objArr = bufferedChannel.slots;
            Checks.checkNotNull(objArr);
            long j = this.index;
            // The slot array is a power-of-two ring buffer.
            if (objArr[((int) j) & (objArr.length - 1)] != this) {
                return;
            }
            UrlUtils.setSlot(objArr, j, UrlUtils.EMPTY);
            bufferedChannel.cleanUp();
        }
    }
}
