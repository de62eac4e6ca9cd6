package com.ixvonix.lib;

import java.util.concurrent.TimeUnit;

/** A RefreshTimer's tick: refreshes the banner and posts itself again one interval later. */
public final class RefreshRunnable implements Runnable {
    public final RefreshTimer timer;

    public RefreshRunnable(RefreshTimer timer) {
        this.timer = timer;
    }

    @Override
    public void run() {
        timer.refresh();
        timer.handler.postDelayed(this, TimeUnit.SECONDS.toMillis(timer.intervalSec));
    }
}
