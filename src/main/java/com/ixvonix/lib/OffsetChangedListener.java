package com.ixvonix.lib;

import android.graphics.Rect;
import android.view.View;

import com.google.android.material.appbar.AppBarLayout;

/**
 * The app bar of a task's detail dialog (kind 1): once the playing replay has scrolled wholly out
 * of sight, it stops and the task's animation is loaded again for when it comes back.
 */
public final class OffsetChangedListener implements AppBarLayout.OnOffsetChangedListener {
    public final PaintingTaskDetailFragment fragment;
    public final String taskId;
    public final int kind;

    public OffsetChangedListener(PaintingTaskDetailFragment fragment, String taskId, int kind) {
        this.fragment = fragment;
        this.taskId = taskId;
        this.kind = kind;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        View preview = fragment.ivPreviewAnimation;
        if (preview == null) {
            KotlinSupport.throwUninitialized("ivPreviewAnimation");
            throw null;
        }
        boolean visible = preview.getGlobalVisibleRect(new Rect());
        if (fragment.previewPlaying && !visible) {
            fragment.resetPreview();
            fragment.loadAnimation(taskId);
        }
    }
}
