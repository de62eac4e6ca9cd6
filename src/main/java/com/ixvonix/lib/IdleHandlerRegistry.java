package com.ixvonix.lib;

import android.os.Looper;
import android.os.MessageQueue;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Idle handlers that a screen queues on the main thread, grouped by their owner's toString(), so
 * the owner can take back the ones that have not run when its view goes away.
 */
public final class IdleHandlerRegistry {
    public static final IdleHandlerRegistry instance = new IdleHandlerRegistry();

    public final HashMap<String, List<MessageQueue.IdleHandler>> handlers = new HashMap<>();

    /** Queues handler on the calling thread's looper and records it under owner. */
    public void add(Object owner, MessageQueue.IdleHandler handler) {
        String key = owner.toString();
        List<MessageQueue.IdleHandler> list = handlers.get(key);
        if (list == null) {
            list = new ArrayList<>();
            handlers.put(key, list);
        }
        list.add(handler);
        Looper.myQueue().addIdleHandler(handler);
    }
}
