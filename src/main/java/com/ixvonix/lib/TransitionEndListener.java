/*
 * Transition listener that, when f runs, detaches the view taken from its start values through an
 * optional ViewLifecycleCallback and then passes itself to host.A.
 */
package com.ixvonix.lib;

import android.view.View;

import androidx.transition.Transition;
import androidx.transition.TransitionListenerAdapter;
import androidx.transition.TransitionValues;

public final class TransitionEndListener extends TransitionListenerAdapter {
    public final SceneTransition host;
    public final ViewLifecycleCallback callback;
    public final TransitionValues startValues;

    public TransitionEndListener(SceneTransition sceneTransition, ViewLifecycleCallback viewLifecycleCallback, TransitionValues transitionValues) {
        super();
        this.host = sceneTransition;
        this.callback = viewLifecycleCallback;
        this.startValues = transitionValues;
    }

    @Override
    public final void f(Transition transition) {
        Intrinsics.checkNotNullParameter(transition, "transition");
        ViewLifecycleCallback viewLifecycleCallback = this.callback;
        if (viewLifecycleCallback != null) {
            // checkNotNullExpressionValue throws if that view is null, so detach is never handed
            // null.
            View view = this.startValues.b;
            Intrinsics.checkNotNullExpressionValue(view, "startValues.view");
            viewLifecycleCallback.detach(view);
        }
        // Reached whether or not a callback is set.
        this.host.A(this);
    }
}
