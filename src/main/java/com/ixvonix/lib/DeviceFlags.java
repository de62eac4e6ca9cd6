package com.ixvonix.lib;

/**
 * What the device can afford. A low-end device (at most 128 MB of heap for the app) gets no
 * animated previews in the task lists.
 */
public final class DeviceFlags {
    public static final boolean isLowEnd = Runtime.getRuntime().maxMemory() <= 128L * 1024 * 1024;

    private DeviceFlags() {
    }
}
