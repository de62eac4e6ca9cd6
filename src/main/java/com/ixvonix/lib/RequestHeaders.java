package com.ixvonix.lib;

/**
 * The headers that a HeadersProvider attaches to an outgoing request.
 */
public interface RequestHeaders {
    /** The first value of the named header, or null when the message has none. */
    String get(String name);
}
