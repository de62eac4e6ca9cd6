package com.ixvonix.lib;

import org.json.JSONObject;

/**
 * A model that writes itself as a JSON object.
 */
public interface JsonSerializable {
    JSONObject toJson();
}
