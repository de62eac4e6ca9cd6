package com.ixvonix.lib;

import android.os.CountDownTimer;

/**
 * The time an ad space loading by cost waits for all its units: when it runs out before they have
 * all loaded, the dearest unit loaded so far is reported, or a timeout when none has.
 */
public final class CostLoadTimer extends CountDownTimer {
    public final AdSpaceConfig space;
    public final DoneFlag done;
    public final BestAdHolder best;
    public final AdCallback callback;

    public CostLoadTimer(AdSpaceConfig space, DoneFlag done, BestAdHolder best, AdCallback callback, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.space = space;
        this.done = done;
        this.best = best;
        this.callback = callback;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        if (done.done) {
            return;
        }
        done.done = true;
        if (best.unit != null) {
            if (AdStorageHolder.store != null) {
                KeyValueStore.logSpaceState(2, space.name, "timeout, best loaded");
            }
            if (callback != null) {
                callback.onResult(best.unit);
            }
            return;
        }
        if (AdStorageHolder.store != null) {
            KeyValueStore.logSpaceState(3, space.name, "timeout");
        }
        if (callback != null) {
            callback.onError("timeout");
        }
    }
}
