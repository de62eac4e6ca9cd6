/*
 * Notifies activity observers that the application has come to the foreground by handing
 * ForegroundObserverNotifier to AppLifecycleHelper.callActivityObservers, and stops any Throwable
 * from escaping by handling it under a fixed LogAndIgnore strategy.
 */
package com.renlarix.sdk;

import com.ixvonix.lib.a33;
import com.ixvonix.lib.ke4;
import com.ixvonix.lib.lq7;
import com.ixvonix.lib.ri3;
import com.renlarix.sdk.exception.ExceptionHandlingStrategy;
import com.renlarix.sdk.exception.TryKt$WhenMappings;

public final class AppLifecycleHelperOnApplicationTransitionToForegroundInlinedRunnableTryClosure extends ke4 implements ri3 {
    public AppLifecycleHelperOnApplicationTransitionToForegroundInlinedRunnableTryClosure() {
        super(0);
    }

    @Override // com.ixvonix.lib.ri3
    public final Object invoke() {
        // The untyped entry point runs the real work, then returns lq7.a no matter what happened
        // inside.
        invoke_2();
        return lq7.a;
    }

    public final void invoke_2() {
        ExceptionHandlingStrategy strategy = ExceptionHandlingStrategy.LogAndIgnore;
        try {
            AppLifecycleHelper.INSTANCE.callActivityObservers(ForegroundObserverNotifier.INSTANCE);
        } catch (Throwable th) {
            // The switch map turns the strategy into a branch index: 1 logs the throwable with a
            // fixed tag, 2 swallows it silently, and any other value throws a33 from inside the
            // catch.
            int i = TryKt$WhenMappings.$EnumSwitchMapping$0[strategy.ordinal()];
            if (i == 1) {
                StabilityHelper.logException("[Automatically caught]", th);
            } else if (i != 2) {
                // Unknown strategy: no branch matched
                throw new a33();
            }
        }
    }

}
