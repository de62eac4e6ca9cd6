package com.ixvonix.lib;

/**
 * An ad space's cooldown switch: when enabled, the space shows nothing until
 * AdStorageHolder.cooldownTime seconds have passed since the last ad of any space with the
 * cooldown on (lastShowTime, stamped when such an ad shows).
 */
public final class AdFlag {
    public static long lastShowTime;

    public final boolean enabled;

    public AdFlag(boolean enabled) {
        this.enabled = enabled;
    }
}
