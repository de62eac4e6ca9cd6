/*
 * CountDownTimer that drives timed steps of the painting task activity, with its int mode choosing
 * what onTick and onFinish do. Mode 0 counts down a card-award progress bar. Mode 1 is a repeating
 * one-minute session timer. Mode 2 waits for a rewarded ad before refreshing the gift card. Mode 3
 * runs the double-hint countdown. Mode 4 polls for a promo ad before unlocking a color. Other
 * modes wait for either ad before showing hints. Most modes read and change shared activity
 * fields, so they rely on the activity's views and adapters being initialized.
 */
package com.ixvonix.lib;

import android.animation.ValueAnimator;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.norsalix.art.activity.PaintingTaskActivity;
import com.norsalix.art.model.PaintingTask;

public final class PaintingTaskTimer extends CountDownTimer {
    public final int mode;
    public final PaintingTaskActivity activity;

    /**
     * Ticks every 16 ms, so a progress-bar mode updates roughly once per display frame.
     */
    public PaintingTaskTimer(PaintingTaskActivity activity, long timeInMillis, int mode) {
        super(timeInMillis, 16L);
        this.mode = mode;
        this.activity = activity;
    }

    public PaintingTaskTimer(PaintingTaskActivity paintingTaskActivity, int mode) {
        // Only the mode picks the timing here: mode 4 runs 5000 ms with 100 ms ticks, mode 5 runs
        // 8000 ms with 1000 ms ticks, and every other mode runs 7000 ms with 700 ms ticks.
        super(mode == 4 ? 5000L : mode == 5 ? 8000L : 7000L, mode == 4 ? 100L : mode == 5 ? 1000L : 700L);
        this.mode = mode;
        this.activity = paintingTaskActivity;
    }

    /**
     * Session-timer constructor: it always uses mode 1, with 1-second ticks and the given length.
     */
    public PaintingTaskTimer(long timeInMillis, PaintingTaskActivity paintingTaskActivity) {
        super(timeInMillis, 1000L);
        this.mode = 1;
        this.activity = paintingTaskActivity;
    }

    private final void onTickInternal(long millisUntilFinished) {
    }

    /**
     * Hides the double-hint panel and stops everything tied to it: the pending hide runnable, the
     * gift helper's animator and its Lottie view. It also marks the helper as hidden and cancels
     * this timer. If the hint panel, container or animator was never set, it throws partway,
     * leaving any earlier steps applied.
     */
    public void stopHints() {
        PaintingTaskActivity paintingTaskActivity = this.activity;
        View view = paintingTaskActivity.clDoubleHints;
        if (view == null) {
            Checks.throwUninitialized("clDoubleHints");
            throw null;
        }
        view.setVisibility(View.GONE);
        CardGiftHelper cardGiftHelper = paintingTaskActivity.cardGiftHelper;
        View container = (ConstraintLayout) cardGiftHelper.container;
        if (container == null) {
            Checks.throwUninitialized("clContainer");
            throw null;
        }
        // Removing the queued hide runnable keeps an earlier hide callback from firing after the
        // panel has already been closed here.
        container.removeCallbacks((HintRunnable) cardGiftHelper.hideRunnable);
        cardGiftHelper.hidden = true;
        ValueAnimator animator = (ValueAnimator) cardGiftHelper.animator;
        if (animator == null) {
            Checks.throwUninitialized("animator");
            throw null;
        }
        animator.cancel();
        LottieAnimationView animationView = (LottieAnimationView) cardGiftHelper.animationView;
        if (animationView != null) {
            // The Lottie view is optional, so a missing one is skipped rather than treated as an
            // error.
            animationView.cancelAnimation();
        }
        cancel();
    }

    /**
     * Ends the color-unlock flow. With ok set, it clears the task's color lock and rebuilds the
     * group list, then reactivates lastSelectedGroup in both the task and the adapter. It also
     * unlocks the adapter and redraws the task view. Whatever ok is, it cancels the timer and
     * resets lastSelectedGroup to -1.
     */
    public void finishUnlockColor(boolean ok) {
        PaintingTaskActivity paintingTaskActivity = this.activity;
        if (ok) {
            PaintingTask task = paintingTaskActivity.paintingTask;
            if (task != null) {
                task.setNeedLockColor(false);
            }
            paintingTaskActivity.updateGroupList();
            PaintingTask task2 = paintingTaskActivity.paintingTask;
            if (task2 != null) {
                task2.setActivatedGroup(paintingTaskActivity.lastSelectedGroup);
            }
            GroupIdAdapter groupIdAdapter = paintingTaskActivity.groupIdAdapter;
            if (groupIdAdapter == null) {
                Checks.throwUninitialized("groupIdAdapter");
                throw null;
            }
            int id = paintingTaskActivity.lastSelectedGroup;
            // The full data-change notification is sent only when the selected id actually
            // changes, so reselecting the same group skips a whole-list rebind.
            if (groupIdAdapter.selectedId != id) {
                groupIdAdapter.selectedId = id;
                groupIdAdapter.notifyDataSetChanged();
            }
            GroupIdAdapter groupIdAdapter2 = paintingTaskActivity.groupIdAdapter;
            if (groupIdAdapter2 == null) {
                Checks.throwUninitialized("groupIdAdapter");
                throw null;
            }
            groupIdAdapter2.locked = false;
            // Only the selected group's row gets the "lock_loading" payload after unlocking,
            // instead of a full rebind.
            groupIdAdapter2.notifyGroupPayload(groupIdAdapter2.selectedId, "lock_loading");
            View taskView = paintingTaskActivity.taskView;
            if (taskView == null) {
                Checks.throwUninitialized("taskView");
                throw null;
            }
            taskView.invalidate();
        }
        cancel();
        // Reset last, after every use above, so the ok path reads the real group before it is
        // cleared.
        paintingTaskActivity.lastSelectedGroup = -1;
    }

    @Override // android.os.CountDownTimer
    public final void onFinish() {
        // Each case matches the mode given to a constructor; any value not listed falls to the
        // ad-wait branch.
        switch (this.mode) {
            case 0:
                View view = this.activity.cardAwardView;
                if (view != null) {
                    view.setVisibility(View.GONE);
                    cancel();
                    return;
                } else {
                    Checks.throwUninitialized("cardAwardView");
                    throw null;
                }
            case 1:
                PaintingTaskActivity paintingTaskActivity = this.activity;
                // When a minute runs out, the next session timer starts so that each full minute
                // triggers one log event. Before that, the old timer stored in the activity is
                // cancelled so that only one session timer runs at a time.
                paintingTaskActivity.timerInterval = 60000L;
                CountDownTimer countDownTimer = paintingTaskActivity.sessionTimer;
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                paintingTaskActivity.sessionTimer = new PaintingTaskTimer(60000L, paintingTaskActivity);
                paintingTaskActivity.sessionTimer.start();
                AnalyticsLogger.logEvent("PaintingTaskActivity_Session_Duration");
                return;
            case 2:
                PaintingTaskActivity paintingTaskActivity2 = this.activity;
                if (!paintingTaskActivity2.started) {
                    cancel();
                    return;
                }
                // The final check mirrors onTick: if the ad is still not loaded, the timer just
                // stops and timerPending stays set.
                if (paintingTaskActivity2.rewardedAd.isLoaded()) {
                    CountDownTimer countDownTimer3 = paintingTaskActivity2.loadingTimer;
                    countDownTimer3.cancel();
                    countDownTimer3.start();
                    CardGiftHelper cardGiftHelper = paintingTaskActivity2.cardGiftHelper;
                    cardGiftHelper.bind(paintingTaskActivity2);
                    cardGiftHelper.refresh();
                    paintingTaskActivity2.timerPending = false;
                }
                cancel();
                return;
            case 3:
                PaintingTaskActivity paintingTaskActivity3 = this.activity;
                if (!paintingTaskActivity3.started) {
                    stopHints();
                    return;
                }
                // The three-hint flag lasts only one countdown, and the next countdown is then
                // started by the activity.
                if (paintingTaskActivity3.isThreeHints) {
                    paintingTaskActivity3.isThreeHints = false;
                }
                stopHints();
                paintingTaskActivity3.startHintCountdown();
                return;
            // Reached only when the promo ad never loaded during the ticks, or loaded just now.
            // Either way the color is unlocked, and when no ad was available the activity also
            // rechecks its painting view model.
            case 4:
                PaintingTaskActivity paintingTaskActivity4 = this.activity;
                if (!paintingTaskActivity4.started) {
                    finishUnlockColor(false);
                    return;
                }
                AnalyticsLogger logger = AnalyticsHub.analytics;
                AnalyticsLogger.logAdEvent(logger, AdEventCodes.AD_EVENT_CODE_SHOULD_SHOW_AD, false, null, null, 12);
                if (paintingTaskActivity4.promoAd.isLoaded()) {
                    // The ad is shown before the unlock completes, and an impression is logged.
                    paintingTaskActivity4.promoAd.show(paintingTaskActivity4, new AdCallback() {
                    });
                    logger.logAdImpression("unlockcolor");
                    finishUnlockColor(true);
                    return;
                }
                finishUnlockColor(true);
                paintingTaskActivity4.checkPaintingViewModel();
                return;
            default:
                PaintingTaskActivity paintingTaskActivity5 = this.activity;
                if (paintingTaskActivity5.rewardedAd.isLoaded() || paintingTaskActivity5.interstitialAd.isLoaded()) {
                    LogUtils.info("PaintingTaskActivity", "load reward ad success, show ad tips");
                    paintingTaskActivity5.showDoubleHints(false);
                    return;
                }
                // If neither ad is ready, the activity's hintTimer is restarted to wait again;
                // with mode 5 timing that wait is 8 s. A null hintTimer ends the retry.
                CountDownTimer countDownTimer4 = paintingTaskActivity5.hintTimer;
                if (countDownTimer4 != null) {
                    countDownTimer4.start();
                }
                LogUtils.info("PaintingTaskActivity", "8s not load reward ad,need repeat loading");
                return;
        }
    }

    @Override // android.os.CountDownTimer
    public final void onTick(long millisUntilFinished) {
        ProgressBar progressBar;
        int i = 0;
        switch (this.mode) {
            case 0:
                PaintingTaskActivity paintingTaskActivity = this.activity;
                if (!paintingTaskActivity.started) {
                    View view = paintingTaskActivity.cardAwardView;
                    if (view != null) {
                        view.setVisibility(View.GONE);
                        cancel();
                        return;
                    } else {
                        Checks.throwUninitialized("cardAwardView");
                        throw null;
                    }
                }
                progressBar = paintingTaskActivity.progressCardAward;
                if (progressBar != null) {
                    // Percent of the countdown left: with 3000 ms remaining and COUNTDOWN_MILLIS
                    // of 6000, the bar shows 3000 * 100 / 6000 = 50. Multiplying before dividing
                    // keeps the integer result from dropping to 0.
                    i = (int) (millisUntilFinished * 100 / PaintingTaskActivity.COUNTDOWN_MILLIS);
                    break;
                } else {
                    Checks.throwUninitialized("progressCardAward");
                    throw null;
                }
            case 1:
                // The remaining time is stored so the activity knows how far into the current
                // minute the session is.
                this.activity.timerInterval = millisUntilFinished;
                return;
            case 2:
                PaintingTaskActivity paintingTaskActivity2 = this.activity;
                if (!paintingTaskActivity2.started) {
                    cancel();
                    return;
                } else if (paintingTaskActivity2.rewardedAd.isLoaded()) {
                    CountDownTimer countDownTimer = paintingTaskActivity2.loadingTimer;
                    countDownTimer.cancel();
                    countDownTimer.start();
                    CardGiftHelper cardGiftHelper = paintingTaskActivity2.cardGiftHelper;
                    cardGiftHelper.bind(paintingTaskActivity2);
                    cardGiftHelper.refresh();
                    paintingTaskActivity2.timerPending = false;
                    cancel();
                    return;
                } else {
                    return;
                }
            case 3:
                PaintingTaskActivity paintingTaskActivity3 = this.activity;
                if (!paintingTaskActivity3.started) {
                    stopHints();
                    return;
                }
                progressBar = paintingTaskActivity3.progressDoubleHints;
                if (progressBar != null) {
                    i = (int) (millisUntilFinished * 100 / PaintingTaskActivity.COUNTDOWN_MILLIS);
                    break;
                } else {
                    Checks.throwUninitialized("progressDoubleHints");
                    throw null;
                }
            // Polls on each tick, every 100 ms with mode 4 timing, and unlocks as soon as the
            // promo ad is loaded. If the ad never loads, onFinish unlocks without it.
            case 4:
                PaintingTaskActivity paintingTaskActivity4 = this.activity;
                if (!paintingTaskActivity4.started) {
                    finishUnlockColor(false);
                    return;
                }
                AnalyticsLogger logger = AnalyticsHub.analytics;
                AnalyticsLogger.logAdEvent(logger, AdEventCodes.AD_EVENT_CODE_SHOULD_SHOW_AD, false, null, null, 12);
                if (paintingTaskActivity4.promoAd.isLoaded()) {
                    paintingTaskActivity4.promoAd.show(paintingTaskActivity4, new AdCallback() {
                    });
                    logger.logAdImpression("unlockcolor");
                    finishUnlockColor(true);
                    return;
                }
                // No ad yet, so this tick does nothing and the next one checks again.
                return;
            default:
                return;
        }
        // Reached only from cases 0 and 3, with the bar and percent set above.
        progressBar.setProgress(i);
    }
}
