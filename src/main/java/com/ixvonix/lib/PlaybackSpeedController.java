/*
 * Holds live playback offset and speed state in microseconds, with -9223372036854775807 marking an
 * unset value in every comparison. updateTargetLiveOffset derives the target live offset from
 * liveOffsetUs, prefers targetLiveOffsetOverrideUs when it is set, and clamps the result into the
 * bounds that are set. When the result changes, it also resets the adjusted target and the
 * last-position and before-reset fields.
 */
package com.ixvonix.lib;

public final class PlaybackSpeedController {
    public final long fallbackTargetOffsetUs;
    public final long fallbackMaxOffsetUs;
    public long liveOffsetUs = -9223372036854775807L;
    public long targetLiveOffsetOverrideUs = -9223372036854775807L;
    public long minPossibleLiveOffsetUs = -9223372036854775807L;
    public long maxPossibleLiveOffsetUs = -9223372036854775807L;
    public float minPlaybackSpeed = 0.97f;
    public float maxPlaybackSpeed = 1.03f;
    public float playbackSpeed = 1.0f;
    public long lastPlaybackPositionUs = -9223372036854775807L;
    public long currentTargetLiveOffsetUs = -9223372036854775807L;
    public long adjustedTargetLiveOffsetUs = -9223372036854775807L;
    public long lastPlaybackSpeedBeforeReset = -9223372036854775807L;
    public long lastOffsetBeforeResetUs = -9223372036854775807L;

    public PlaybackSpeedController(long fallbackTargetOffsetUs, long fallbackMaxOffsetUs) {
        this.fallbackTargetOffsetUs = fallbackTargetOffsetUs;
        this.fallbackMaxOffsetUs = fallbackMaxOffsetUs;
    }

    public final void updateTargetLiveOffset() {
        long newTargetOffsetUs = -9223372036854775807L;
        long liveOffset = this.liveOffsetUs;
        // Without a liveOffsetUs the target becomes unset, whatever the override and bounds hold.
        if (liveOffset != -9223372036854775807L) {
            newTargetOffsetUs = this.targetLiveOffsetOverrideUs != -9223372036854775807L ? this.targetLiveOffsetOverrideUs : liveOffset;
            long minOffset = this.minPossibleLiveOffsetUs;
            if (minOffset != -9223372036854775807L && newTargetOffsetUs < minOffset) {
                newTargetOffsetUs = minOffset;
            }
            long maxOffset = this.maxPossibleLiveOffsetUs;
            if (maxOffset != -9223372036854775807L && newTargetOffsetUs > maxOffset) {
                newTargetOffsetUs = maxOffset;
            }
        }

        // For example, liveOffset 3,000,000 with no override and a minimum of 4,000,000 gives
        // 4,000,000; a second call with the same inputs returns here and keeps the adjusted state.
        if (this.currentTargetLiveOffsetUs == newTargetOffsetUs) {
            return;
        }
        this.currentTargetLiveOffsetUs = newTargetOffsetUs;
        this.adjustedTargetLiveOffsetUs = newTargetOffsetUs;
        this.lastPlaybackSpeedBeforeReset = -9223372036854775807L;
        this.lastOffsetBeforeResetUs = -9223372036854775807L;
        this.lastPlaybackPositionUs = -9223372036854775807L;
    }
}
