/*
 * Singleton EmptyMarker6 whose string form is a single closing parenthesis.
 */
package com.ixvonix.lib;

public final class ClosingToken
        implements EmptyMarker6 {
    public static final ClosingToken INSTANCE = new ClosingToken();

    @Override
    public final String toString() {
        return ")";
    }
}
