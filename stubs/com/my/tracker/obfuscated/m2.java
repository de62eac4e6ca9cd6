// Stand-in for an internal class of myTracker (VK's analytics SDK, not served), under its minified
// name: a hands a recorded event b3 to a sender r2. Nothing is sent anywhere here.
package com.my.tracker.obfuscated;

public class m2 {
    public static void a(m2 tracker, r2 sender, b3 event) {
    }
}
