package com.ixvonix.lib;

/**
 * The first work a serial task queue (ItemViewHolder kind 10) hands its executor: it marks the
 * executor's thread as the queue's own in the queue's per-thread slot. Kind 5 is the only kind
 * built.
 */
public final class QueueInitRunnable implements Runnable {
    public final ItemViewHolder queue;
    public final int kind;

    public QueueInitRunnable(ItemViewHolder queue, int kind) {
        this.queue = queue;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((ThreadLocal) queue.holder).set(Boolean.TRUE);
    }
}
