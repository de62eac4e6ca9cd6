/*
 * Adapts a single Consumer type to two callbacks, chosen by the kind fixed at construction; each
 * accepted value is cast to com.applovin.impl.v4 and forwarded together with the stored target.
 */
package com.ixvonix.lib;

import androidx.core.util.Consumer;

public final class AdEventConsumer implements Consumer {
    public final int kind;
    public final Object target;

    public AdEventConsumer(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object value) {
        // Kind 0 needs the target to be an a instance, and any other kind needs a String; a
        // mismatched target fails here with ClassCastException.
        switch (this.kind) {
            case 0:
                com.applovin.impl.sdk.ad.a.n1((com.applovin.impl.sdk.ad.a) this.target, (com.applovin.impl.v4) value);
                return;
            default:
                com.applovin.impl.sdk.ad.b.K((String) this.target, (com.applovin.impl.v4) value);
                return;
        }
    }
}
