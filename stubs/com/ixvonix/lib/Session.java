// Stands in for Firebase Sessions' session details (Firebase can't be had), under the name the
// app's code gives it: the current session a SessionManager holds; no session is started here.
package com.ixvonix.lib;

public final class Session {
}
