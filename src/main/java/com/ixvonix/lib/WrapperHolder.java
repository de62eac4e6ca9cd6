package com.ixvonix.lib;

/** The "match_parent" kind of a size (ModelBase), holding its WrapperModel. */
public final class WrapperHolder extends ModelBase {
    public final WrapperModel value;

    public WrapperHolder(WrapperModel value) {
        this.value = value;
    }
}
