/*
 * Converts org.json's parsed values into the app's own tree. parse lets JSONTokener read one
 * value. wrap recurses through objects and arrays, copying their members and elements into
 * ParsedJsonObject and ParsedJsonArray.
 */
package com.ixvonix.lib;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.util.Iterator;

/** Parses a JSON text into ParsedJsonValue trees. */
public final class JsonParsing {
    private JsonParsing() {
    }

    public static ParsedJsonValue parse(String text) throws JSONException {
        // Only the first value in the text is read, and anything after it is not checked.
        return wrap(new JSONTokener(text).nextValue());
    }

    private static ParsedJsonValue wrap(Object value) throws JSONException {
        if (value instanceof JSONObject) {
            JSONObject json = (JSONObject) value;
            ParsedJsonObject object = new ParsedJsonObject();
            Iterator<String> keys = json.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                object.members.put(key, wrap(json.get(key)));
            }
            return object;
        }
        if (value instanceof JSONArray) {
            JSONArray json = (JSONArray) value;
            ParsedJsonArray array = new ParsedJsonArray();
            for (int i = 0; i < json.length(); i++) {
                array.elements.add(wrap(json.get(i)));
            }
            return array;
        }
        // Strings, numbers, booleans and JSONObject.NULL all end here as leaf values, so a JSON
        // null stays the NULL sentinel rather than Java null.
        return new ParsedJsonValue(value);
    }
}
