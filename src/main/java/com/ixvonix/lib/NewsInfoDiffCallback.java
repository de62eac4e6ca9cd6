package com.ixvonix.lib;

import androidx.recyclerview.widget.DiffUtil;

import com.norsalix.art.model.NewsInfo;

/**
 * Diff callback keyed on the news id.
 */
public final class NewsInfoDiffCallback extends DiffUtil.ItemCallback<NewsInfo> {
    @Override
    public final boolean areItemsTheSame(NewsInfo oldItem, NewsInfo newItem) {
        return Intrinsics.areEqual(oldItem.getId(), newItem.getId());
    }

    @Override
    public final boolean areContentsTheSame(NewsInfo oldItem, NewsInfo newItem) {
        // Contents are compared by item equality, so a changed item with the same id is redrawn.
        return Intrinsics.areEqual(oldItem, newItem);
    }
}
