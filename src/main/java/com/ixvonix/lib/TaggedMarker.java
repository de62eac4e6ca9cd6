package com.ixvonix.lib;

/** A marker value compared by identity; kind tells its use (14: AppContextHolder's markers). */
public final class TaggedMarker {
    public final int kind;

    public TaggedMarker(int kind) {
        this.kind = kind;
    }
}
