/*
 * Passes an int value to AndroidViewUtils.setCapturePolicy for an AudioAttributes builder, marked
 * @DoNotInline.
 */
package com.ixvonix.lib;

import android.media.AudioAttributes;

import androidx.annotation.DoNotInline;

public abstract class AudioAttributesHelper2 {
    @DoNotInline
    public static void setAudioAttributeInt(AudioAttributes.Builder builder, int i) {
        AndroidViewUtils.setCapturePolicy(builder, i);
    }
}
