package com.ixvonix.lib;

import android.content.Context;
import android.os.CountDownTimer;

/**
 * The listener of an ad space that loads by cost (kind 3): it loads every unit with the space's
 * context and starts the space's timer with the first of them; as units load it keeps the
 * dearest, and once all of them have loaded it reports that unit. If none can load it reports
 * the failure. The DoneFlag, shared with the timer, lets only the first outcome through.
 */
public final class ImageRequestBuilder implements AdLoaderListener, LoadDispatcher {
    public final AdSpaceConfig space;
    public final Context context;
    public final LoadCounter counter;
    public final BestAdHolder best;
    public final DoneFlag done;
    public final AdCallback callback;
    public final int kind;
    public boolean timerStarted;

    public ImageRequestBuilder(AdSpaceConfig space, Context context, LoadCounter counter, BestAdHolder best, DoneFlag done, AdCallback callback, int kind) {
        this.space = space;
        this.context = context;
        this.counter = counter;
        this.best = best;
        this.done = done;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void dispatch(AdType2 unit, AdCallback unitCallback) {
        if (!timerStarted) {
            timerStarted = true;
            CountDownTimer timer = space.timer;
            if (timer != null) {
                timer.start();
            }
        }
        unit.load(context, unitCallback);
    }

    @Override
    public void onLoaded(Object ad, AdType2 unit) {
        if (done.done) {
            return;
        }
        int loaded = 0;
        for (AdType2 each : space.ads) {
            if (each.isLoaded()) {
                loaded++;
                best.offer(each);
            }
        }
        counter.count = loaded;
        if (loaded < space.ads.size()) {
            return;
        }
        done.done = true;
        CountDownTimer timer = space.timer;
        if (timer != null) {
            timer.cancel();
        }
        if (AdStorageHolder.store != null) {
            KeyValueStore.logSpaceState(2, space.name, null);
        }
        if (callback != null) {
            callback.onResult(best.unit);
        }
    }

    @Override
    public void onFail() {
        if (done.done) {
            return;
        }
        done.done = true;
        CountDownTimer timer = space.timer;
        if (timer != null) {
            timer.cancel();
        }
        if (AdStorageHolder.store != null) {
            KeyValueStore.logSpaceState(3, space.name, "no fill");
        }
        if (callback != null) {
            callback.onError("no fill");
        }
    }
}
