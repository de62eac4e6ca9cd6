package com.ixvonix.lib;

/**
 * The uploader's guarded steps, picked by kind. Kind 3: with no network, the upload to target is
 * scheduled again as the next attempt.
 */
public final class DeferredTask implements GuardedWork {
    public final Object owner;
    public final Object target;
    public final int attempt;
    public final int kind;

    public DeferredTask(Object owner, Object target, int attempt, int kind) {
        this.owner = owner;
        this.target = target;
        this.attempt = attempt;
        this.kind = kind;
    }

    @Override
    public Object execute() {
        switch (kind) {
            case 3:
                ((EventUploader) owner).retryScheduler.schedule((TransportTarget) target, attempt + 1, false);
                return null;
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
