/*
 * Thin static wrappers that set the spatialization behavior on an AudioAttributes.Builder, either
 * to a fixed value or to one the caller supplies.
 */
package com.ixvonix.lib;

import android.media.AudioAttributes;

public abstract class AudioAttributesHelper {
    public static void disableSpatialization(AudioAttributes.Builder builder) {
        builder.setSpatializationBehavior(0);
    }

    public static void setSpatialization(AudioAttributes.Builder builder, int i) {
        builder.setSpatializationBehavior(i);
    }
}
