/*
 * Handles clicks on the lucky flop dialog; each instance carries the shown card's brief, the
 * dialog, and a mode fixed at construction. Each branch logs analytics keyed on whether the card
 * is rare, except that the picture button logs nothing without a brief. It then either dismisses
 * the dialog or, when the parent fragment implements TaskOpener, asks it to open the task with the
 * dialog's loading view and a ViewActionLambda tied back to the dialog.
 */
package com.ixvonix.lib;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.view.LoadingView;
import kotlin.Unit;

/**
 * Click handler for the lucky flop dialog's close (0), picture (1) and go buttons.
 */
public final class FlopCardClickListener implements View.OnClickListener {
    /**
     * 0 runs the close branch, 1 the picture branch, and any other value the go branch.
     */
    public final int mode;
    public final PaintingTaskBrief brief;
    public final LuckyFlopDialog dialog;

    public FlopCardClickListener(PaintingTaskBrief brief, LuckyFlopDialog dialog, int mode) {
        super();
        this.mode = mode;
        this.brief = brief;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // Only the go branch sets this, to mark that a task was handed to the opener so the dialog
        // is not dismissed.
        Unit result = null;
        LuckyFlopDialog dialog = this.dialog;
        PaintingTaskBrief brief = this.brief;
        switch (mode) {
            case 0:
                // removeCallbacksAndMessages(null) drops every pending Runnable and message on the
                // view's Handler, so delayed work posted there will not run after closing; a
                // detached view has no Handler, and this step is skipped.
                if (v != null) {
                    Handler h = v.getHandler();
                    if (h != null) {
                        h.removeCallbacksAndMessages(null);
                    }
                }
                // Rare cards log one event through logEvent; other cards, including a null
                // brief, log both the ordinary and reward events.
                if (brief != null && brief.isRare()) {
                    AnalyticsLogger logger = AnalyticsHolder.analytics;
                    Analytics.logEvent("button", "close", "Discover_Flop_Result_RareCard_onCreate");
                } else {
                    AnalyticsLogger logger = AnalyticsHolder.analytics;
                    Bundle bundle = new Bundle();
                    bundle.putString("button", "close");
                    AnalyticsLogger.logEvent(bundle, "Discover_Flop_OrdinaryCard_onCreate");
                    Bundle rewardBundle = new Bundle();
                    rewardBundle.putString("button", "close");
                    AnalyticsLogger.logEvent(rewardBundle, "Discover_Flop_RewardCard_onClick");
                }
                // dismissAllowingStateLoss dismisses even after the host has saved its state,
                // where a plain dismiss would throw.
                dialog.dismissAllowingStateLoss();
                return;
            case 1:
                // Without a brief, the picture button does nothing at all: no event, no task and
                // no dismissal.
                if (brief != null) {
                    if (!brief.isRare()) {
                        AnalyticsLogger logger = AnalyticsHolder.analytics;
                        Bundle bundle = new Bundle();
                        bundle.putString("button", "picture");
                        AnalyticsLogger.logEvent(bundle, "Discover_Flop_OrdinaryCard_onCreate");
                        Bundle rewardBundle = new Bundle();
                        rewardBundle.putString("button", "picture");
                        AnalyticsLogger.logEvent(rewardBundle, "Discover_Flop_RewardCard_onClick");
                    } else {
                        AnalyticsLogger logger = AnalyticsHolder.analytics;
                        Analytics.logEvent("button", "picture", "Discover_Flop_Result_RareCard_onCreate");
                    }
                    Fragment parentFragment = dialog.getParentFragment();
                    TaskOpener opener;
                    // If the parent fragment is absent or is not a TaskOpener, nothing opens and
                    // the dialog stays shown.
                    if (parentFragment instanceof TaskOpener) {
                        opener = (TaskOpener) parentFragment;
                    } else {
                        opener = null;
                    }
                    if (opener != null) {
                        LuckyFlopLayoutBinding binding = dialog.binding;
                        // Reaching this point before binding is set ends in an exception rather
                        // than passing a null loading view to openTask.
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // The action code 1 here and 2 for the go button let ViewActionLambda tell
                        // the two buttons apart.
                        ViewActionLambda action = new ViewActionLambda(dialog, 1);
                        opener.openTask(brief, "luckyFlop", (LoadingView) binding.loadingView, action);
                    }
                }
                return;
            // Reached by every mode other than 0 and 1; unlike the picture branch, it logs even
            // when brief is null.
            default:
                if (brief != null && brief.isRare()) {
                    AnalyticsLogger logger = AnalyticsHolder.analytics;
                    Analytics.logEvent("button", "go", "Discover_Flop_Result_RareCard_onCreate");
                } else {
                    AnalyticsLogger logger = AnalyticsHolder.analytics;
                    Bundle bundle = new Bundle();
                    bundle.putString("button", "go");
                    AnalyticsLogger.logEvent(bundle, "Discover_Flop_OrdinaryCard_onCreate");
                    Bundle rewardBundle = new Bundle();
                    rewardBundle.putString("button", "go");
                    AnalyticsLogger.logEvent(rewardBundle, "Discover_Flop_RewardCard_onClick");
                }
                if (brief != null) {
                    Fragment parentFragment = dialog.getParentFragment();
                    TaskOpener opener;
                    if (parentFragment instanceof TaskOpener) {
                        opener = (TaskOpener) parentFragment;
                    } else {
                        opener = null;
                    }
                    if (opener != null) {
                        LuckyFlopLayoutBinding binding = dialog.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ViewActionLambda action = new ViewActionLambda(dialog, 2);
                        opener.openTask(brief, "luckyFlop", (LoadingView) binding.loadingView, action);
                        result = Unit.INSTANCE;
                    }
                    // When a task was opened, the dialog is left showing; a null brief, or a
                    // parent that is not a TaskOpener, falls through to the dismissal.
                    if (result != null) {
                        return;
                    }
                }
                dialog.dismissAllowingStateLoss();
                return;
        }
    }
}
