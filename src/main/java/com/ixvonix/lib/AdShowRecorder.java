package com.ixvonix.lib;

/**
 * The banner ads this process has shown: how many, and when the last one was shown (milliseconds).
 */
public final class AdShowRecorder {
    public static int count;
    public static long lastShowTime;

    private AdShowRecorder() {
    }

    public static synchronized void record() {
        count++;
        lastShowTime = System.currentTimeMillis();
    }
}
