package com.ixvonix.lib;

import android.view.View;

/**
 * Title row over the recent searches of the search page; the listener is the page's task
 * listener.
 */
public final class RecentTitleViewHolder extends TitleViewHolder {
    public final SearchTaskClickListener listener;

    public RecentTitleViewHolder(int viewType, View view, SearchTaskClickListener listener) {
        super(view, viewType);
        this.listener = listener;
    }
}
