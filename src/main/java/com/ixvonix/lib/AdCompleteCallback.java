package com.ixvonix.lib;

/**
 * The interstitial shown before a step of the task detail page goes on with that step once the ad
 * closes: kind 0 runs the page's pending action (then clears it), kind 1 continues the task.
 */
public final class AdCompleteCallback extends AdCallback {
    public final PaintingTaskDetailFragment fragment;
    public final int kind;

    public AdCompleteCallback(PaintingTaskDetailFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onAdClosed() {
        PaintingTaskDetailFragment fragment = this.fragment;
        switch (this.kind) {
            case 0:
                fragment.pendingAction.invoke();
                fragment.pendingAction = new NoOpAction(10);
                return;
            default:
                fragment.continueTask();
                return;
        }
    }
}
