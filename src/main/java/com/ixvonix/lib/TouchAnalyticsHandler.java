/*
 * Touch callback that runs a component's press or release action lists through ActionHost and
 * returns whether it handled the event. The first View argument is only null-checked. The view
 * stored at construction is passed on instead.
 */
package com.ixvonix.lib;

import android.view.MotionEvent;
import android.view.View;

import java.util.List;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class TouchAnalyticsHandler extends Lambda implements Function2 {
    public final ActionHost tracker;
    public final ResolverScope item;
    public final View view;
    public final Object pressParams;
    public final Object releaseParams;

    /** Dispatches the press actions on ACTION_DOWN and the release actions on ACTION_UP or ACTION_CANCEL. */
    public TouchAnalyticsHandler(ActionHost componentTag, ResolverScope scope, View view, List pressParameters, List releaseParameters) {
        super(2);
        this.tracker = componentTag;
        this.item = scope;
        this.view = view;
        this.pressParams = pressParameters;
        this.releaseParams = releaseParameters;
    }

    @Override
    public final Object invoke(Object viewArg, Object motionEvent) {
        View anonymousView = (View) viewArg;
        MotionEvent event = (MotionEvent) motionEvent;
        Intrinsics.checkNotNullParameter(anonymousView, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(event, "event");
        boolean handled = true;
        // These are raw action codes: 0 is ACTION_DOWN, 1 is ACTION_UP and 3 is ACTION_CANCEL, so
        // a cancelled touch still dispatches the release list.
        switch (event.getAction()) {
            case 0:
                this.tracker.dispatchActions(this.item, this.view, (List) this.pressParams, "press");
                break;
            case 1:
            case 3:
                this.tracker.dispatchActions(this.item, this.view, (List) this.releaseParams, "release");
                break;
            // A move or any other action dispatches nothing and returns false.
            default:
                handled = false;
        }
        return handled;
    }
}
