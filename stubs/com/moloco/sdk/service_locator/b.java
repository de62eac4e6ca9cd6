// Stand-in for a lambda class of the Moloco SDK's service locator (not served), under its minified
// name, as the app's reward dialog takes it: its default dismiss callback, which does nothing.
package com.moloco.sdk.service_locator;

import com.ixvonix.lib.ResultProvider;

import kotlin.Unit;

public class b implements ResultProvider {
    public final int kind;

    public b(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
