package com.ixvonix.lib;

import com.norsalix.art.model.PaintingTaskBrief;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The end of a task list's unlock-ad flow (TaskClickPresenter.showUnlockAd through AdFlowManager,
 * which calls it with the flow's result), the same steps as the search, recommend and daily lists'
 * flows (DispatchedLambda kinds 5, 8, 9): whatever the flow reports (0 the rewarded ad was earned, 1 the fallback interstitial was shown
 * after the wait, 2 no ad was ready), the task is marked as having had its entry ad and opens;
 * 0 is logged as a granted unlock and 1 as a declined one. isAnimation is what the ad was shown
 * for; like the other flows, every unlock is logged as "unlock".
 */
public final class UnlockResultCallback implements Function1<Object, Object> {
    public final boolean isAnimation;
    public final TaskClickPresenter presenter;
    public final PaintingTaskBrief task;

    public UnlockResultCallback(boolean isAnimation, TaskClickPresenter presenter, PaintingTaskBrief task) {
        this.isAnimation = isAnimation;
        this.presenter = presenter;
        this.task = task;
    }

    @Override
    public Object invoke(Object result) {
        int mode = (Integer) result;
        presenter.rememberEnterAdShown(task, true);
        TaskClickPresenter.openTask(presenter, task);
        if (mode == 0) {
            AnalyticsHolder.analytics.logUnlockGranted("unlock");
        } else if (mode == 1) {
            AnalyticsHolder.analytics.logUnlockDeclined("unlock");
        }
        return Unit.INSTANCE;
    }
}
