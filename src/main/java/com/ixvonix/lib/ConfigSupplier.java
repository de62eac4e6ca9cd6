/*
 * Supplier whose get returns gh.a.c(type) when kind is 0 and gh.a.d(type) otherwise. The
 * constructor takes type first and kind second.
 */
package com.ixvonix.lib;

import com.yandex.mobile.ads.impl.m32;

public final class ConfigSupplier implements m32 {

    public final int kind;
    public final int type;

    public ConfigSupplier(int type, int kind) {
        this.kind = kind;
        this.type = type;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                return com.yandex.mobile.ads.impl.gh.a.c(type);
            default:
                return com.yandex.mobile.ads.impl.gh.a.d(type);
        }
    }
}
