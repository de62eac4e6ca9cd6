// Stand-in for an internal class of myTracker (VK's analytics SDK, com.my.tracker, not served), under
// its minified name: the callback that the SDK hands an event to (the app's EventDispatcher).
package com.my.tracker.obfuscated;

public interface t {
    void a(Object obj);
}
