/*
 * Runs one of three static handlers chosen by kind, each given the captured listener and payload.
 * This lets one Runnable class be posted for several deferred calls. Kind 0 calls V9.a, kind 1
 * calls Y9.a, and any other kind calls Y9.b.
 */
package com.ixvonix.lib;

public final class DispatchRunnable2 implements Runnable {
    public final int kind;
    public final OnItemSelectedListener target;
    public final com.inmobi.media.Y9 payload;

    public DispatchRunnable2(OnItemSelectedListener onItemSelectedListener, com.inmobi.media.Y9 y9, int i) {
        this.kind = i;
        this.target = onItemSelectedListener;
        this.payload = y9;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                com.inmobi.media.V9.a(this.target, this.payload);
                return;
            case 1:
                com.inmobi.media.Y9.a(this.target, this.payload);
                return;
            default:
                com.inmobi.media.Y9.b(this.target, this.payload);
                return;
        }
    }
}
