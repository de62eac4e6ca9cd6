/*
 * Runnable that carries one tracking event and passes it to the tracker when run. The two
 * constructors fill the same fields in different ways: the string form stores a value and a custom
 * JSON string, the map form an event parameter map and a JSONObject. run casts obj1 and obj2 back
 * according to kind before calling the matching static method.
 */
package com.ixvonix.lib;

import java.util.Map;

import org.json.JSONObject;

public final class TrackerTask2 implements Runnable {
    public final int kind;
    public final com.my.tracker.obfuscated.f0 tracker;
    public final String category;
    public final String action;
    public final String label;
    /**
     * Holds the value string for kind 0 or the event parameter map for kind 1.
     */
    public final Object obj1;
    /**
     * Holds the custom JSON string for kind 0 or the JSONObject for kind 1.
     */
    public final Object obj2;
    public final long timestampMs;

    public TrackerTask2(com.my.tracker.obfuscated.f0 tracker, String category, String action, String label, String value, String customJson, long timestampMs) {
        this.kind = 0;
        this.tracker = tracker;
        this.category = category;
        this.action = action;
        this.label = label;
        this.obj1 = value;
        this.obj2 = customJson;
        this.timestampMs = timestampMs;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                com.my.tracker.obfuscated.f0.C(this.tracker, this.category, this.action, this.label, (String) this.obj1, (String) this.obj2, this.timestampMs);
                return;
            default:
                // Argument order differs from the kind 0 call: the map and the JSON object come
                // before category, action and label.
                com.my.tracker.obfuscated.f0.y(this.tracker, (Map) this.obj1, (JSONObject) this.obj2, this.category, this.action, this.label, this.timestampMs);
                return;
        }
    }

    public TrackerTask2(com.my.tracker.obfuscated.f0 tracker, Map eventParams, JSONObject customParams, String category, String action, String label, long timestampMs) {
        // Set only here; run then casts obj1 to Map and obj2 to JSONObject.
        this.kind = 1;
        this.tracker = tracker;
        this.obj1 = eventParams;
        this.obj2 = customParams;
        this.category = category;
        this.action = action;
        this.label = label;
        this.timestampMs = timestampMs;
    }
}
