/*
 * Supplies a value built from a stored Context each time get is called, with a kind code fixed at
 * construction choosing which of four static methods on k60.b produces it.
 */
package com.ixvonix.lib;

import android.content.Context;

import com.yandex.mobile.ads.impl.m32;

public final class ContextSupplier implements m32 {
    public final int kind;
    public final Context context;

    public ContextSupplier(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Object get() {
        // Codes 0, 1 and 2 pick e, g and h; any other code picks f.
        switch (kind) {
            case 0:
                return com.yandex.mobile.ads.impl.k60.b.e(context);
            case 1:
                return com.yandex.mobile.ads.impl.k60.b.g(context);
            case 2:
                return com.yandex.mobile.ads.impl.k60.b.h(context);
            default:
                return com.yandex.mobile.ads.impl.k60.b.f(context);
        }
    }
}
