/*
 * Immutable holder of two strings, both fixed by the constructor.
 */
package com.ixvonix.lib;

public final class StringPair {
    public final String a;
    public final String b;

    public StringPair(String a, String b) {
        super();
        this.a = a;
        this.b = b;
    }
}
