package com.ixvonix.lib;

import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity;
import com.norsalix.art.model.PaintingTaskBrief;

/**
 * The showing of the rewarded ad that unlocks a task: once the ad has given its result (a reward,
 * or a showing that the space's frequency let pass) and closed, the task is unlocked. Kind 0: a
 * task of a list, opened through its TaskClickPresenter; kind 1: a recommended task of the
 * finish screen, unlocked through its RecommendUnlockPresenter after the loading veil goes; kind 2:
 * a task of the daily list, opened through its TaskUnlockPresenter.
 */
public final class UnlockAction extends AdCallback {
    public final Object host;
    public final Object presenter;
    public final PaintingTaskBrief brief;
    public final int kind;
    public boolean rewarded;

    public UnlockAction(Object host, Object presenter, PaintingTaskBrief brief, int kind) {
        this.host = host;
        this.presenter = presenter;
        this.brief = brief;
        this.kind = kind;
    }

    @Override
    public void onAdResult(int code, String type) {
        this.rewarded = true;
    }

    @Override
    public void onAdClosed() {
        if (kind == 1) {
            ((TaskFinishedWithRecommendListActivity) host).setLoadingAdVisible(false);
        }
        if (!rewarded) {
            return;
        }
        rewarded = false;
        if (kind == 0) {
            TaskClickPresenter.openTask((TaskClickPresenter) presenter, brief);
        } else if (kind == 2) {
            ((TaskUnlockPresenter) presenter).openDetail(brief);
        } else {
            ((RecommendUnlockPresenter) presenter).unlock(brief);
        }
    }
}
