/*
 * Supplier that builds a value from one stored BandwidthMeter, chosen by type: 0 calls
 * DefaultPreloadManager.Builder.c, 1 calls ExoPlayer.Builder.h, any other value calls
 * ExoPlayer.Builder.j. Each get call makes a fresh call; nothing is cached here.
 */
package com.ixvonix.lib;

import io.bidmachine.media3.exoplayer.ExoPlayer;
import io.bidmachine.media3.exoplayer.source.preload.DefaultPreloadManager;
import io.bidmachine.media3.exoplayer.upstream.BandwidthMeter;

public final class PlayerProvider implements Supplier2 {

    public final int type;
    public final BandwidthMeter bandwidthMeter;

    public PlayerProvider(BandwidthMeter bandwidthMeter, int type) {
        this.type = type;
        this.bandwidthMeter = bandwidthMeter;
    }

    @Override
    public final Object get() {
        switch (this.type) {
            case 0:
                return DefaultPreloadManager.Builder.c(this.bandwidthMeter);
            case 1:
                return ExoPlayer.Builder.h(this.bandwidthMeter);
            default:
                return ExoPlayer.Builder.j(this.bandwidthMeter);
        }
    }
}
