package com.ixvonix.lib;

/** An event handed to a transport: its data, its priority and the product data, if any. */
public final class EventPayload {
    public final Object payload;
    public final EventPriority priority;
    public final Object productData;

    public EventPayload(Object payload, EventPriority priority, Object productData) {
        this.payload = payload;
        this.priority = priority;
        this.productData = productData;
    }
}
