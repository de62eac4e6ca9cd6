/*
 * Delays one of two static calls on an owner and request pair until run, so the pair can be handed
 * to a thread or executor.
 */
package com.ixvonix.lib;

public final class DelegateRunnable implements Runnable {
    public final int kind;
    public final com.yandex.mobile.ads.impl.uh.a owner;
    public final com.yandex.mobile.ads.impl.my request;

    public DelegateRunnable(com.yandex.mobile.ads.impl.uh.a owner, com.yandex.mobile.ads.impl.my request, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.request = request;
    }

    @Override
    public final void run() {
        // Kind 0 calls b. Any other kind calls g, with the same owner and request.
        switch (kind) {
            case 0:
                com.yandex.mobile.ads.impl.uh.a.b(owner, request);
                return;
            default:
                com.yandex.mobile.ads.impl.uh.a.g(owner, request);
                return;
        }
    }
}
