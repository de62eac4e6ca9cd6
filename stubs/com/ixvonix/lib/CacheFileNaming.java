// Stand-in for Firebase Crashlytics' report-file naming (the SDK can't be had), under the name the
// app's merged comparator gives it: an event file's name starts with its event counter, written
// zero-padded to ten digits (the width of the largest int), so the oldest event sorts first.
package com.ixvonix.lib;

public final class CacheFileNaming {
    /** How many leading characters of an event file's name are its counter. */
    public static final int prefixLength = 10;

    private CacheFileNaming() {
    }
}
