/*
 * Routes an intent test to one of three static checks on P1, picked by kind and always given the
 * stored receiver.
 */
package com.ixvonix.lib;

import android.content.Intent;

import io.appmetrica.analytics.impl.N1;
import io.appmetrica.analytics.impl.P1;

public final class IntentFilterPredicate implements N1 {
    public final int kind;
    public final P1 receiver;

    public IntentFilterPredicate(P1 receiver, int kind) {
        this.kind = kind;
        this.receiver = receiver;
    }

    @Override
    public final boolean a(Intent intent) {
        // 0 selects a, 1 selects b, and every other value, such as 2 or -1, selects c.
        switch (this.kind) {
            case 0:
                return P1.a(this.receiver, intent);
            case 1:
                return P1.b(this.receiver, intent);
            default:
                return P1.c(this.receiver, intent);
        }
    }
}
