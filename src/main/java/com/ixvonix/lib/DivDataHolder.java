/*
 * Keeps one ViewSource in a final field of a DataHolderBase subclass.
 */
package com.ixvonix.lib;

public final class DivDataHolder extends DataHolderBase {
    public final ViewSource source;

    public DivDataHolder(final ViewSource source) {
        this.source = source;
    }
}
