// Stand-in for an internal class of myTracker (VK's analytics SDK, not served), under its minified
// name: an event sender.
package com.my.tracker.obfuscated;

public class r2 {
}
