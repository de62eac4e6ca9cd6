/*
 * Static helpers around Android's android.media.metrics builders. Factory methods create
 * PlaybackMetrics, NetworkEvent, PlaybackErrorEvent and TrackChangeEvent builders, and each apply
 * method forwards one value to the matching setter of a builder it is given. Callers create a
 * builder here, fill it through the apply methods and build it themselves. These platform classes
 * exist only from API level 31, so calls must be limited to devices at that level or above.
 */
package com.ixvonix.lib;

import android.media.metrics.NetworkEvent;
import android.media.metrics.PlaybackErrorEvent;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.TrackChangeEvent;

public abstract class MetricsBuilders {
    public static void applyStreamSource(PlaybackMetrics.Builder builder, int i) {
        builder.setStreamSource(i);
    }

    /**
     * Sets the media duration in milliseconds.
     */
    public static void applyMediaDurationMillis(PlaybackMetrics.Builder builder, long j) {
        builder.setMediaDurationMillis(j);
    }

    public static void applyStreamType(PlaybackMetrics.Builder builder, int i) {
        builder.setStreamType(i);
    }

    public static void applyPlaybackType(PlaybackMetrics.Builder builder, int i) {
        builder.setPlaybackType(i);
    }

    public static NetworkEvent.Builder createNetworkEventBuilder() {
        return new NetworkEvent.Builder();
    }

    public static PlaybackErrorEvent.Builder createPlaybackErrorEventBuilder() {
        return new PlaybackErrorEvent.Builder();
    }

    public static PlaybackMetrics.Builder createPlaybackMetricsBuilder() {
        return new PlaybackMetrics.Builder();
    }

    /**
     * The int is passed straight through as the TrackChangeEvent.Builder constructor argument.
     */
    public static TrackChangeEvent.Builder createTrackChangeEventBuilder(int i) {
        return new TrackChangeEvent.Builder(i);
    }

    public static void applyVideoFramesDropped(PlaybackMetrics.Builder builder, int i) {
        builder.setVideoFramesDropped(i);
    }

    /**
     * Sets the network transfer duration in milliseconds.
     */
    public static void applyNetworkTransferDurationMillis(PlaybackMetrics.Builder builder, long j) {
        builder.setNetworkTransferDurationMillis(j);
    }

    /**
     * Sets the track state to 0, whatever the builder held before.
     */
    public static void applyDefaultTrackState(TrackChangeEvent.Builder builder) {
        builder.setTrackState(0);
    }

    public static void applyVideoFrameRate(TrackChangeEvent.Builder builder, float f) {
        builder.setVideoFrameRate(f);
    }

    public static void applyAudioSampleRate(TrackChangeEvent.Builder builder, int i) {
        builder.setAudioSampleRate(i);
    }

    public static void applyLanguage(TrackChangeEvent.Builder builder, String str) {
        builder.setLanguage(str);
    }

    public static void applyVideoFramesPlayed(PlaybackMetrics.Builder builder, int i) {
        builder.setVideoFramesPlayed(i);
    }

    /**
     * Sets the count of bytes read from the network.
     */
    public static void applyNetworkBytesRead(PlaybackMetrics.Builder builder, long j) {
        builder.setNetworkBytesRead(j);
    }

    public static void applyLanguageRegion(TrackChangeEvent.Builder builder, String str) {
        builder.setLanguageRegion(str);
    }
}
