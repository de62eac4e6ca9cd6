/*
 * Applies focus and blur decorations to a view and runs the matching action list through the
 * handler's action host, tagged "focus" or "blur". The overlays and tracker lists are mutable
 * fields set after construction. A null list skips its actions, but the decoration step still
 * runs.
 */
package com.ixvonix.lib;

import android.view.View;

import java.util.List;

public final class FocusTrackingListener implements View.OnFocusChangeListener {
        public final ConsumerObserver handler;
        public final ResolverScope context;
        public FocusDecoration focusedOverlay;
        public List focusTrackers;
        public FocusDecoration blurredOverlay;
        public List blurTrackers;

        public FocusTrackingListener(ConsumerObserver handler, ResolverScope context) {
            Intrinsics.checkNotNullParameter(context, "context");
            this.handler = handler;
            this.context = context;
        }

        @Override
        public void onFocusChange(View view, boolean hasFocus) {
            Intrinsics.checkNotNullParameter(view, "v");
            ConsumerObserver observer = this.handler;
            ResolverScope scope = this.context;
            if (hasFocus) {
                ConsumerObserver.applyDecoration(view, scope, this.focusedOverlay);
                List list = this.focusTrackers;
                // The decoration is applied before this check, so a missing tracker list still
                // changes the view's look.
                if (list == null) {
                    return;
                }
                ((ActionHost) observer.actionHandler).handleActions(scope, view, list, "focus");
                return;
            }
            // Gated on the focused overlay, not the blurred one: when no focused overlay is set,
            // losing focus leaves the decoration as it is.
            if (this.focusedOverlay != null) {
                ConsumerObserver.applyDecoration(view, scope, this.blurredOverlay);
            }
            List list2 = this.blurTrackers;
            if (list2 == null) {
                return;
            }
            ((ActionHost) observer.actionHandler).handleActions(scope, view, list2, "blur");
        }
    }
