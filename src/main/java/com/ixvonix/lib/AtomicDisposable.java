/*
 * Disposable that holds another DisposableHandle in an atomic reference. It delegates both the
 * disposed check and disposal to DisposeUtils, acting on the held handle or on this reference.
 */
package com.ixvonix.lib;

import java.util.concurrent.atomic.AtomicReference;

public final class AtomicDisposable extends AtomicReference implements DisposableHandle {
    private static final long serialVersionUID = -754898800686245608L;

    @Override
    public final boolean isDisposed() {
        return DisposeUtils.isDisposed((DisposableHandle)get());
    }

    @Override
    public final void dispose() {
        DisposeUtils.dispose(this);
    }
}
