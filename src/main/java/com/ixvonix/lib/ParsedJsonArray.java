package com.ixvonix.lib;

import java.util.ArrayList;
import java.util.List;

/** A parsed JSON array: its elements in order. */
public final class ParsedJsonArray extends ParsedJsonValue {
    public final List<ParsedJsonValue> elements = new ArrayList<>();

    public ParsedJsonArray() {
        super(null);
    }
}
