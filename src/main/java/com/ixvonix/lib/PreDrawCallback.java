/*
 * Runs one of two pre-draw actions chosen by kind. Kind 0 publishes the layout sizes recorded on a
 * DivHostView as variables. Any other kind calls a static method on the target's class and returns
 * its result.
 */
package com.ixvonix.lib;

import android.view.View;
import android.view.ViewTreeObserver;

import java.util.Map;

public final class PreDrawCallback implements ViewTreeObserver.OnPreDrawListener {
    public final int kind;
    public final Object target;
    public final View view;

    public PreDrawCallback(View view, int i, Object obj) {
        this.kind = i;
        this.target = obj;
        this.view = view;
    }

    public final boolean onPreDraw() {
        switch (this.kind) {
            case 0:
                LayoutSizeTracker tracker = (LayoutSizeTracker) this.target;
                DivHostView divView = (DivHostView) this.view;
                Checks.checkNotNullParameter(divView, "$divView");
                tracker.loadingAdxViews.clear();
                // Each size is set as a string variable under its name, scoped by its NodeContext.
                // The map is then cleared so each recorded size is applied only once. Returning
                // true lets the draw go ahead.
                for (Map.Entry<NodeContext, Map<String, Integer>> entry : divView.getLayoutSizes$div_release().entrySet()) {
                    NodeContext layoutReference = entry.getKey();
                    for (Map.Entry<String, Integer> layoutValue : entry.getValue().entrySet()) {
                        Observable.setVariable(divView, layoutValue.getKey(), String.valueOf(layoutValue.getValue().intValue()), layoutReference);
                    }
                }
                divView.getLayoutSizes$div_release().clear();
                return true;
            default:
                return com.applovin.impl.t7.b((com.applovin.impl.t7) target, view);
        }
    }
}
