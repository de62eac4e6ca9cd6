/*
 * Refreshes a list adapter in place when invoked. It rebuilds the item list from an ItemSource
 * with the scope's resolver and diffs that list against the adapter's current items with DiffUtil.
 * It then dispatches the changes to a ContextHolder built around the adapter and the new list.
 */
package com.ixvonix.lib;

import androidx.recyclerview.widget.DiffUtil;

import java.util.ArrayList;

public final class ListDiffUpdater extends KotlinLambda implements pe0 {

    public final MT recyclerView;
    public final ItemSource source;
    public final ResolverScope holder;

    public ListDiffUpdater(MT recyclerView, ItemSource source, ResolverScope resolverScope) {
        super(1);
        this.recyclerView = recyclerView;
        this.source = source;
        this.holder = resolverScope;
    }

    @Override
    public final Object invoke(Object obj) {
        dq0.j(obj, "it");
        // A null adapter skips the whole update; an adapter that is not a PaintingTaskListAdapter
        // fails this cast with ClassCastException.
        PaintingAdapterBase adapter = (PaintingTaskListAdapter) recyclerView.getAdapter();
        if (adapter != null) {
            ResolverScope holder = this.holder;
            ArrayList list3 = AppContextHolder.buildItems(this.source, holder.resolver);
            DiffCallback diffCallback = new DiffCallback(adapter.items, list3);
            ContextHolder contextHolder = new ContextHolder(adapter, list3, false, 28);
            // calculateDiff runs synchronously on the calling thread, so large lists hold that
            // thread for the whole comparison; refresh is called only after the updates have been
            // dispatched.
            DiffUtil.calculateDiff(diffCallback).dispatchUpdatesTo(contextHolder);
            adapter.refresh();
        }
        return Bk1.a;
    }
}
