/*
 * A lifecycle observer whose kind field selects one of three behaviors, with target and
 * secondTarget holding the objects each behavior needs, cast when an event arrives. Kind 0 drives
 * a LifecycleController and its DispatchQueue from the owner's current state. Kind 1 hands a
 * MenuProvider to a MenuHostHelper on destroy. Any other kind invokes one of two callbacks on
 * start and stop.
 */
package com.ixvonix.lib;

import androidx.core.view.MenuHostHelper;
import androidx.core.view.MenuProvider;
import androidx.lifecycle.DispatchQueue;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleController;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class LifecycleObserverAdapter2 implements LifecycleEventObserver
{
    public final Object target;
    public final Object secondTarget;
    public final int kind;

    public LifecycleObserverAdapter2(final int kind, final Object target, final Object secondTarget)
    {
        this.kind = kind;
        this.target = target;
        this.secondTarget = secondTarget;
    }

    @Override
    public final void onStateChanged(final LifecycleOwner lifecycleOwner, final Lifecycle.Event event)
    {
        switch (this.kind)
        {
            case 0:
            {
                final LifecycleController lifecycleController = (LifecycleController)this.target;
                NullChecks.checkNotNullParameter(lifecycleController, "this$0");
                final CoroutineJob coroutineJob = (CoroutineJob)this.secondTarget;
                // When the owner is destroyed, the job is cancelled and the controller's a is
                // called. The early return keeps the queue from being touched afterwards.
                if (lifecycleOwner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
                    coroutineJob.cancel(null);
                    lifecycleController.a();
                    return;
                }
                // Lifecycle states rank DESTROYED < INITIALIZED < CREATED < STARTED < RESUMED. For
                // example, an owner at STARTED with controller field b at RESUMED sets the queue's
                // a flag and returns.
                if (lifecycleOwner.getLifecycle().getCurrentState().compareTo(lifecycleController.b) < 0) {
                    lifecycleController.c.a = true;
                    return;
                }
                final DispatchQueue c = lifecycleController.c;
                // A set a flag is cleared and the queue's a() is called, unless flag b is already
                // true, in which case this throws. When a is false, nothing happens.
                if (c.a) {
                    if (c.b) {
                        throw new IllegalStateException("Cannot resume a finished dispatcher");
                    }
                    c.a = false;
                    c.a();
                    return;
                }
                break;
            }
            case 1:
            {
                // Only ON_DESTROY passes the provider to the helper's c; every other event is
                // ignored.
                if (event == Lifecycle.Event.ON_DESTROY) {
                    ((MenuHostHelper)this.target).c((MenuProvider)this.secondTarget); return;
                } else {
                    return;
                }
            }
            default:
            {
                // ON_START invokes target and ON_STOP invokes secondTarget; every other event
                // returns without doing anything.
                switch (event)
                {
                    default:
                    {
                        return;
                    }
                    case ON_STOP:
                    {
                        ((com.moloco.sdk.internal.publisher.nativead.b)this.secondTarget).invoke(); return;
                    }
                    case ON_START:
                    {
                        ((com.moloco.sdk.internal.publisher.nativead.b)this.target).invoke(); return;
                    }
                }
            }
        }
    }
}
