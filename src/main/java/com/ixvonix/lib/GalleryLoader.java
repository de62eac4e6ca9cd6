package com.ixvonix.lib;

import androidx.recyclerview.widget.RecyclerView;

import com.norsalix.art.activity.HalloweenPromotionStoreActivity;
import com.norsalix.art.model.PaintingTaskBrief;

import java.util.Collections;
import java.util.List;

/**
 * The Halloween store's gallery when it has no category to ask the server for (kind 1): the tasks
 * held on the device fill its adapter in a shuffled order, as the server's list would.
 */
public final class GalleryLoader {
    public final HalloweenPromotionStoreActivity activity;
    public final ShuffledTaskAdapter adapter;
    public final RecyclerView view;
    public final int kind;

    public GalleryLoader(HalloweenPromotionStoreActivity activity, ShuffledTaskAdapter adapter, RecyclerView view, int kind) {
        this.activity = activity;
        this.adapter = adapter;
        this.view = view;
        this.kind = kind;
    }

    /** Shows the tasks: the adapter takes them in a random order, and the gallery is told after layout. */
    public void show(List<PaintingTaskBrief> briefs) {
        adapter.tasks.clear();
        adapter.tasks.addAll(briefs);
        adapter.taskCount = adapter.tasks.size();
        adapter.order.clear();
        for (int i = 0; i < adapter.taskCount; i++) {
            adapter.order.add(i);
        }
        Collections.shuffle(adapter.order);
        adapter.notifyDataSetChanged();
        view.post(new ViewRunnable(view, 2));
    }
}
