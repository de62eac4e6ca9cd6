/*
 * Pairs a TypedDispatcher with a Format2. The constructor takes the dispatcher first and the scope
 * second.
 */
package com.ixvonix.lib;

public final class ScopedPair {
    public final Format2 scope;
    public final TypedDispatcher config;

    public ScopedPair(TypedDispatcher typedDispatcher, Format2 format2) {
        this.scope = format2;
        this.config = typedDispatcher;
    }
}
