/*
 * A Runnable that, when run, passes its target to one of two static methods on the target's class:
 * d for kind 0 and c for any other kind.
 */
package com.ixvonix.lib;

public final class SdkTaskRunnable2 implements Runnable
{
    public final com.applovin.impl.sdk.d target;
    public final int kind;

    public SdkTaskRunnable2(final com.applovin.impl.sdk.d target, final int kind)
    {
        this.kind = kind;
        this.target = target;
    }

    public final void run()
    {
        switch (this.kind)
        {
            case 0:
                com.applovin.impl.sdk.d.d(this.target); return;
            default:
                com.applovin.impl.sdk.d.c(this.target); return;

        }
    }
}
