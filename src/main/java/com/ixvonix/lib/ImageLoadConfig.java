package com.ixvonix.lib;

/** Image loading switches: animations off on a low-end device. */
public final class ImageLoadConfig {
    public static boolean disableAnimation = DeviceLists.lowDeviceEnabled;

    private ImageLoadConfig() {
    }
}
