package com.ixvonix.lib;

import android.view.View;

/**
 * The buttons of a finished picture's detail dialog (PaintingTaskDetailFragment); kind tells them
 * apart, and each icon and its label share one action: restart (0, 14), video (1, 2), delete
 * (3, 4), wallpaper (5, 7), close (6), the watermark's close button (8, only reported), share (9 to
 * 11, for the task id) and download (12, 13).
 */
public final class DetailClickListener implements View.OnClickListener {
    public final PaintingTaskDetailFragment fragment;
    public final String taskId;
    public final int kind;

    public DetailClickListener(PaintingTaskDetailFragment fragment, int kind) {
        this(fragment, null, kind);
    }

    public DetailClickListener(PaintingTaskDetailFragment fragment, String taskId, int kind) {
        this.fragment = fragment;
        this.taskId = taskId;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
            case 14:
                fragment.showRestartConfirm();
                return;
            case 1:
            case 2:
                fragment.onVideoClick();
                return;
            case 3:
            case 4:
                fragment.showDeleteConfirm();
                return;
            case 5:
            case 7:
                fragment.setAsWallpaper();
                return;
            case 6:
                fragment.dismissAllowingStateLoss();
                return;
            case 8:
                AnalyticsLogger.logEvent("Continue_WaterMark_CloseButton_onClick");
                return;
            case 9:
            case 10:
            case 11:
                fragment.onShareClick();
                return;
            default:
                fragment.onDownloadClick();
        }
    }
}
