/*
 * Click listener that passes the clicked view and a stored x0 target to one of two static x0
 * methods, chosen by kind: 0 calls d and any other value calls c.
 */
package com.ixvonix.lib;

import android.view.View;

public final class ClickDispatcher3 implements View.OnClickListener {

    public final int kind;
    public final com.yandex.mobile.ads.impl.x0 target;

    public ClickDispatcher3(com.yandex.mobile.ads.impl.x0 target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                com.yandex.mobile.ads.impl.x0.d(target, view);
                return;
            default:
                com.yandex.mobile.ads.impl.x0.c(target, view);
                return;
        }
    }
}
