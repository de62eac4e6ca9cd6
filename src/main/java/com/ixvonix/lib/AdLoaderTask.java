/*
 * Runnable that defers one of three static calls on an lm1 instance, chosen by kind: 0 calls g, 1
 * calls e, and any other value calls d.
 */
package com.ixvonix.lib;

public final class AdLoaderTask implements Runnable {
    public final int kind;
    public final com.yandex.mobile.ads.impl.lm1 loader;

    public AdLoaderTask(com.yandex.mobile.ads.impl.lm1 loader, int kind) {
        this.kind = kind;
        this.loader = loader;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                com.yandex.mobile.ads.impl.lm1.g(this.loader);
                return;
            case 1:
                com.yandex.mobile.ads.impl.lm1.e(this.loader);
                return;
            // Kinds other than 0 and 1 all fall to d, so no kind skips the call.
            default:
                com.yandex.mobile.ads.impl.lm1.d(this.loader);
                return;
        }
    }
}
