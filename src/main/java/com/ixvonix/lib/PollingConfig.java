/*
 * Shared static polling settings: a 500 ms short delay, a 4000 ms long delay, a started flag, a
 * lock object, and a bufferSize drawn once when the class loads.
 */
package com.ixvonix.lib;

public abstract class PollingConfig {

    public static long shortDelayMs;

    public static long longDelayMs;

    public static boolean started;

    public static final Object lock;

    public static final int bufferSize;


    static {
        shortDelayMs = 500;
        longDelayMs = 4000;
        lock = new Object();

        bufferSize = RandomSource.instance.nextInt(10000);
    }

}
