package com.ixvonix.lib;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.norsalix.art.activity.HalloweenPromotionStoreActivity;
import com.norsalix.art.model.PaintingTaskBrief;

import java.util.ArrayList;

/**
 * The promotion store's gallery (a GalleryRecyclerView): the category's tasks in a shuffled order,
 * one square row per task (layout_auto_scroll_item, held by HalloweenPromotionViewHolder), as high as
 * the gallery, its preview loaded by Glide, the rows' shadows of the two kinds in turn. tasks holds the
 * loaded list, order the shuffled indices into it and taskCount how many are shown; the loader
 * (ConnectionListener case 17) fills all three, then notifies the change.
 */
public final class ShuffledTaskAdapter extends RecyclerView.Adapter<HalloweenPromotionViewHolder> {
    public final HalloweenPromotionStoreActivity activity;
    public final ArrayList<PaintingTaskBrief> tasks = new ArrayList<>();
    public final ArrayList<Integer> order = new ArrayList<>();
    public int taskCount;

    public ShuffledTaskAdapter(HalloweenPromotionStoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        return taskCount;
    }

    @Override
    public HalloweenPromotionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View row = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.layout_auto_scroll_item, parent, false);
        int size = parent.getHeight() > 0 ? parent.getHeight() : ViewGroup.LayoutParams.WRAP_CONTENT;
        row.setLayoutParams(new RecyclerView.LayoutParams(size, size));
        return new HalloweenPromotionViewHolder(activity, row);
    }

    @Override
    public void onBindViewHolder(HalloweenPromotionViewHolder holder, int position) {
        PaintingTaskBrief brief = tasks.get(order.get(position));
        Glide.with(holder.previewImage).load(brief.getPreview()).into(holder.previewImage);
        holder.applySelectionState(position % 2 + 1);
    }
}
