/*
 * Wraps each target in a new BackCallbackAdapter, paired with this factory, as a back callback.
 */
package com.ixvonix.lib;

import android.window.OnBackInvokedCallback;

public final class BackCallbackFactory extends BackCallbackFactoryBase {

    @Override
    public final OnBackInvokedCallback createCallback(BackCallbackTarget target) {
        return new BackCallbackAdapter(this, target);
    }
}
