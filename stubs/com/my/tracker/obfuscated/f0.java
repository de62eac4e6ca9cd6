// Stand-in for an internal class of myTracker (VK's analytics SDK, not served), under its minified
// name: a tracker job; E runs its deferred step on a list of items for a listener a. No tracker
// runs here, so the step does nothing.
package com.my.tracker.obfuscated;

import java.util.List;

public class f0 {
    public static void E(f0 job, a listener, List items) {
    }

    public interface a {
    }
}
