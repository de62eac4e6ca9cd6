package com.ixvonix.lib;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.norsalix.art.activity.ModuleDetailActivity;

/** A module's task list scrolling: the divider under the title shows once the list leaves its top. */
public final class TaskScrollListener extends RecyclerView.OnScrollListener {
    public final ModuleDetailActivity activity;

    public TaskScrollListener(ModuleDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        View divider = activity.titleDivider;
        if (divider != null) {
            divider.setVisibility(recyclerView.computeVerticalScrollOffset() > 0 ? View.VISIBLE : View.GONE);
        }
    }
}
