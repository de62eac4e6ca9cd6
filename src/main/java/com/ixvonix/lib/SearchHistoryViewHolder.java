/*
 * View holder for a search history row that adds a delete button to the title row of its parent
 * class. bind first runs the parent bind, then attaches a ClickDispatcher2 built from this holder
 * to the delete button.
 */
package com.ixvonix.lib;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

public final class SearchHistoryViewHolder extends TitleViewHolder {
    public final AppCompatImageView deleteButton;
    public final TaskClickListener listener;

    public SearchHistoryViewHolder(int i2, View view, TaskClickListener taskClickListener) {
        super(view, i2);
        this.listener = taskClickListener;
        this.deleteButton = (AppCompatImageView) view.findViewById(ViewIds2.iv_delete);
    }

    @Override
    public final void bind(int i2, String str) {
        Intrinsics.checkNotNullParameter(str, "currentSearch");
        super.bind(i2, str);
        // The click listener is set again on every bind, so a recycled holder always dispatches
        // for its current position.
        this.deleteButton.setOnClickListener(new ClickDispatcher2(this, 25));
    }
}
