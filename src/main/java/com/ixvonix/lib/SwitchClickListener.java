package com.ixvonix.lib;

import android.view.View;

import com.norsalix.art.model.PaintingTaskBrief;

/**
 * A click on a list row's part, by kind: 7 is the Halloween daily list's badge image, which selects
 * the row's brief through the list's item callbacks (as a task row's own kind-7 click does).
 */
public final class SwitchClickListener implements View.OnClickListener {
    public final int kind;
    public final TaskListAdapter adapter;
    public final PaintingTaskBrief brief;

    public SwitchClickListener(int kind, TaskListAdapter adapter, PaintingTaskBrief brief) {
        this.kind = kind;
        this.adapter = adapter;
        this.brief = brief;
    }

    @Override
    public void onClick(View view) {
        if (kind != 7) {
            throw new IllegalStateException("SwitchClickListener kind " + kind);
        }
        TaskItemCallbacks callbacks = adapter.getClickListener();
        if (callbacks != null) {
            callbacks.onBriefSelected(brief);
        }
    }
}
