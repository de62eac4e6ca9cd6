/*
 * Loading overlay for a HideNavigationBarActivity, built on the view references and the animating
 * and canHideLoading flags kept by LoadingAnimationItem. initViews finds the views once and hides
 * the text and image parts. showLoading shows the bar and schedules a delayed task. hideLoading
 * stops the animation and hides the text and bar. updateProgress writes a percentage and moves a
 * cursor along the bar. The other methods act only on views that initViews found, and every
 * missing view is skipped.
 */
package com.ixvonix.lib;

import android.content.res.Resources;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.norsalix.art.activity.HideNavigationBarActivity;
import com.norsalix.art.model.LoadingAnimationItem;
import kotlin.jvm.internal.Intrinsics;

public final class LoadingOverlayItem extends LoadingAnimationItem {
    /**
     * A fresh overlay may not be hidden yet.
     */
    public LoadingOverlayItem() {
        setCanHideLoading(false);
    }

    public final void initViews(HideNavigationBarActivity hideNavigationBarActivity) {
        // The initialized flag makes the view lookups happen once per item; the visibility resets
        // further down run on every call.
        if (!getInitialized()) {
            setInitialized(true);

            setTvLoading((TextView) hideNavigationBarActivity.findViewById(ViewIds2.tv_loading));
            Resources resources = hideNavigationBarActivity.getResources();
            Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
            // Some views are found by resource name through AdHelper.getResourceId in the
            // activity's own package, and others through ViewIds2 constants.
            setLavLoading((LottieAnimationView) hideNavigationBarActivity.findViewById(AdHelper.getResourceId(resources, "la_anim", "id", hideNavigationBarActivity.getPackageName())));
            Resources resources2 = hideNavigationBarActivity.getResources();
            Intrinsics.checkNotNullExpressionValue(resources2, "getResources(...)");
            setPbLoading((ProgressBar) hideNavigationBarActivity.findViewById(AdHelper.getResourceId(resources2, "pb_loading", "id", hideNavigationBarActivity.getPackageName())));
            setIvLoadingImage((ImageView) hideNavigationBarActivity.findViewById(ViewIds2.iv_loading_image));
            setCvLoadingImage((CardView) hideNavigationBarActivity.findViewById(ViewIds2.cv_loading_image));
            Resources resources3 = hideNavigationBarActivity.getResources();
            Intrinsics.checkNotNullExpressionValue(resources3, "getResources(...)");
            setTvLoadingImage((TextView) hideNavigationBarActivity.findViewById(AdHelper.getResourceId(resources3, "tv_loading_image", "id", hideNavigationBarActivity.getPackageName())));
            Resources resources4 = hideNavigationBarActivity.getResources();
            Intrinsics.checkNotNullExpressionValue(resources4, "getResources(...)");
            setIvProcessCursor((ImageView) hideNavigationBarActivity.findViewById(AdHelper.getResourceId(resources4, "iv_pr_cursor", "id", hideNavigationBarActivity.getPackageName())));
        }
        View tvLoading = getTvLoading();
        if (tvLoading != null) {
            // The text and image views start hidden.
            tvLoading.setVisibility(View.GONE);
        }
        View cvLoadingImage = getCvLoadingImage();
        if (cvLoadingImage != null) {
            cvLoadingImage.setVisibility(View.GONE);
        }
        ImageView ivLoadingImage = getIvLoadingImage();
        if (ivLoadingImage != null) {
            ivLoadingImage.setVisibility(View.GONE);
        }
    }

    public final void showLoading(HideNavigationBarActivity activity) {
            // Calls made while already animating do nothing, so repeated calls neither reset the
            // flags nor post a second delayed task.
            if (!isAnimating()) {
                setAnimating(true);
                // A new showing must last its minimum time again before it may be hidden.
                setCanHideLoading(false);
                View pbLoading = getPbLoading();
                if (pbLoading != null) {
                    pbLoading.setVisibility(View.VISIBLE);
                }
                // The image card and image are shown only while getOnStopCount() is 0; otherwise
                // only the progress bar appears.
                if (getOnStopCount() == 0) {
                    View cvLoadingImage = getCvLoadingImage();
                    if (cvLoadingImage != null) {
                        cvLoadingImage.setVisibility(View.VISIBLE);
                    }
                    ImageView ivLoadingImage = getIvLoadingImage();
                    if (ivLoadingImage != null) {
                        ivLoadingImage.setVisibility(View.VISIBLE);
                    }
                }
                // The no-argument Handler binds to the calling thread's Looper, so this must run
                // on a thread that has one, normally the main thread. DelayRunnable with code 21
                // runs after getDefaultLoadingTime() milliseconds.
                new Handler().postDelayed(new DelayRunnable(this, 21), getDefaultLoadingTime());
            }
            return;
    }

    /**
     * Hiding does not consult canHideLoading and leaves the image card and image visibility as
     * they are.
     */
    public final void hideLoading() {
        setAnimating(false);
        View tvLoading = getTvLoading();
        if (tvLoading != null) {
            tvLoading.setVisibility(View.GONE);
        }
        // The Lottie animation is cancelled, but its visibility is not changed.
        LottieAnimationView lavLoading = getLavLoading();
        if (lavLoading != null) {
            lavLoading.cancelAnimation();
        }
        View pbLoading = getPbLoading();
        if (pbLoading != null) {
            pbLoading.setVisibility(View.GONE);
        }
    }

    /**
     * i is shown as a percentage through the n_percentage string and also becomes the bar's
     * progress, so it is read against the bar's max.
     */
    public final void updateProgress(int i) {
        TextView tvLoading = getTvLoading();
        if (tvLoading != null) {
            tvLoading.setVisibility(View.VISIBLE);
            tvLoading.setText(tvLoading.getContext().getString(StringResources.n_percentage, Integer.valueOf(i)));
        }
        ProgressBar pbLoading = getPbLoading();
        if (pbLoading != null) {
            pbLoading.setProgress(i);
        }
        View ivProcessCursor = getIvProcessCursor();
        if (ivProcessCursor != null) {
            ProgressBar progressBar = getPbLoading();
            // Without a progress bar the cursor is positioned against a max of 100.
            int max = progressBar != null ? progressBar.getMax() : 100;
            ViewGroup.LayoutParams layoutParams = ivProcessCursor.getLayoutParams();

            ConstraintLayout.LayoutParams layoutParams2 = null;

            if (layoutParams instanceof ConstraintLayout.LayoutParams) {
                layoutParams2 = (ConstraintLayout.LayoutParams) layoutParams;
            }

            if (layoutParams2 != null) {
                // Casting to float before dividing avoids integer division, which would give 0 for
                // any i below max. For example, i = 25 and max = 100 gives a bias of 0.25, placing
                // the cursor a quarter of the way along.
                layoutParams2.horizontalBias = (float) i / max;
            }
            ivProcessCursor.setLayoutParams(layoutParams2);
        }
    }
}
