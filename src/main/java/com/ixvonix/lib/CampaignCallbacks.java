package com.ixvonix.lib;

import android.util.Log;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

/**
 * Receives, on the main thread, the result of looking up the campaign that a deep link's "bonus"
 * names; a failed lookup is reported and the splash goes on.
 */
public final class CampaignCallbacks implements SingleObserver<Object> {
    public final String bonus;
    public final int kind;

    public CampaignCallbacks(String bonus, int kind) {
        this.bonus = bonus;
        this.kind = kind;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onSuccess(Object result) {
        Log.i("DeepLink", "bonus " + bonus + ": " + result);
    }

    @Override
    public void onError(Throwable e) {
        PaintingTaskManager.reportNonFatal(e);
    }
}
