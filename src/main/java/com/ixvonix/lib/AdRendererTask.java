/*
 * Runnable that calls a() on the given r9 when kind is 0 and b() for any other kind, so one class
 * serves two deferred callbacks.
 */
package com.ixvonix.lib;

public final class AdRendererTask implements Runnable {
    public final int kind;
    public final com.my.target.r9 renderer;

    public AdRendererTask(com.my.target.r9 renderer, int kind) {
        this.kind = kind;
        this.renderer = renderer;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                this.renderer.a();
                return;
            default:
                this.renderer.b();
                return;
        }
    }
}
