/*
 * Wraps one of three static AdmCacheMonitor methods as a Runnable for the stored monitor, chosen
 * by kind at construction: 0 runs c, 1 runs a, and every other value runs b.
 */
package com.ixvonix.lib;

import com.renlarix.sdk.AdmCacheMonitor;

public final class AdmCacheTask implements Runnable {
    public final int kind;
    public final AdmCacheMonitor monitor;

    public AdmCacheTask(AdmCacheMonitor admCacheMonitor, int i) {
        this.kind = i;
        this.monitor = admCacheMonitor;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                AdmCacheMonitor.c(this.monitor);
                return;
            case 1:
                AdmCacheMonitor.a(this.monitor);
                return;
            default:
                AdmCacheMonitor.b(this.monitor);
                return;
        }
    }
}
