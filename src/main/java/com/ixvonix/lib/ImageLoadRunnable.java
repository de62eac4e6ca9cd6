package com.ixvonix.lib;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.io.File;
import java.util.Set;

/**
 * Loads a task card's picture once its view is laid out (posted to the image view). Kind 0 loads
 * the static preview and kind 1 the animated (GIF) preview, both from a URL, and records the row
 * among the loaded positions; kind 4 loads the picture saved on the device, bypassing the caches
 * while the task is in progress, since that file changes as it is coloured.
 */
public final class ImageLoadRunnable implements Runnable {
    public final PaintingTaskViewHolder holder;
    public final String path;
    public final Object extra;
    public final int kind;

    public ImageLoadRunnable(PaintingTaskViewHolder holder, String path, Object extra, int kind) {
        this.holder = holder;
        this.path = path;
        this.extra = extra;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void run() {
        ImageView imageView = holder.contentImageView;
        if (imageView == null || !Closer.isContextAlive(imageView.getContext())) {
            return;
        }
        switch (kind) {
            case 0:
                Glide.with(imageView.getContext()).load(path)
                        .addListener(new ImageLoadListener(holder, 9)).into(imageView);
                addPosition((Set<Integer>) extra);
                return;
            case 1:
                Glide.with(imageView.getContext()).asGif().load(path)
                        .addListener(new ImageLoadListener(holder, 9)).into(imageView);
                addPosition((Set<Integer>) extra);
                return;
            default:
                boolean inProgress = Boolean.TRUE.equals(extra);
                Glide.with(imageView.getContext()).load(new File(path))
                        .skipMemoryCache(inProgress)
                        .diskCacheStrategy(inProgress ? DiskCacheStrategy.NONE : DiskCacheStrategy.AUTOMATIC)
                        .addListener(new ImageLoadListener(holder, 9)).into(imageView);
        }
    }

    private void addPosition(Set<Integer> positions) {
        int position = holder.getBindingAdapterPosition();
        if (positions != null && position != RecyclerView.NO_POSITION) {
            positions.add(position);
        }
    }
}
