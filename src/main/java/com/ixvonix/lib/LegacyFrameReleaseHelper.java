package com.ixvonix.lib;

/**
 * The vsync timing of an ExoPlayer 2 video frame release helper (that helper keeps it private):
 * the display's vsync period and the offset at which frames are released, in nanoseconds; the
 * time-unset marker while the display's refresh rate is unknown.
 */
public final class LegacyFrameReleaseHelper {
    public long vsyncDurationNs = -9223372036854775807L;
    public long vsyncOffsetNs = -9223372036854775807L;
}
