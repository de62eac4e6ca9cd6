/*
 * Removes its key from CompositionLoader's pendingTasks when a result arrives, whether it
 * succeeded or failed.
 */
package com.ixvonix.lib;

public final class RemoveOnResultCallback implements ResultCallback3 {
    public final int kind;
    public final String key;

    public RemoveOnResultCallback(String str, int kind) {
        this.kind = kind;
        this.key = str;
    }

    @Override
    public final void onResult(Object obj) {
        // Kind 0 expects a Composition and any other kind a Throwable. Both branches do the same
        // removal.
        switch (kind) {
            case 0:
                Composition composition = (Composition) obj;
                CompositionLoader.pendingTasks.remove(this.key);
                return;
            default:
                Throwable error = (Throwable) obj;
                CompositionLoader.pendingTasks.remove(this.key);
                return;
        }
    }
}
