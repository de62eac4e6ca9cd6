package com.ixvonix.lib;

import android.view.View;

/**
 * The showing of a rewarded unlock ad that was loaded behind a loading view (kind 1: a module's
 * reward, kind 2: a theme's or badge's unlock): a result marks the unlock in progress and goes on
 * to the screen's callback; when the ad closes the loading view goes and the close goes on too.
 */
public final class UnlockRunnable extends AdCallback {
    public final UnlockHolder holder;
    public final View loadingView;
    public final AdCallback callback;
    public final int kind;

    public UnlockRunnable(UnlockHolder holder, View loadingView, AdCallback callback, int kind) {
        this.holder = holder;
        this.loadingView = loadingView;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void onAdResult(int code, String type) {
        holder.inProgress = true;
        callback.onAdResult(code, type);
    }

    @Override
    public void onAdClosed() {
        loadingView.setVisibility(View.GONE);
        callback.onAdClosed();
    }
}
