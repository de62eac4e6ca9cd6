package com.ixvonix.lib;

import io.reactivex.Single;
import io.reactivex.SingleObserver;

/** A one-value source ready to run (RxJava 2's Single): subscribe starts it. */
public final class SingleSubscriber {
    public final Single<Object> single;

    public SingleSubscriber(Single<Object> single) {
        this.single = single;
    }

    public void subscribe(SingleObserver<Object> observer) {
        single.subscribe(observer);
    }

    /** Whether a layout part may stay unbound after this error: only when a value was missing. */
    public static boolean canIgnore(ParsingException error) {
        return error.reason == ParsingErrorReason.MISSING_VALUE;
    }
}
