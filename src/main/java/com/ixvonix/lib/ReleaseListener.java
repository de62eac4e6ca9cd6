/*
 * On release, removes itself from the owner's observer list while holding the owner's lock, then
 * calls the callback's release after the lock is let go.
 */
package com.ixvonix.lib;

public final class ReleaseListener implements ReleaseObserver
{
    public final ObserverRegistry owner;
    public final Releasable callback;
    
    public ReleaseListener(final ObserverRegistry owner, final Releasable callback) {
        this.owner = owner;
        this.callback = callback;
    }
    
    @Override
    public final void onRelease() {
        final ObserverRegistry owner = this.owner;
        synchronized (owner.lock) {
            owner.observers.remove(this);
        }
        // The listener is already out of the registry when the callback runs.
        this.callback.release();
    }
}
