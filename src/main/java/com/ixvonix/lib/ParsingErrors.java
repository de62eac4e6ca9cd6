package com.ixvonix.lib;

import org.json.JSONObject;

/** The parsing failures a layout's readers throw: a required key that is absent, a value that is not allowed. */
public final class ParsingErrors {
    private ParsingErrors() {
    }

    /** A required key is absent (or JSON null) in json. */
    public static ParsingException missingValue(String key, JSONObject json) {
        return new ParsingException(ParsingErrorReason.MISSING_VALUE, "Value for key '" + key + "' is missing");
    }

    /** The value read under key is not one the reader accepts. */
    public static ParsingException invalidValue(JSONObject json, String key, Object value) {
        return new ParsingException(ParsingErrorReason.INVALID_VALUE, "Value '" + value + "' for key '" + key + "' is not valid");
    }
}
