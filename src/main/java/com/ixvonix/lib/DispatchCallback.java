/*
 * Binds a loader, config and callback to the single-argument invoke of wr0.a. invoke forwards
 * them, with the ld it receives, to a static bz method picked by kind.
 */
package com.ixvonix.lib;

public final class DispatchCallback implements com.yandex.mobile.ads.impl.wr0.a {
    public final int kind;

    public final com.yandex.mobile.ads.impl.ld.a loader;

    public final com.yandex.mobile.ads.impl.gc0 config;

    public final com.yandex.mobile.ads.impl.qy callback;

    public DispatchCallback(com.yandex.mobile.ads.impl.ld.a loader, com.yandex.mobile.ads.impl.gc0 config,
            com.yandex.mobile.ads.impl.qy callback, int type) {
        this.kind = type;
        this.loader = loader;
        this.config = config;
        this.callback = callback;
    }

    @Override
    public final void invoke(Object o) {
        int type = this.kind;
        com.yandex.mobile.ads.impl.ld listener = (com.yandex.mobile.ads.impl.ld)o;
        // Kind 0 calls bz.k; any other kind calls bz.o, and a non-ld argument fails at the cast
        // above.
        switch (type) {
            default:
                com.yandex.mobile.ads.impl.bz.o(this.loader, this.config, this.callback, listener);
                break;
            case 0:
                com.yandex.mobile.ads.impl.bz.k(this.loader, this.config, this.callback, listener);
        }

    }
}
