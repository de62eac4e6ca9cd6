/*
 * Immutable pair of a PositionSource and an int position; DEFAULT is a shared IndexedAction built
 * with 9.
 */
package com.ixvonix.lib;

public final class SourcedPosition {
    public static final IndexedAction DEFAULT = new IndexedAction(9);
    public final PositionSource source;
    public final int position;
    
    public SourcedPosition(final PositionSource source, final int position) {
        this.source = source;
        this.position = position;
    }
}
