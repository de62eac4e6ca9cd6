/*
 * Returns h00.c() when kind is 0; any other kind builds a new zz on every call.
 */
package com.ixvonix.lib;

import com.yandex.mobile.ads.impl.m32;

public final class ProviderFactory implements m32 {
    public final int kind;

    public ProviderFactory(int i) {
        this.kind = i;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return com.yandex.mobile.ads.impl.h00.c();
            default:
                return new com.yandex.mobile.ads.impl.zz();
        }
    }
}
