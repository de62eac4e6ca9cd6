// Stands in for an AppMetrica internal under its minified name (the SDK can't be had): combines
// two JSON objects into one.
package io.appmetrica.analytics.impl;

import org.json.JSONObject;

public interface Wn {
    JSONObject a(JSONObject first, JSONObject second);
}
