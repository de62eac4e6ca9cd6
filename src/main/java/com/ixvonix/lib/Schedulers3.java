package com.ixvonix.lib;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

/** RxAndroid's main-thread scheduler (and RxJava's I/O pool) under the names the finish screen's loads (ActivityProvider) use. */
public final class Schedulers3 {
    private Schedulers3() {
    }

    /** RxJava's I/O pool (Schedulers2.io). */
    static Scheduler io() {
        return io.reactivex.schedulers.Schedulers.io();
    }

    public static Scheduler mainThread() {
        return AndroidSchedulers.mainThread();
    }
}
