// Stands in for Firebase Crashlytics' list of rollout assignments (Crashlytics can't be had), under
// the name the app's code gives it: a session's metadata starts with an empty one; nothing reads it.
package com.ixvonix.lib;

public final class PendingTaskList {
}
