package com.ixvonix.lib;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Utility methods to work with Disposables atomically.
 */
public enum DisposableHelper implements DisposableHandle {

    /**
     * DISPOSED is the only constant. Helpers store it in a field to mark that field as disposed
     * for good; its own dispose() does nothing.
     */
    DISPOSED;

    @Override
    public void dispose() {
    }

    @Override
    public boolean isDisposed() {
        return true;
    }

    /**
     * Atomically disposes the Disposable in the field if not already disposed.
     *
     * @param field the target field
     */
    public static void disposeAndSet(AtomicReference field) {
        // A plain read first lets an already-disposed field skip the atomic swap.
        DisposableHandle current = (DisposableHandle)field.get();
        if (current != DISPOSED) {
            // getAndSet hands the old value to exactly one caller, so a racing pair never disposes
            // the same handle twice.
            current = (DisposableHandle)field.getAndSet(DISPOSED);
            if (current != DISPOSED && current != null) {
                current.dispose();
            }
        }
    }

    /**
     * Returns true if the given Disposable is the disposed indicator.
     *
     * @param d the Disposable to test
     * @return true if d is the unique disposed indicator
     */
    public static boolean isDisposedValue(DisposableHandle d) {
        return d == DISPOSED;
    }

    /**
     * Replaces the Disposable in the field atomically, unless the field already contains the
     * DISPOSED indicator.
     *
     * @param field the target field
     * @param d the new Disposable or null
     * @return if true, field.get() changed to d; if false, field.get() was already disposed and d is disposed immediately
     */
    public static boolean replaceIfNotDisposed(AtomicReference field, DisposableHandle d) {
        DisposableHandle current;
        // Retry when another thread changed the field between get and compareAndSet. Once DISPOSED
        // is stored, d is disposed here rather than left live.
        do {
            current = (DisposableHandle)field.get();
            if (current == DISPOSED) {
                if (d != null) {
                    d.dispose();
                }

                return false;
            }
        } while(!field.compareAndSet(current, d));

        return true;
    }

    /**
     * Atomically sets the Disposable in the field if it is null.
     *
     * @param field the target field
     * @param d the disposable to set, not null
     * @return true if successful, false if someone else managed to set it before
     */
    public static boolean setOnce(AtomicReference field, DisposableHandle d) {
        ByteArrayUtils.requireNonNull(d, "d is null");
        if (field.compareAndSet(null, d)) {
            return true;
        } else {
            // The losing d is always disposed. An error is reported only when the field holds a
            // real handle, not when it was disposed.
            d.dispose();
            if (field.get() != DISPOSED) {
                RxPlugins.onError(new IllegalStateError("Disposable already set!"));
            }

            return false;
        }
    }

}
