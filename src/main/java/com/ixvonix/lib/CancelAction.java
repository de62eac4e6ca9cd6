/*
 * Cancels one of three kinds of target through the Cancelable interface, picked by the kind given
 * at construction: kind 0 cancels an OkHttp Call, while kind 1 and every other kind pass the
 * target to two different static helpers.
 */
package com.ixvonix.lib;

import okhttp3.Call;

public final class CancelAction implements Cancelable {
    public final int kind;
    public final Object target;

    public CancelAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void cancel() {
        switch (this.kind) {
            case 0:
                Call call = (Call) this.target;
                Intrinsics.checkNotNullParameter(call, "$call");
                call.cancel();
                return;
            case 1:
                com.yandex.mobile.ads.impl.g20.c((ResultHolder) this.target);
                return;
            default:
                com.yandex.mobile.ads.impl.ix.b((com.yandex.mobile.ads.impl.lj0.c) this.target);
                return;
        }
    }
}
