// Stands in for the Moloco SDK's HTTP client set-up (the SDK can't be had): no client is built here, so it installs nothing.
package com.moloco.sdk.internal.http;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class a implements Function1 {
    @Override
    public Object invoke(Object config) {
        return Unit.INSTANCE;
    }
}
