package com.ixvonix.lib;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

/** The scheduler for blocking work (RxJava's io scheduler). */
public final class BackgroundSchedulers {
    public static final Scheduler io = Schedulers.io();

    private BackgroundSchedulers() {
    }
}
