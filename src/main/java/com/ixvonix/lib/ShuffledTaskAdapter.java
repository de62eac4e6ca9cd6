package com.ixvonix.lib;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.norsalix.art.model.PaintingTaskBrief;

import java.util.ArrayList;

/**
 * The promotion store's gallery (a GalleryRecyclerView): the category's tasks in a shuffled order,
 * one square picture per task, as high as the gallery, its preview loaded by Glide. tasks holds the
 * loaded list, order the shuffled indices into it and taskCount how many are shown; the loader
 * (ConnectionListener case 17) fills all three, then notifies the change.
 */
public final class ShuffledTaskAdapter extends RecyclerView.Adapter<ShuffledTaskAdapter.PictureHolder> {
    public final Context context;
    public final ArrayList<PaintingTaskBrief> tasks = new ArrayList<>();
    public final ArrayList<Integer> order = new ArrayList<>();
    public int taskCount;

    public ShuffledTaskAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return taskCount;
    }

    @Override
    public PictureHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AppCompatImageView image = new AppCompatImageView(parent.getContext());
        int size = parent.getHeight() > 0 ? parent.getHeight() : ViewGroup.LayoutParams.WRAP_CONTENT;
        image.setLayoutParams(new RecyclerView.LayoutParams(size, size));
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new PictureHolder(image);
    }

    @Override
    public void onBindViewHolder(PictureHolder holder, int position) {
        PaintingTaskBrief brief = tasks.get(order.get(position));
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
