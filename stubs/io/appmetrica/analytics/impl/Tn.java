// Stands in for an internal class of AppMetrica under its minified name (the SDK can't be had): the merge of two JSON objects, the second's keys over the first's.
package io.appmetrica.analytics.impl;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public final class Tn {
    private Tn() {
    }

    public static JSONObject a(JSONObject first, JSONObject second) {
        JSONObject merged = new JSONObject();
        try {
            for (JSONObject source : new JSONObject[]{first, second}) {
                if (source == null) {
                    continue;
                }
                Iterator<String> keys = source.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    merged.put(key, source.get(key));
                }
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return merged;
    }
}
