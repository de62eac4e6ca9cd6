/*
 * Keeps a PopViewController in step with activity lifecycle events. On resume it refreshes the
 * controller with the tracker. On stop it marks the controller's shared state as not in the
 * foreground. On destroy it removes matching entries from the controller's view list. The other
 * callbacks only receive their arguments and change nothing.
 */
package com.ixvonix.lib;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;

public final class PopViewLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {

    public final PopViewController popViewController;
    public final LifecycleTracker lifecycleTracker;

    public PopViewLifecycleCallbacks(PopViewController popViewController, LifecycleTracker lifecycleTracker) {
        Intrinsics.j(popViewController, "popViewController");
        this.popViewController = popViewController;
        this.lifecycleTracker = lifecycleTracker;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        Intrinsics.j(activity, "activity");
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        Intrinsics.j(activity, "activity");
        LifecycleTracker lifecycleTracker = this.lifecycleTracker;
        // The tracker is captured in a SharedLambda, and that lambda decides which views are
        // removed.
        SharedLambda removeFilter = new SharedLambda(lifecycleTracker, 15);
        // views must be an ArrayList at runtime, or this cast throws ClassCastException.
        ArrayList views = (ArrayList) popViewController.views;
        ListUtils.removeAll(views, removeFilter);
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        Intrinsics.j(activity, "activity");
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        Intrinsics.j(activity, "activity");
        LifecycleTracker lifecycleTracker = this.lifecycleTracker;
        // The second argument is always true when the refresh comes from a resume.
        popViewController.refresh(lifecycleTracker, true);
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        Intrinsics.j(activity, "activity");
        Intrinsics.j(outState, "outState");
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        Intrinsics.j(activity, "activity");
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        Intrinsics.j(activity, "activity");
        PopViewState state = (PopViewState) popViewController.state;
        // Any activity stopping clears the foreground flag, including an activity other than the
        // one showing the pop view.
        state.foreground = false;
    }
}
