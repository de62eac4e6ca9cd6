/*
 * Static helpers that read a MediaFormat key with a fixed fallback when it is absent, plus
 * one-line calls that set or clear a notification delegate, remove the codecs-string key and
 * create a SurfaceControl.Transaction. Width, height, max input size, channel count, sample rate,
 * bitrate, frame rate, PCM encoding and caption service number fall back to -1. Encoder delay,
 * padding, rotation and getInt fall back to 0, the pixel aspect ratio to 1.0 and the subsample
 * offset to Long.MAX_VALUE. Callers must test for these values, not for null.
 */
package com.ixvonix.lib;

import android.app.NotificationManager;
import android.media.MediaFormat;
import android.view.SurfaceControl;

public abstract class MediaFormatExtensions {
    /**
     * The getInteger, getFloat and getLong overloads that take a default exist from API level 29.
     */
    public static int getBitrate(MediaFormat format) {
        int rate = format.getInteger(MediaFormat.KEY_BIT_RATE, -1);
        return rate;
    }

    public static int getCaptionServiceNumber(MediaFormat format) {
        int svcNum = format.getInteger("caption-service-number", -1);
        return svcNum;
    }

    public static int getChannelCount(MediaFormat format) {
        int count = format.getInteger(MediaFormat.KEY_CHANNEL_COUNT, -1);
        return count;
    }

    public static int getEncoderDelay(MediaFormat format) {
        int delay = format.getInteger(MediaFormat.KEY_ENCODER_DELAY, 0);
        return delay;
    }

    public static int getEncoderPadding(MediaFormat format) {
        int padding = format.getInteger(MediaFormat.KEY_ENCODER_PADDING, 0);
        return padding;
    }

    public static float getFrameRate(MediaFormat format) {
        float frameRate = format.getFloat(MediaFormat.KEY_FRAME_RATE, -1.0F);
        return frameRate;
    }

    public static int getHeight(MediaFormat format) {
        int height = format.getInteger(MediaFormat.KEY_HEIGHT, -1);
        return height;
    }

    /**
     * Unlike the named getters, this falls back to 0, so a missing key cannot be told apart from a
     * stored 0.
     */
    public static int getInt(MediaFormat format, String key) {
        int value = format.getInteger(key, 0);
        return value;
    }

    public static int getMaxInputSize(MediaFormat format) {
        int size = format.getInteger(MediaFormat.KEY_MAX_INPUT_SIZE, -1);
        return size;
    }
    public static int getPcmEncoding(MediaFormat format) {
        int encoding = format.getInteger("exo-pcm-encoding", -1);
        return encoding;
    }
    public static float getPixelAspectRatio(MediaFormat format) {
        // A missing key reads as 1.0, meaning square pixels.
        float ratio = format.getFloat("pixel-width-height-ratio-float", 1.0F);
        return ratio;
    }
    public static int getRotationDegrees(MediaFormat format) {
        int rotation = format.getInteger(MediaFormat.KEY_ROTATION, 0);
        return rotation;
    }
    public static int getSampleRate(MediaFormat format) {
        int sampleRate = format.getInteger(MediaFormat.KEY_SAMPLE_RATE, -1);
        return sampleRate;
    }
    public static long getSubsampleOffsetUs(MediaFormat format) {
        // An absent offset reads as Long.MAX_VALUE rather than 0, so it is not confused with a
        // real zero offset.
        long offset = format.getLong("subsample-offset-us-long", Long.MAX_VALUE);
        return offset;
    }
    public static int getWidth(MediaFormat format) {
        int width = format.getInteger(MediaFormat.KEY_WIDTH, -1);
        return width;
    }
    public static void clearNotificationDelegate(NotificationManager manager) {
        manager.setNotificationDelegate(null);
    }
    public static void enableGmsNotificationDelegate(NotificationManager manager) {
        // Sets the Google Play services package as the delegate; clearNotificationDelegate undoes
        // this by passing null.
        manager.setNotificationDelegate("com.google.android.gms");
    }
    public static void removeCodecsString(MediaFormat format) {
        format.removeKey("codecs-string");
    }
    public static SurfaceControl.Transaction newSurfaceTransaction() {
        SurfaceControl.Transaction transaction = new SurfaceControl.Transaction();
        return transaction;
    }
}
