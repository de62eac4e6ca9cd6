package com.ixvonix.lib;

/** A variable of the layout that holds a URL. */
public final class ComparableUri extends ComparableValue {
    public final UriValue value;

    public ComparableUri(UriValue value) {
        this.value = value;
    }
}
