package com.ixvonix.lib;

/**
 * The download library's logger settings: whether it logs (off by default) and its tag ("fetch2"
 * by default; a download namespace may rename it).
 */
public final class DownloadLogger {
    public boolean enabled;
    public String tag;

    public DownloadLogger(boolean enabled, String tag) {
        this.enabled = enabled;
        this.tag = tag;
    }

    /** A debug line, when logging is on. */
    public void d(String message) {
        if (enabled) {
            android.util.Log.d(tag, message);
        }
    }

    /** An error line with its exception, when logging is on. */
    public void e(Exception error, String message) {
        if (enabled) {
            android.util.Log.e(tag, message, error);
        }
    }
}
