/*
 * Supplies an object built from the held LoadControl, chosen by type: 0 uses
 * DefaultPreloadManager.Builder.e, 1 uses ExoPlayer.Builder.n, and any other value
 * ExoPlayer.Builder.o.
 */
package com.ixvonix.lib;

import io.bidmachine.media3.exoplayer.ExoPlayer;
import io.bidmachine.media3.exoplayer.LoadControl;
import io.bidmachine.media3.exoplayer.source.preload.DefaultPreloadManager;

public final class PlayerBuilderSupplier implements Supplier2 {
    public final int type;
    public final LoadControl loadControl;

    public PlayerBuilderSupplier(LoadControl control, int type) {
        this.type = type;
        this.loadControl = control;
    }

    @Override
    public final Object get() {
        switch (type) {
            case 0:  return DefaultPreloadManager.Builder.e(loadControl);
            case 1:  return ExoPlayer.Builder.n(loadControl);
            // Negative and unlisted types all fall to this default case.
            default: return ExoPlayer.Builder.o(loadControl);
        }
    }
}
