package com.ixvonix.lib;

import android.net.Uri;

/** A variable holding a URL: its name and its value. The hash is cached by ComparableValue. */
public final class UriValue {
    public final String name;
    public final Uri value;
    public Integer hashCache;

    public UriValue(String name, Uri value) {
        this.name = name;
        this.value = value;
    }
}
