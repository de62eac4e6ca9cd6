/*
 * ValueHolder subclass that only keeps a fixed TemplateJsonHolder reference.
 */
package com.ixvonix.lib;

public final class WrappedValueHolder extends ValueHolder {
    public final TemplateJsonHolder source;

    public WrappedValueHolder(TemplateJsonHolder source) {
        this.source = source;

    }
}
