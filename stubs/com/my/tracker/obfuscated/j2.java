// Stand-in for an internal class of myTracker (VK's analytics SDK, com.my.tracker, not served), under
// its minified name: the tracker that the app's dispatchers hand events to. No tracker runs here,
// so an event is sent nowhere.
package com.my.tracker.obfuscated;

public class j2 {
    public void a(b3 event) {
    }

    public void b(b3 event) {
    }

    public static void c(j2 tracker, b3 event, long timestamp, long durationMs) {
    }
}
