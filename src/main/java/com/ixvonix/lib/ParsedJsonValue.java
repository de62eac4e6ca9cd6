package com.ixvonix.lib;

import org.json.JSONObject;

/** One value of a parsed JSON text: an object, an array, a string, a number, a boolean or null. */
public class ParsedJsonValue {
    public final Object value;

    public ParsedJsonValue(Object value) {
        this.value = value;
    }

    /** This value as an object; ClassCastException if it is none. */
    public ParsedJsonObject asObject() {
        return (ParsedJsonObject) this;
    }

    /** A string's text, null for JSON null; other kinds throw. */
    public String asString() {
        if (value == null || value == JSONObject.NULL) {
            return null;
        }
        if (value instanceof String) {
            return (String) value;
        }
        throw new UnsupportedOperationException("Not a string: " + value);
    }

    public boolean asBoolean() {
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        throw new UnsupportedOperationException("Not a boolean: " + value);
    }
}
