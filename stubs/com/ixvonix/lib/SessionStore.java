// Stands in for Firebase Crashlytics' file store (Crashlytics can't be had), under the name the
// app's code gives it: the store a crash session's metadata (ChannelSession) is kept in; nothing
// calls it.
package com.ixvonix.lib;

public final class SessionStore {
}
