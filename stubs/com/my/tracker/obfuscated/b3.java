// Stand-in for an internal class of myTracker (VK's analytics SDK, com.my.tracker, not served), under
// its minified name: an event that the tracker records. It holds nothing here.
package com.my.tracker.obfuscated;

public class b3 {
}
