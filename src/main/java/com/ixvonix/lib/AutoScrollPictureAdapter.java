/*
 * Fills a strip with one square, centre-cropped picture per task brief, each preview loaded by
 * Glide. submitList replaces the whole list and then calls onDataLoaded only when the new list is
 * non-empty, so a listener can start scrolling once there is something to show.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.norsalix.art.model.PaintingTaskBrief;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The promotion store's strip of pictures (an AutoScrollRecyclerView): one square picture per task,
 * as high as the strip, its preview loaded by Glide. onDataLoaded hears when a non-empty list
 * arrives, so that the strip starts scrolling only with something in it.
 */
public final class AutoScrollPictureAdapter extends RecyclerView.Adapter<AutoScrollPictureAdapter.PictureHolder> {
    public final Context context;
    /**
     * The adapter's own copy of the submitted list: submitList clears and refills it, so later
     * changes to the caller's list do not show here.
     */
    private final List<PaintingTaskBrief> items = new ArrayList<>();
    private Function0<Unit> onDataLoaded;

    public AutoScrollPictureAdapter(Context context) {
        this.context = context;
    }

    public Function0<Unit> getOnDataLoaded() {
        return onDataLoaded;
    }

    public void setOnDataLoaded(Function0<Unit> onDataLoaded) {
        this.onDataLoaded = onDataLoaded;
    }

    public void submitList(List<PaintingTaskBrief> list) {
        items.clear();
        // A null list is treated as an empty one: the strip is cleared and the callback is not
        // called.
        if (list != null) {
            items.addAll(list);
        }
        notifyDataSetChanged();
        // Called after notifyDataSetChanged, so the adapter already holds the new items. It fires
        // on every non-empty submit, not only the first.
        if (!items.isEmpty() && onDataLoaded != null) {
            onDataLoaded.invoke();
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public PictureHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AppCompatImageView image = new AppCompatImageView(parent.getContext());
        // Each picture is a square as tall as the parent. Before the parent is laid out its height
        // is 0, so both sides fall back to WRAP_CONTENT.
        int size = parent.getHeight() > 0 ? parent.getHeight() : ViewGroup.LayoutParams.WRAP_CONTENT;
        image.setLayoutParams(new RecyclerView.LayoutParams(size, size));
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new PictureHolder(image);
    }

    @Override
    public void onBindViewHolder(PictureHolder holder, int position) {
        PaintingTaskBrief brief = items.get(position);
        Glide.with(holder.image).load(brief.getPreview()).into(holder.image);
    }

    public static final class PictureHolder extends RecyclerView.ViewHolder {
        final AppCompatImageView image;

        PictureHolder(AppCompatImageView image) {
            super(image);
            this.image = image;
        }
    }
}
