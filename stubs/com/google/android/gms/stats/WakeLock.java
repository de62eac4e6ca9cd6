// Stands in for Play services' stats WakeLock (a named, optionally reference-counted wake lock),
// which can't be had here: it holds the platform's PowerManager wake lock, released when its time
// runs out.
package com.google.android.gms.stats;

import android.content.Context;
import android.os.PowerManager;

public class WakeLock {
    private final PowerManager.WakeLock lock;

    public WakeLock(Context context, int levelAndFlags, String tag) {
        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        this.lock = powerManager.newWakeLock(levelAndFlags, tag);
    }

    public void setReferenceCounted(boolean referenceCounted) {
        this.lock.setReferenceCounted(referenceCounted);
    }

    public void acquire(long timeoutMillis) {
        this.lock.acquire(timeoutMillis);
    }

    /** Releases one hold, when the lock is still held (a timed hold may have run out already). */
    public void release() {
        if (this.lock.isHeld()) {
            this.lock.release();
        }
    }
}
