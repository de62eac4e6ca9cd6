/*
 * Error listener that disposes every registered handle once an error is reported.
 */
package com.ixvonix.lib;

public final class DisposeHandlersOnCancel implements ErrorListener {
    public final DisposableHolder[] handles;

    public DisposeHandlersOnCancel(DisposableHolder[] disposableHolderArr) {
        this.handles = disposableHolderArr;
    }

    @Override
    public final void onError(Throwable th) {
        disposeAll();
    }

    public final void disposeAll() {
        for (DisposableHolder disposableHolder : this.handles) {
            DisposableHandle disposableHandle = disposableHolder.handle;
            // Every holder's handle must be assigned before disposal; an unassigned one throws and
            // the holders after it stay undisposed.
            if (disposableHandle == null) {
                Intrinsics.throwUninitializedPropertyAccessException("handle");
                throw null;
            }
            disposableHandle.dispose();
        }
    }

    @Override
    public final String toString() {
        // Concatenating the array prints its identity string, not the handles.
        return "DisposeHandlersOnCancel[" + this.handles + "]";
    }
}
