package com.ixvonix.lib;

import android.os.Handler;

import java.util.TimerTask;

/**
 * A timer tick that moves an auto-scrolling view on by one, by kind: 0 shows the next GIF of a
 * {@link GifPlayer} on its UI handler.
 */
public final class GifAutoScrollTask extends TimerTask {
    public final Object host;
    public final int kind;

    public GifAutoScrollTask(Object host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 0: {
                GifPlayer player = (GifPlayer) this.host;
                // The timer thread only schedules: the index moves and the GIF shows on the UI
                // thread.
                ((Handler) player.handler).post(() -> {
                    player.currentIndex++;
                    player.showGif(player.currentIndex);
                });
                return;
            }
            default:
                throw new IllegalStateException("GifAutoScrollTask kind " + this.kind + " is not written");
        }
    }
}
