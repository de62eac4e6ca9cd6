package com.ixvonix.lib;

import java.nio.charset.StandardCharsets;

/**
 * Transforms an event into the bytes a transport sends (kind 13: an app-quality session event):
 * its text, in UTF-8.
 */
public final class TaggedCallback2 {
    public final Object owner;
    public final int kind;

    public TaggedCallback2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    public byte[] apply(Object event) {
        return String.valueOf(event).getBytes(StandardCharsets.UTF_8);
    }
}
