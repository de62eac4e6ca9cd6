// Stands in for the Moloco SDK's metrics flush (the SDK can't be had); nothing is recorded here, so there is nothing to flush.
package com.moloco.sdk.internal.publisher;

import com.moloco.sdk.acm.db.i;

import kotlin.Unit;

public class F {
    public static Object g(i database, Object continuation) {
        return Unit.INSTANCE;
    }
}
