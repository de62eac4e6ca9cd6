package com.ixvonix.lib;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.amazon.device.ads.DTBAdMRAIDBannerController;
import com.norsalix.art.activity.PaintingTaskActivity;
import com.norsalix.art.view.RewardNotifyView;
import kotlin.jvm.internal.Intrinsics;

/**
 * Runs one of several deferred UI actions selected by mode. The first constructor takes the mode
 * and a banner controller, and modes 0 and 1 forward the controller, count and flag to its static
 * w or f method. The second constructor fixes the mode at 2 for a PaintingTaskActivity. That
 * branch, unless flag is set, resets the activity's reward notice to its resting look, shows the
 * count and starts the notice animation. A missing view there throws rather than being skipped.
 */
public final class MultiStateRunnable implements Runnable {
    public final int mode;
    public final Object target;
    public final int count;
    public final boolean flag;

    /**
     * The mode decides which branch run takes. Modes other than 0 and 1 cast the target to
     * PaintingTaskActivity, so this constructor suits only modes 0 and 1.
     */
    public MultiStateRunnable(DTBAdMRAIDBannerController dTBAdMRAIDBannerController, int i, boolean z, int mode) {
        this.mode = mode;
        this.target = dTBAdMRAIDBannerController;
        this.count = i;
        this.flag = z;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                DTBAdMRAIDBannerController.w((DTBAdMRAIDBannerController) this.target, this.count, this.flag);
                return;
            case 1:
                DTBAdMRAIDBannerController.f((DTBAdMRAIDBannerController) this.target, this.count, this.flag);
                return;
            default:
                // The default branch is reached with mode 2, set by the second constructor. It
                // requires the target to be a PaintingTaskActivity.
                boolean z = this.flag;
                int i = this.count;
                PaintingTaskActivity paintingTaskActivity = (PaintingTaskActivity) this.target;
                // With flag true, no view is touched and run returns at once.
                if (z) {
                    int rewardCount = paintingTaskActivity.rewardCount;
                    return;
                }
                View view = paintingTaskActivity.rewardNotifyView;
                if (view != null) {
                    // Visibility, alpha, translation and scale are restored to defaults first, so
                    // an earlier animation that moved or faded the notice does not affect this
                    // showing.
                    view.setVisibility(View.VISIBLE);
                    View view2 = paintingTaskActivity.rewardNotifyView;
                    if (view2 != null) {
                        view2.setAlpha(1.0f);
                        View view3 = paintingTaskActivity.rewardNotifyView;
                        if (view3 != null) {
                            view3.setTranslationX(0.0f);
                            View view4 = paintingTaskActivity.rewardNotifyView;
                            if (view4 != null) {
                                view4.setTranslationY(0.0f);
                                View view5 = paintingTaskActivity.rewardNotifyView;
                                if (view5 != null) {
                                    view5.setScaleX(1.0f);
                                    View view6 = paintingTaskActivity.rewardNotifyView;
                                    if (view6 != null) {
                                        view6.setScaleY(1.0f);
                                        RewardNotifyView rewardNotifyView = paintingTaskActivity.rewardNotifyView;
                                        if (rewardNotifyView != null) {
                                            // The count given to the constructor is what the
                                            // notice displays.
                                            rewardNotifyView.setNotifyCount(i);
                                            RewardNotifyView rewardNotifyView2 = paintingTaskActivity.rewardNotifyView;
                                            if (rewardNotifyView2 != null) {
                                                AppCompatImageView flashView = rewardNotifyView2.flashView;
                                                // The flash and icon are shown and the label is
                                                // hidden, selecting the reward variant of the notice
                                                // before its images are set.
                                                flashView.setVisibility(View.VISIBLE);
                                                rewardNotifyView2.iconView.setVisibility(View.VISIBLE);
                                                rewardNotifyView2.labelView.setVisibility(View.GONE);
                                                rewardNotifyView2.lightView.setImageResource(Drawables.notify_reward_light);
                                                // A failure to load the flash image is reported and
                                                // skipped, so the animation below still starts
                                                // without it.
                                                try {
                                                    flashView.setImageResource(Drawables.notify_reward_flash);
                                                } catch (Exception e) {
                                                    ErrorReporter.report(e);
                                                }
                                                RewardNotifyView rewardNotifyView3 = paintingTaskActivity.rewardNotifyView;
                                                if (rewardNotifyView3 != null) {
                                                    AppCompatImageView appCompatImageView = paintingTaskActivity.hintView;
                                                    if (appCompatImageView != null) {
                                                        // The completion action is a PreviewPostRunnable in
                                                        // mode 7 that holds the hint view and the activity.
                                                        // The animation starts only when both views exist.
                                                        rewardNotifyView3.startNotifyAnimation(new PreviewPostRunnable(7, appCompatImageView, paintingTaskActivity));
                                                    }
                                                    else {
                                                        // throwUninitializedPropertyAccessException always
                                                        // throws
                                                        // kotlin.UninitializedPropertyAccessException, so
                                                        // the throw null after it is never reached. The same
                                                        // holds for each branch below.
                                                        Intrinsics.throwUninitializedPropertyAccessException("hintView");
                                                        throw null;
                                                    }
                                                }
                                                else {
                                                    Intrinsics.throwUninitializedPropertyAccessException("rewardNotifyView");
                                                    throw null;
                                                }
                                            }
                                            else {
                                                Intrinsics.throwUninitializedPropertyAccessException("rewardNotifyView");
                                                throw null;
                                            }
                                        }
                                        else {
                                            Intrinsics.throwUninitializedPropertyAccessException("rewardNotifyView");
                                            throw null;
                                        }
                                    }
                                    else {
                                        Intrinsics.throwUninitializedPropertyAccessException("rewardNotifyView");
                                        throw null;
                                    }
                                }
                                else {
                                    Intrinsics.throwUninitializedPropertyAccessException("rewardNotifyView");
                                    throw null;
                                }
                            }
                            else {
                                Intrinsics.throwUninitializedPropertyAccessException("rewardNotifyView");
                                throw null;
                            }
                        }
                        else {
                            Intrinsics.throwUninitializedPropertyAccessException("rewardNotifyView");
                            throw null;
                        }
                    }
                    else {
                        Intrinsics.throwUninitializedPropertyAccessException("rewardNotifyView");
                        throw null;
                    }
                }
                else {
                    Intrinsics.throwUninitializedPropertyAccessException("rewardNotifyView");
                    throw null;
                }
                return;
        }
    }

    /**
     * Mode 2 is always set here, so run takes the activity branch with this flag and count.
     */
    public MultiStateRunnable(boolean flag, PaintingTaskActivity activity, int count) {
        this.mode = 2;
        this.flag = flag;
        this.target = activity;
        this.count = count;
    }
}
