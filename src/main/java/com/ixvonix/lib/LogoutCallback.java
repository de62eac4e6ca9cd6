package com.ixvonix.lib;

/** The presenter of the log-out dialog: told when the dialog has gone (logged out or closed). */
public interface LogoutCallback {
    void notifyDismissed();
}
