package com.ixvonix.lib;

import androidx.recyclerview.widget.DiffUtil;

/** The colour list's items are the same group by number, and the same content when colour and lock match. */
public final class GroupItemDiffCallback extends DiffUtil.ItemCallback<GroupItem> {
    @Override
    public boolean areItemsTheSame(GroupItem oldItem, GroupItem newItem) {
        return oldItem.id == newItem.id;
    }

    @Override
    public boolean areContentsTheSame(GroupItem oldItem, GroupItem newItem) {
        return oldItem.color == newItem.color && oldItem.isLocked == newItem.isLocked;
    }
}
