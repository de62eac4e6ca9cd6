/*
 * Hides the task detail dialog's action buttons and slides its header while the wallpaper list
 * scrolls. It acts only when the fragment's mode is 1 and its task has an execute status. Any
 * scroll offset above zero sets the buttons to GONE and shows the full-screen mask, and an offset
 * of zero restores them. Which buttons are touched depends on whether the task is Done. The header
 * moves up with the list, but no further than a cap derived from the screen height.
 */
package com.ixvonix.lib;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.norsalix.art.model.ExecuteStatus;
import com.norsalix.art.model.PaintingTask;

public final class PaintingScrollListener extends RecyclerView.OnScrollListener {
    public final TaskDetailDialogFragment paintingFragment;
    public final RecyclerView recyclerView;

    public PaintingScrollListener(TaskDetailDialogFragment taskDetailDialogFragment, RecyclerView recyclerView) {
        this.paintingFragment = taskDetailDialogFragment;
        this.recyclerView = recyclerView;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.OnScrollListener
    public final void onScrolled(RecyclerView recyclerView, int i, int i2) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        super.onScrolled(recyclerView, i, i2);
        TaskDetailDialogFragment taskDetailDialogFragment = this.paintingFragment;
        // Any other mode, a null task or a null status leaves every view as it is.
        if (taskDetailDialogFragment.mode == 1) {
            PaintingTask paintingTask = taskDetailDialogFragment.task;
            if (paintingTask != null) {
                ExecuteStatus executeStatus = paintingTask.getExecuteStatus();
                if (executeStatus != null) {
                    int computeVerticalScrollOffset = recyclerView.computeVerticalScrollOffset();
                    // 8 is View.GONE and 0 is View.VISIBLE. The same value goes to every action
                    // view, so they disappear and return together.
                    int i4 = computeVerticalScrollOffset > 0 ? 8 : 0;
                    View view = taskDetailDialogFragment.tvShare;
                    if (view != null) {
                        view.setVisibility(i4);
                    }
                    View view2 = taskDetailDialogFragment.tvRestart;
                    // Null-checked views such as tvShare are skipped when absent. tvRestart,
                    // tvDelete, tvDownloadImage, tvDownloadVideo, tvContinue, billingViewModel and
                    // ivWaterMark must already be set, or a scroll throws
                    // UninitializedPropertyAccessException.
                    if (view2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("tvRestart");
                        throw null;
                    }
                    view2.setVisibility(i4);
                    View view3 = taskDetailDialogFragment.tvSetWallpaper;
                    if (view3 != null) {
                        view3.setVisibility(i4);
                    }
                    View view4 = taskDetailDialogFragment.tvDelete;
                    if (view4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("tvDelete");
                        throw null;
                    }
                    view4.setVisibility(i4);
                    // A Done task toggles its save, download, share, edit, video and wallpaper
                    // controls. Any other status toggles only the continue button.
                    if (executeStatus == ExecuteStatus.Done) {
                        View view5 = taskDetailDialogFragment.tvSaveImage;
                        if (view5 != null) {
                            view5.setVisibility(i4);
                        }
                        View view6 = taskDetailDialogFragment.tvDownloadImage;
                        if (view6 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("tvDownloadImage");
                            throw null;
                        }
                        view6.setVisibility(i4);
                        View view7 = taskDetailDialogFragment.ivShare;
                        if (view7 != null) {
                            view7.setVisibility(i4);
                        }
                        View view8 = taskDetailDialogFragment.ivEdit;
                        if (view8 != null) {
                            view8.setVisibility(i4);
                        }
                        View view9 = taskDetailDialogFragment.tvShareVideo;
                        if (view9 != null) {
                            view9.setVisibility(i4);
                        }
                        View view10 = taskDetailDialogFragment.tvWallpaperVideo;
                        if (view10 != null) {
                            view10.setVisibility(i4);
                        }
                        View view11 = taskDetailDialogFragment.tvWallpaper;
                        if (view11 != null) {
                            view11.setVisibility(i4);
                        }
                        View view12 = taskDetailDialogFragment.tvDownloadVideo;
                        if (view12 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("tvDownloadVideo");
                            throw null;
                        }
                        view12.setVisibility(i4);
                        BillingViewModel billingViewModel = taskDetailDialogFragment.billingViewModel;
                        if (billingViewModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("billingViewModel");
                            throw null;
                        }
                        // The watermark is toggled only when there is neither a purchase nor
                        // premium status, so for those users its visibility is never changed here.
                        if (!billingViewModel.isPurchased() && !taskDetailDialogFragment.isPremium) {
                            View view13 = taskDetailDialogFragment.ivWaterMark;
                            if (view13 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("ivWaterMark");
                                throw null;
                            }
                            view13.setVisibility(i4);
                        }
                    } else {
                        View view14 = taskDetailDialogFragment.tvContinue;
                        if (view14 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("tvContinue");
                            throw null;
                        }
                        view14.setVisibility(i4);
                    }
                    // The header's shift is capped at the screen height minus the rounded result
                    // of dpToPx(220). Example: a height of 2000 and a rounded value of 605 give a
                    // cap of 1395. Offset 500 then moves the header up 500, and offset 1800 moves
                    // it only 1395.
                    int i6 = this.recyclerView.getContext().getResources().getDisplayMetrics().heightPixels - EmptyArray.roundToInt(DimenUtils.dpToPx(220.0f));
                    if (computeVerticalScrollOffset <= i6) {
                        i6 = computeVerticalScrollOffset;
                    }
                    View view15 = taskDetailDialogFragment.wallpaperListHeader;
                    if (view15 != null) {
                        view15.setTranslationY(-i6);
                    }
                    View view16 = taskDetailDialogFragment.wallpaperListHeader;
                    if (view16 != null) {
                        // The header is marked selected while the list is scrolled, so state-based
                        // drawables can restyle it.
                        view16.setSelected(computeVerticalScrollOffset > 0);
                    }
                    boolean z3 = BuildFlags.DEBUG;
                    View view17 = taskDetailDialogFragment.wholeScreenMask;
                    if (view17 != null) {
                        // The mask is visible exactly when the buttons are gone: an offset above
                        // zero gives 0 here but 8 for the buttons.
                        view17.setVisibility(computeVerticalScrollOffset > 0 ? 0 : 8);
                    }
                }
            }
        }
    }
}
