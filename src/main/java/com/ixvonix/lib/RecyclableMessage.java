/*
 * Pooled wrapper around an Android Message. sendAndRecycle sends the message to its target and
 * then returns this wrapper to the shared pool in HandlerHolder3.
 */
package com.ixvonix.lib;

import android.os.Message;

import java.util.ArrayList;

public final class RecyclableMessage {
    public Message message;

    public final void recycle() {
        // Clearing the reference before pooling lets the Message be collected while the wrapper
        // waits for reuse.
        this.message = null;
        ArrayList arrayList = HandlerHolder3.messagePool;
        synchronized (arrayList) {
            // The pool stops growing at 50 wrappers; extra ones are simply dropped.
            if (arrayList.size() < 50) {
                arrayList.add(this);
            }
        }
    }

    public final void sendAndRecycle() {
        Message message = this.message;
        // Fails with NullPointerException if no message was set, before anything is sent or
        // pooled.
        message.getClass();
        message.sendToTarget();
        recycle();
    }
}
