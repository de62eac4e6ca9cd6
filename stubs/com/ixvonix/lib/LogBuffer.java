// Stand-in for Firebase Crashlytics' user-log store (the SDK can't be had), under the name the app's
// merged code gives it: where a session's log lines are kept until a report takes them.
package com.ixvonix.lib;

public interface LogBuffer {
    /** Drops the lines kept so far. */
    void clear();
}
