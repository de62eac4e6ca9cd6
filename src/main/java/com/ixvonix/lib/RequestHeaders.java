package com.ixvonix.lib;

/**
 * The headers that a HeadersProvider attaches to an outgoing request.
 */
public interface RequestHeaders {
}
