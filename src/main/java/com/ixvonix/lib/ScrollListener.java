package com.ixvonix.lib;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.norsalix.art.model.ExecuteStatus;
import com.norsalix.art.model.PaintingTask;

/**
 * The recommendation list under a wallpaper's detail: while it is scrolled away from its top, the
 * action labels are hidden; back at the top they show again (the finished picture's download,
 * video, share and wallpaper labels only for a finished task).
 */
public final class ScrollListener extends RecyclerView.OnScrollListener {
    public final PaintingTaskDetailFragment fragment;
    public final RecyclerView recyclerView;

    public ScrollListener(PaintingTaskDetailFragment fragment, RecyclerView recyclerView) {
        this.fragment = fragment;
        this.recyclerView = recyclerView;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        PaintingTaskDetailFragment fragment = this.fragment;
        PaintingTask task = fragment.task;
        if (!fragment.isWallpaperType() || task == null || task.getExecuteStatus() == null) {
            return;
        }
        int visibility = recyclerView.computeVerticalScrollOffset() > 0 ? View.GONE : View.VISIBLE;
        setVisibility(fragment.tvRestart, visibility);
        setVisibility(fragment.tvDelete, visibility);
        if (task.getExecuteStatus() == ExecuteStatus.Done) {
            setVisibility(fragment.tvShare, visibility);
            setVisibility(fragment.tvSetAsWallpaper, visibility);
            setVisibility(fragment.tvDownloadImage, visibility);
            setVisibility(fragment.tvDownloadVideo, visibility);
        } else {
            setVisibility(fragment.tvContinue, visibility);
        }
    }

    private static void setVisibility(View view, int visibility) {
        if (view != null) {
            view.setVisibility(visibility);
        }
    }
}
