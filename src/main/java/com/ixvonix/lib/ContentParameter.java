package com.ixvonix.lib;

/**
 * One parameter of a header value (name=value), as AnimatedDrawable's content role appends it
 * after "; ".
 */
public final class ContentParameter {
    public final String name;
    public final String value;

    public ContentParameter(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
