package com.ixvonix.lib;

import java.util.List;

/** A JSON context made of several items (AppUtils.unwrapList hands them back). */
public final class CompositeSource implements JsonContext {
    public final List items;

    public CompositeSource(List items) {
        this.items = items;
    }
}
