// Stands in for Firebase Crashlytics' metadata store (Crashlytics can't be had), under the name the
// app's code gives it: it writes a session's user data and keys into a file store; nothing calls it.
package com.ixvonix.lib;

public final class SessionStoreWrapper {
    public final SessionStore store;

    public SessionStoreWrapper(SessionStore store) {
        this.store = store;
    }
}
