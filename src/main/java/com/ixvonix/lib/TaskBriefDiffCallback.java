package com.ixvonix.lib;

import androidx.recyclerview.widget.DiffUtil;

import com.norsalix.art.model.PaintingTaskBrief;

/**
 * Diffs the task briefs of a paged task list: the same task is the same id, and its row is
 * unchanged while the brief isSame as before (display fields and local state).
 */
public final class TaskBriefDiffCallback extends DiffUtil.ItemCallback<PaintingTaskBrief> {
    @Override
    public boolean areItemsTheSame(PaintingTaskBrief oldItem, PaintingTaskBrief newItem) {
        return Checks.areEqual(oldItem.getId(), newItem.getId());
    }

    @Override
    public boolean areContentsTheSame(PaintingTaskBrief oldItem, PaintingTaskBrief newItem) {
        return oldItem.isSame(newItem);
    }
}
