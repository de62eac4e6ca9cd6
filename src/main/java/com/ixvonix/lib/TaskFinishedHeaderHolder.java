package com.ixvonix.lib;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.norsalix.art.paint.coloring.book.draw.puzzle.game.R;

/**
 * The recommend-list finish screen's header row (the finished picture, download, share, the daily
 * quest, Continue), made once by TaskFinishedRecommendAdapter. contentView is the placeholder that
 * stands in for Continue while it loads (loading_continue), hidden on each bind.
 */
public final class TaskFinishedHeaderHolder extends RecyclerView.ViewHolder {
    public final QueryClickListener host;
    public final View contentView;

    public TaskFinishedHeaderHolder(View view, QueryClickListener host) {
        super(view);
        this.host = host;
        this.contentView = view.findViewById(R.id.loading_continue);
    }
}
