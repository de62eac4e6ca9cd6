package com.ixvonix.lib;

import java.util.LinkedHashMap;
import java.util.Map;

/** A parsed JSON object: its members by name, in their order. */
public final class ParsedJsonObject extends ParsedJsonValue {
    public final Map<String, ParsedJsonValue> members = new LinkedHashMap<>();

    public ParsedJsonObject() {
        super(null);
    }

    /** The member's value; a missing member reads as JSON null. */
    public ParsedJsonValue getMember(String name) {
        ParsedJsonValue member = members.get(name);
        return member != null ? member : new ParsedJsonValue(null);
    }
}
