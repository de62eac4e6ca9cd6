/*
 * Contract for building a value from a JSON object, using a context and a template.
 */
package com.ixvonix.lib;

import org.json.JSONException;
import org.json.JSONObject;

public interface JsonValueParser {
    Object parse(JsonContext context, MarkerInterface2 template, JSONObject data) throws JSONException;
}
