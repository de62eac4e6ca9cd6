package com.ixvonix.lib;

import androidx.recyclerview.widget.RecyclerView;

import com.norsalix.art.model.PaintingTaskBrief;

/**
 * A panel of tasks that an icon flies into when a task is picked (AnimationListenerAdapter mode
 * 0): its layout (null until bound), its list's adapter (refreshed once the icon lands) and the
 * task it then shows. Nothing in the tree builds one: its screen isn't here.
 */
public abstract class PaintingTaskPanel {
    public LayoutBinding binding;
    public RecyclerView.Adapter adapter;

    public abstract void showTask(PaintingTaskBrief brief);
}
