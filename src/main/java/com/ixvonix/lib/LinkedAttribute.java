package com.ixvonix.lib;

/**
 * Attribute that is backed by a source.
 */
public final class LinkedAttribute extends AttributeBase {
    public final AttributeSource source;

    public LinkedAttribute(AttributeSource source) {
        this.source = source;
    }
}
