/*
 * A long-click handler for an item row. It passes the model and the context's resolver to the
 * host's dispatcher, then runs a ClickDispatcher2 built from the view holder on the target view,
 * so the target reacts as if it had been clicked.
 */
package com.ixvonix.lib;

import android.view.View;

import java.util.List;
import java.util.UUID;

public final class ItemLongClickListener implements View.OnLongClickListener {
    public final Object items;
    public final ItemViewHolder action;
    public final ItemModel model;
    public final View target;
    public final ResolverScope context;
    public final ActionHost host;

    public ItemLongClickListener(ActionHost host, ItemModel model, ResolverScope context, ItemViewHolder itemViewHolder, View target, List items) {
        this.host = host;
        this.model = model;
        this.context = context;
        this.action = itemViewHolder;
        this.target = target;
        this.items = items;
    }

    @Override
    public final boolean onLongClick(View v) {
        ActionHost host = this.host;
        ResolverScope context = this.context;
        Checks.checkNotNullParameter(context, "$context");
        ItemViewHolder action = this.action;
        View target = this.target;
        Checks.checkNotNullParameter(target, "$target");
        Object items = this.items;
        Checks.checkNotNullExpressionValue(UUID.randomUUID().toString(), "randomUUID().toString()");
        host.dispatcher.dispatch(this.model, context.resolver);
        new ClickDispatcher2(action, 16).onClick(target);
        for (ItemModel item : (Iterable<ItemModel>) items) {}
        // Returning true marks the long press as consumed, so no ordinary click follows it.
        return true;
    }
}
