/*
 * RecyclerView adapter for gallery items, each a NodeBinding that pairs an item with its
 * expression resolver. Stable ids come from a weak cache keyed by the binding object.
 * onCreateViewHolder builds a GalleryItemLayout from the binding context's view context and gives
 * each holder the shared listener, binder, view model and event sink. onBindViewHolder binds
 * through a context switched to the item's own resolver. onViewAttachedToWindow calls the holder's
 * onAttached callback once the holder has a source.
 */
package com.ixvonix.lib;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.WeakHashMap;

public final class GalleryAdapter extends ItemViewTypeAdapter {
    /**
     * Counts upward from 0 and hands out the next stable id. An id is never reused while the
     * adapter lives.
     */
    public long nextStableId;
    public final BindingContext context;
    public final ItemListener listener;
    public final ItemBinder binder;
    public final ItemViewModel viewModel;
    public final EventSink eventSink;
    /**
     * Keys are held weakly, so an entry drops once its binding is no longer reachable. A binding
     * created again later receives a new id.
     */
    public final WeakHashMap idCache;

    public GalleryAdapter(List list, BindingContext bindingContext, ItemListener itemListener, ItemBinder itemBinder, ItemViewModel itemViewModel, EventSink eventSink) {
        super(list);
        this.context = bindingContext;
        this.listener = itemListener;
        this.binder = itemBinder;
        this.viewModel = itemViewModel;
        this.eventSink = eventSink;
        this.idCache = new WeakHashMap<>();
        // Stable ids depend on getItemId returning the same number for the same binding, which the
        // cache provides.
        setHasStableIds(true);
    }

    @Override
    public final long getItemId(int i) {
        NodeBinding nodeBinding = (NodeBinding) getShownItem(i);
        WeakHashMap weakHashMap = this.idCache;
        Object obj = weakHashMap.get(nodeBinding);
        if (obj == null) {
            // Example: binding A first gets 0 and the counter moves to 1. A new binding B then
            // gets 1, and asking for A again returns 0 from the cache.
            long j = this.nextStableId;
            this.nextStableId = 1 + j;
            weakHashMap.put(nodeBinding, Long.valueOf(j));
            obj = Long.valueOf(j);
        }
        return ((Long) obj).longValue();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        GalleryViewHolder galleryViewHolder = (GalleryViewHolder) holder;
        Intrinsics.checkNotNullParameter(galleryViewHolder, "holder");
        NodeBinding nodeBinding = (NodeBinding) getShownItem(i);
        ExpressionResolver resolver = nodeBinding.resolver;
        // The context is switched to this item's resolver so the holder evaluates expressions
        // against that item's variables.
        galleryViewHolder.bind(this.context.withResolver(resolver), nodeBinding.item, i);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        DivViewContext context2 = this.context.source.getContext$div_release();
        Intrinsics.checkNotNullParameter(context2, "context");
        GalleryItemLayout itemLayout = new GalleryItemLayout(context2, null, 0);
        ItemViewModel itemViewModel = this.viewModel;
        EventSink sink = this.eventSink;
        BindingContext bindingContext = this.context;
        ItemListener itemListener = this.listener;
        ItemBinder itemBinder = this.binder;
        return new GalleryViewHolder(bindingContext, itemLayout, itemListener, itemBinder, itemViewModel, sink);
    }

    @Override
    public final void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        GalleryViewHolder galleryViewHolder = (GalleryViewHolder) holder;
        Intrinsics.checkNotNullParameter(galleryViewHolder, "holder");
        super.onViewAttachedToWindow(galleryViewHolder);
        BaseSource baseSource = galleryViewHolder.currentSource;
        // A holder that has not been bound yet has no source, so the attach callback is skipped
        // for it.
        if (baseSource != null) {
            galleryViewHolder.onAttached.invoke(galleryViewHolder.rootLayout, baseSource);
        }
    }
}
