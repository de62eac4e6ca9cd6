/*
 * Holds, in final fields set once by the constructor, a FragmentActivity and the CouponsFragment
 * passed in as callbacks.
 */
package com.ixvonix.lib;

import androidx.fragment.app.FragmentActivity;

public final class ActivityContext
{
    public final FragmentActivity activity;
    public final CouponsFragment callbacks;

    public ActivityContext(FragmentActivity activity, CouponsFragment callbacks)
    {
        this.activity = activity;
        this.callbacks = callbacks;
    }
}
