/*
 * Packages the arguments of one of three SDK calls into a Runnable so the call can be made later
 * by whatever runs it. Each constructor fixes a mode and stores its arguments in a shared set of
 * final Object fields. run switches on that mode, casts the fields back to the types that
 * constructor took, and passes them in the same order to the matching static method. Because every
 * field is final and set only in a constructor, an instance always replays exactly the arguments
 * it was built with.
 */
package com.ixvonix.lib;

import com.ironsource.p4$c;
import com.smaato.sdk.core.appbgdetection.AppBackgroundAwareHandler;
import com.smaato.sdk.core.appbgdetection.PauseUnpauseListener;

import java.util.List;

/**
 * Runnable that forwards its stored arguments to one of three SDK calls, chosen by {@link #mode}.
 */
public final class DeferredCall implements Runnable {
    /**
     * The mode is fixed by the constructor used: 0 for the handler form, 1 for the tracker form
     * and 2 for the list form. run relies on it to choose the casts.
     */
    public final int mode;
    public final Object target;
    public final Object payload;
    /**
     * The four Object fields change meaning with the mode. In mode 2, for instance, payload and
     * callback both hold List arguments and extra holds the last constructor argument.
     */
    public final Object callback;
    public final Object extra;
    /**
     * This holds the long argument of every form, which the first constructor names delayMillis
     * and the other two name idleTimeoutMillis.
     */
    public final long delayMillis;

    public DeferredCall(
            com.my.tracker.obfuscated.f0 tracker,
            String eventName,
            String parameters,
            long delayMillis,
            Runnable callback
    ) {
        this.mode = 1;
        this.target = tracker;
        this.payload = eventName;
        this.extra = parameters;
        this.delayMillis = delayMillis;
        this.callback = callback;
    }

    public DeferredCall(
            AppBackgroundAwareHandler appBackgroundAwareHandler,
            String eventName,
            Runnable callback,
            long idleTimeoutMillis,
            PauseUnpauseListener pauseUnpauseListener
    ) {
        this.mode = 0;
        this.target = appBackgroundAwareHandler;
        this.payload = eventName;
        this.callback = callback;
        this.delayMillis = idleTimeoutMillis;
        this.extra = pauseUnpauseListener;
    }

    public DeferredCall(
            com.ironsource.p4 source,
            long idleTimeoutMillis,
            List firstList,
            List secondList,
            com.ironsource.p4.d extra
    ) {
        this.mode = 2;
        this.target = source;
        this.delayMillis = idleTimeoutMillis;
        this.payload = firstList;
        this.callback = secondList;
        this.extra = extra;
    }

    @Override
    public void run() {
        switch (this.mode) {
            case 0:
                AppBackgroundAwareHandler.a(
                        (AppBackgroundAwareHandler) this.target,
                        (String) this.payload,
                        (Runnable) this.callback,
                        this.delayMillis,
                        (PauseUnpauseListener) this.extra
                );
                break;
            case 1:
                com.my.tracker.obfuscated.f0.w(
                        (com.my.tracker.obfuscated.f0) this.target,
                        (String) this.payload,
                        (String) this.extra,
                        this.delayMillis,
                        (Runnable) this.callback
                );
                break;
            // This covers mode 2, the only value besides 0 and 1 that any constructor sets.
            default:
                p4$c.c(
                        (com.ironsource.p4) this.target,
                        this.delayMillis,
                        (List) this.payload,
                        (List) this.callback,
                        (com.ironsource.p4.d) this.extra
                );
                break;
        }
    }
}
