/*
 * Captures nine values at construction and, when run, hands all of them to the static lz0.b in one
 * call, so that call can be deferred to whatever thread or executor runs this Runnable. The
 * constructor only stores references and checks nothing. A null argument, or a change made to the
 * extras HashMap after construction, reaches the call exactly as it stands at run time.
 */
package com.ixvonix.lib;

import android.content.Context;

import java.util.HashMap;

public final class AdLoadTask implements Runnable
{
    public final com.monetization.ads.mediation.base.a adConfig;
    public final com.yandex.mobile.ads.impl.dl adTracker;
    public final Context context;
    public final HashMap extras;
    public final com.yandex.mobile.ads.impl.hz0 requestParams;
    public final com.yandex.mobile.ads.impl.lz0 loaderConfig;
    public final com.yandex.mobile.ads.impl.px0 responseParams;
    public final com.yandex.mobile.ads.impl.lz0.a loaderListener;
    public final long timeoutMillis;

    public AdLoadTask(final com.monetization.ads.mediation.base.a adConfig, final Context context, final HashMap extras, final com.yandex.mobile.ads.impl.hz0 requestParams, final com.yandex.mobile.ads.impl.lz0 loaderConfig, final com.yandex.mobile.ads.impl.px0 responseParams, final com.yandex.mobile.ads.impl.lz0.a loaderListener, final com.yandex.mobile.ads.impl.dl adTracker, final long timeoutMillis)
    {
        this.adConfig = adConfig;
        this.context = context;
        this.extras = extras;
        this.requestParams = requestParams;
        this.loaderConfig = loaderConfig;
        this.responseParams = responseParams;
        this.loaderListener = loaderListener;
        this.adTracker = adTracker;
        this.timeoutMillis = timeoutMillis;
    }

    @Override
    public final void run()
    {
        // Arguments go in the same order the constructor takes them. run() returns nothing, and
        // any exception from the call propagates to the thread running this task.
        com.yandex.mobile.ads.impl.lz0.b(this.adConfig, this.context, this.extras, this.requestParams, this.loaderConfig, this.responseParams, this.loaderListener, this.adTracker, this.timeoutMillis);
    }
}
