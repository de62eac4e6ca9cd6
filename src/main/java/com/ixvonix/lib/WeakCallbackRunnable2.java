/*
 * Runnable that holds only a weak reference and, when run, passes it to a static method on N7: b
 * when eventType is 0, a for any other value. Holding the reference weakly lets its referent be
 * collected while this runnable waits.
 */
package com.ixvonix.lib;

import java.lang.ref.WeakReference;

public final class WeakCallbackRunnable2 implements Runnable {
    public final int eventType;

    public final WeakReference reference;

    public WeakCallbackRunnable2(int eventType, WeakReference reference) {
        this.eventType = eventType;
        this.reference = reference;
    }

    @Override
    public final void run() {
        switch (eventType) {
            case 0:
                com.inmobi.media.N7.b(reference);
                break;
            default:
                com.inmobi.media.N7.a(reference);
        }
    }
}
