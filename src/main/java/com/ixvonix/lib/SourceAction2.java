package com.ixvonix.lib;

/**
 * Wraps a VariantSource as an ActionVariant.
 */
public final class SourceAction2 extends ActionVariant {
    public final VariantSource source;

    public SourceAction2(VariantSource source) {
        this.source = source;
    }
}
