/*
 * RecyclerView holder for a task item. The constructor looks up the item's loading animation,
 * preview image, month and day labels and two status label images once. updateProgress then uses
 * the two status label fields filled there to show or hide the done and in-progress labels for a
 * progress percentage. The task callbacks passed in are kept alongside the views.
 */
package com.ixvonix.lib;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.norsalix.art.view.ItemLoadingView;

public final class LoadingViewHolder extends RecyclerView.ViewHolder {

    public final TaskItemCallbacks callback;
    public final ItemLoadingView animationView;
    public final ImageView previewView;
    public final TextView monthView;
    public final TextView dayView;
    public final AppCompatImageView doneLabelView;
    public final AppCompatImageView progressLabelView;

    public LoadingViewHolder(View itemView, TaskItemCallbacks callback) {
        super(itemView);
        this.callback = callback;
        // Each lookup is null-checked before its cast, so a layout that lacks one of these ids
        // fails during construction with a message naming findViewById, rather than failing later
        // at first use.
        final View view3 = itemView.findViewById(ViewIds2.animation_view);
        Intrinsics.checkNotNullExpressionValue(view3, "findViewById(...)");
        this.animationView = (ItemLoadingView) view3;
        final View view2 = itemView.findViewById(ViewIds2.iv_preview);
        Intrinsics.checkNotNullExpressionValue(view2, "findViewById(...)");
        this.previewView = (ImageView) view2;
        final View view5 = itemView.findViewById(ViewIds2.tv_month);
        Intrinsics.checkNotNullExpressionValue(view5, "findViewById(...)");
        this.monthView = (TextView) view5;
        final View view6 = itemView.findViewById(ViewIds2.tv_day);
        Intrinsics.checkNotNullExpressionValue(view6, "findViewById(...)");
        this.dayView = (TextView) view6;
        final View view4 = itemView.findViewById(ViewIds2.iv_done_label);
        Intrinsics.checkNotNullExpressionValue(view4, "findViewById(...)");
        this.doneLabelView = (AppCompatImageView) view4;
        final View view = itemView.findViewById(ViewIds2.iv_progress_label);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
        this.progressLabelView = (AppCompatImageView) view;
        final View view7 = itemView.findViewById(ViewIds2.iv_mask);
        Intrinsics.checkNotNullExpressionValue(view7, "findViewById(...)");
        AppCompatImageView maskView = (AppCompatImageView) view7;
    }

    public final void updateProgress(int progress) {
        if (progress < 100) {
            boolean debug = BuildFlags.DEBUG;
        }
        ProgressIndicatorView progressIndicator = null;
        View doneLabelView = this.doneLabelView;
        // Below 100 a plain done label is hidden. At 100 or above, or whenever the label is a
        // ProgressIndicatorView, it is shown, and an indicator also receives the progress. For
        // example, progress 40 on a plain image hides it, and progress 100 shows it.
        if (progress < 100 && !(doneLabelView instanceof ProgressIndicatorView)) {
            // 8 is View.GONE, so the hidden label also gives up its layout space.
            doneLabelView.setVisibility(8);
        } else {
            // 0 is View.VISIBLE.
            doneLabelView.setVisibility(0);
            boolean debug = BuildFlags.DEBUG;
            boolean instance = doneLabelView instanceof ProgressIndicatorView;
            if (instance) {
                ProgressIndicatorView doneIndicator;
                if (instance) {
                    doneIndicator = (ProgressIndicatorView) doneLabelView;
                } else {
                    doneIndicator = null;
                }
                if (doneIndicator != null) {
                    doneIndicator.setProgress(progress);
                }
            }
        }
        AppCompatImageView progressLabelView = this.progressLabelView;
        // The progress label is changed only when it is a ProgressIndicatorView; a plain image
        // keeps whatever visibility it already has.
        if (progressLabelView instanceof ProgressIndicatorView) {
            progressIndicator = (ProgressIndicatorView) progressLabelView;
        }
        if (progressIndicator != null) {
            // Only values strictly between 0 and 100 show the indicator: 55 sets progress 55 and
            // shows it. 0, negative values and 100 or more hide it, and at 100 the done label
            // above is shown instead.
            if (progress < 100 && progress > 0) {
                progressIndicator.setProgress(progress);
                progressIndicator.setVisibility(0);
                boolean debug = BuildFlags.DEBUG;
            } else {
                progressIndicator.setVisibility(8);
            }
        }
        boolean debug = BuildFlags.DEBUG;
    }
}
