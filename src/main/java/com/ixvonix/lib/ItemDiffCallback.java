/*
 * Compares list entries for DiffUtil: two entries are the same item when their keys are equal, and
 * have the same contents when their content values are equal, with null-safe equality in both
 * cases.
 */
package com.ixvonix.lib;

import androidx.recyclerview.widget.DiffUtil;

public final class ItemDiffCallback extends DiffUtil.ItemCallback<ListEntry> {
    @Override
    public final boolean areContentsTheSame(ListEntry oldItem, ListEntry newItem) {
        return Intrinsics.areEqual(oldItem.content, newItem.content);
    }

    @Override
    public final boolean areItemsTheSame(ListEntry oldItem, ListEntry newItem) {
        return Intrinsics.areEqual(oldItem.key, newItem.key);
    }
}
