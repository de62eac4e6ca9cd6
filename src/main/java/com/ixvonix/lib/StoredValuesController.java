package com.ixvonix.lib;

import android.graphics.Color;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The layouts' stored values, kept as raw JSON under "stored_value_" plus the name: the
 * repository is made when first used; createVariable turns one stored JSON into its value.
 */
public final class StoredValuesController {
    public final kotlin.Lazy repository;

    public StoredValuesController(kotlin.Lazy repository) {
        this.repository = repository;
    }

    /** The stored value of the type (a VariableTypes code) under the name, read from data's "value". */
    public static AdHelper createVariable(int type, String name, JSONObject data) throws JSONException {
        switch (type) {
            case 1:
                return new StringStoredValue(name, data.getString("value"));
            case 2:
                return new LongStoredValue(name, data.getLong("value"));
            case 3:
                return new DoubleStoredValue(name, data.getDouble("value"));
            case 4:
                return new BooleanStoredValue(name, data.getBoolean("value"));
            case 5:
                return new ColorStoredValue(name, Color.parseColor(data.getString("value")));
            case 6:
                return new NamedStoredValue(name, data.getString("value"));
            case 7:
                return new ArrayStoredValue(name, data.getJSONArray("value"));
            case 8:
                return new DictStoredValue(name, data.getJSONObject("value"));
            default:
                throw new JSONException("Unknown stored value type " + type);
        }
    }
}
