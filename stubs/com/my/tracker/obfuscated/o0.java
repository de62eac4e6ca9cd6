// Stand-in for an internal class of myTracker (VK's analytics SDK, not served), under its minified
// name: a records a key and its value. Nothing is tracked here.
package com.my.tracker.obfuscated;

public class o0 {
    public static void a(o0 store, String key, String value) {
    }
}
