package com.ixvonix.lib;

import android.view.View;

import java.lang.ref.WeakReference;

/**
 * Holds a disposable together with a weak reference to the view that owns it,
 * so the view is not kept alive by this holder.
 */
public final class WeakDisposable {
    public final Disposable disposable;

    /**
     * The view may be collected while this holder lives, so get() can return null; the disposable
     * is held strongly.
     */
    public final WeakReference owner;

    public WeakDisposable(final Disposable disposable, final View owner) {
        this.disposable = disposable;
        this.owner = new WeakReference<>(owner);
    }
}
