/*
 * Click handler for an item view. It records the clicked view with the scope's input focus tracker
 * and gives that view focus. It then runs the item's action through the host's action handler with
 * the scope's resolver. Last, it dispatches a click on the stored target view through a
 * ClickDispatcher2 built from the view holder.
 */
package com.ixvonix.lib;

import android.view.View;

public final class ClickActionListener2 implements View.OnClickListener {
    public final View target;

    public final ResolverScope context;

    public final ActionHost controller;
    public final ItemModel actionData;
    public final ItemViewHolder listener;

    public ClickActionListener2(View target, ResolverScope context, ItemModel actionData, ActionHost controller, ItemViewHolder listener) {
        this.context = context;
        this.controller = controller;
        this.target = target;
        this.actionData = actionData;
        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {
        ResolverScope context = this.context;
        KotlinSupport.checkParameterNotNull(context, "$context");
        ActionHost controller = this.controller;
        View target = this.target;
        KotlinSupport.checkParameterNotNull(target, "$target");
        ItemViewHolder listener = this.listener;
        KotlinSupport.checkExpressionNotNull(view, "it");
        UrlUtils.trackFocus(view, context.source.getInputFocusTracker$div_release());
        view.requestFocus();
        // The action runs only after focus has moved to the clicked view. The click on the target
        // is dispatched only after the action returns.
        controller.actionHandler.handleAction(actionData, context.resolver);
        new ClickDispatcher2(listener, 16).onClick(target);
    }
}
