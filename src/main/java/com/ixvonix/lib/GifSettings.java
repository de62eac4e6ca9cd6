package com.ixvonix.lib;

/** Animated previews are off on a low-memory device (as the task lists decide). */
public final class GifSettings {
    public static final boolean isDisabled = DeviceFlags.isLowEnd;

    private GifSettings() {
    }
}
