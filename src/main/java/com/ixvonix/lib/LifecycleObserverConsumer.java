/*
 * Consumer that applies one fixed static ActivityLifecycle operation, together with the stored
 * lifecycle, to each observer it is given. The action code set at construction chooses the
 * operation. Codes 0 to 4 each have their own method, and any other value falls through to the
 * last one.
 */
package com.ixvonix.lib;

import com.smaato.sdk.core.lifecycle.ActivityLifecycle;
import com.smaato.sdk.core.lifecycle.Lifecycle;
import com.smaato.sdk.core.util.fi.Consumer;

public final class LifecycleObserverConsumer implements Consumer {


    public final com.smaato.sdk.core.lifecycle.ActivityLifecycle lifecycle;
    public final int action;

    public LifecycleObserverConsumer(ActivityLifecycle lifecycle, int action) {
        this.action = action;
        this.lifecycle = lifecycle;
    }

    @Override
    public final void accept(Object obj) {
        // Every object passed in must be a Lifecycle.Observer, or the cast throws
        // ClassCastException.
        switch (action) {

            case 0: {
                com.smaato.sdk.core.lifecycle.ActivityLifecycle.f(lifecycle, (Lifecycle.Observer)obj);
                break;
            }
            case 1: {
                com.smaato.sdk.core.lifecycle.ActivityLifecycle.j(lifecycle, (Lifecycle.Observer)obj);
                break;
            }
            case 2: {
                com.smaato.sdk.core.lifecycle.ActivityLifecycle.a(lifecycle, (Lifecycle.Observer)obj);
                break;
            }
            case 3: {
                com.smaato.sdk.core.lifecycle.ActivityLifecycle.g(lifecycle, (Lifecycle.Observer)obj);
                break;
            }
            case 4: {
                com.smaato.sdk.core.lifecycle.ActivityLifecycle.b(lifecycle, (Lifecycle.Observer)obj);
                break;
            }
            default: {
                com.smaato.sdk.core.lifecycle.ActivityLifecycle.c(lifecycle, (Lifecycle.Observer)obj);
            }
        }
    }
}
