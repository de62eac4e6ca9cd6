package com.ixvonix.lib;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

/** RxJava's background scheduler under the name its callers read it by. */
public final class RxSchedulers {
    public static final Scheduler background = Schedulers.io();

    private RxSchedulers() {
    }
}
