package com.ixvonix.lib;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reading and writing the fields of the app's JSON layouts.
 */
public final class JsonUtils {
    private JsonUtils() {
    }

    /**
     * The object's "type" string, which tells the parsers which kind of element it describes; a
     * missing or non-string type is a JSONException.
     */
    public static String stringify(JSONObject json) throws JSONException {
        return json.getString("type");
    }

    /** Tasks with music carry the music mark while painting music is on (the default). */
    public static boolean isMusicMarkEnabled() {
        return Prefs.getBoolean("prefPlayPaintingMusic", true);
    }

    /** The same switch, as the search page reads it. */
    public static boolean isMusicEnabled() {
        return isMusicMarkEnabled();
    }

    /** Whether an owned product id is the store product of one of the app's subscription plans. */
    public static boolean isRecognizedKey(String productId) {
        for (PlanType plan : PlanType.values()) {
            if (plan.sku.equals(productId)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Writes value under key; a null value writes nothing, so the key stays absent. A value JSON
     * can't hold (a NaN or infinite number) throws IllegalArgumentException.
     */
    public static void putJsonValue(JsonContext context, JSONObject json, String key, Object value) {
        if (value == null) {
            return;
        }
        try {
            json.put(key, value);
        } catch (JSONException e) {
            throw new IllegalArgumentException("Value for key '" + key + "' can't be written", e);
        }
    }

    /** The year and month (1 to 12) of a calendar page, counted in months from a start month. */
    public static int[] positionToYearMonth(int position, int startYear, int startMonth) {
        int months = startMonth - 1 + position;
        return new int[]{startYear + months / 12, months % 12 + 1};
    }
}
