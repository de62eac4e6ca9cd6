package com.ixvonix.lib;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.util.Set;

/**
 * Glide listener of a task card's animated preview (SwitchRunnable kind 23, kind 2 here): once the
 * GIF is ready the card's loading animation goes, the picture counts as shown and its row leaves
 * the list's loading positions. A failed load leaves the still preview as it is.
 */
public final class PreloadImageListener implements RequestListener {
    public final PaintingTaskViewHolder holder;
    public final Set<Integer> loadingPositions;
    public final int kind;

    public PreloadImageListener(PaintingTaskViewHolder holder, Set<Integer> loadingPositions, int kind) {
        this.holder = holder;
        this.loadingPositions = loadingPositions;
        this.kind = kind;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
        return false;
    }

    @Override
    public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        if (holder.loadingView != null) {
            holder.loadingView.setVisibility(View.GONE);
        }
        holder.imageLoaded = true;
        int position = holder.getBindingAdapterPosition();
        if (position != RecyclerView.NO_POSITION) {
            loadingPositions.remove(position);
        }
        return false;
    }
}
