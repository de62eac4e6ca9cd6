package com.ixvonix.lib;

import org.json.JSONObject;

/**
 * Writes a parsed layout value back to JSON, with the parsing context supplied by the caller.
 */
public interface JsonDeserializer {
    JSONObject serialize(JsonContext context, Object value);
}
