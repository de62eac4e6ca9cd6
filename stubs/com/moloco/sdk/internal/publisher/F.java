// Stands in for the Moloco SDK's metrics flush (the SDK can't be had); nothing is recorded here, so there is nothing to flush.
// p: its conversion of a length in pixels to dp (whole dp) on the context's screen.
package com.moloco.sdk.internal.publisher;

import android.content.Context;

import com.moloco.sdk.acm.db.i;

import kotlin.Unit;

public class F {
    public static Object g(i database, Object continuation) {
        return Unit.INSTANCE;
    }

    public static int p(float px, Context context) {
        return Math.round(px / context.getResources().getDisplayMetrics().density);
    }

    public static int p(int px, Context context) {
        return p((float) px, context);
    }
}
