package com.ixvonix.lib;

import java.lang.ref.WeakReference;

/**
 * Runs after a fragment's startup steps, if the fragment is still there: kind 1 shows the library's
 * collect hint when it is due.
 */
public final class WeakFragmentCallback implements Runnable {
    public final int kind;
    public final WeakReference<?> fragmentRef;

    public WeakFragmentCallback(int kind, WeakReference<?> fragmentRef) {
        this.kind = kind;
        this.fragmentRef = fragmentRef;
    }

    @Override
    public void run() {
        Object fragment = fragmentRef.get();
        if (kind == 1 && fragment instanceof LibraryTaskListFragment && ((LibraryTaskListFragment) fragment).isAdded()) {
            ((LibraryTaskListFragment) fragment).showCollectHintIfNeeded();
        }
    }
}
