package com.ixvonix.lib;

/** A variable of the layout that holds a string. */
public final class ComparableString extends ComparableValue {
    public final NameValuePair value;

    public ComparableString(NameValuePair value) {
        this.value = value;
    }
}
