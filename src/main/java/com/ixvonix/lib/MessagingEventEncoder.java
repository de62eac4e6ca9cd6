/*
 * Singleton ObjectEncoder; its static block creates a field descriptor named
 * messagingClientEventExtension, and encode fails on every call.
 */
package com.ixvonix.lib;

public final class MessagingEventEncoder implements ObjectEncoder {
    public static final MessagingEventEncoder instance = new MessagingEventEncoder();

    static {
        // The descriptor is built for its side effects only and is not stored.
        FieldDescriptor.of("messagingClientEventExtension");
    }

    // Encoding never succeeds: null raises NullPointerException, anything else ClassCastException.
    @Override
    public final void encode(Object value, Object encoderContext) {
        if (value == null) {
            throw null;
        }
        throw new ClassCastException();
    }
}
