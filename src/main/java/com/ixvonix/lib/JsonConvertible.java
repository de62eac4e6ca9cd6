package com.ixvonix.lib;

import org.json.JSONObject;

/**
 * A value that converts itself to a JSON object.
 */
public interface JsonConvertible {
    JSONObject toJson();
}
