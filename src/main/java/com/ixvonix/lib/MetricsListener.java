package com.ixvonix.lib;

import androidx.media3.exoplayer.analytics.DefaultPlaybackSessionManager;
import androidx.media3.exoplayer.analytics.PlaybackSessionManager;

/**
 * A playback's media metrics as media3's MediaMetricsListener keeps them (it keeps them private):
 * the playback sessions, whether a seek is under way and the last discontinuity's reason, and the
 * formats (with their session) loaded for video, audio and text and not yet reported.
 */
public final class MetricsListener implements Marker2 {
    public final PlaybackSessionManager sessionManager = new DefaultPlaybackSessionManager();
    public boolean seeking;
    public int discontinuityReason;
    public ConnectionListener pendingVideoFormat;
    public ConnectionListener pendingAudioFormat;
    public ConnectionListener pendingTextFormat;
}
