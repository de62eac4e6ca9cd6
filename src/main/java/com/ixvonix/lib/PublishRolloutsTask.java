package com.ixvonix.lib;

/**
 * Hands a rollouts state to a subscriber, on the executor it is posted to; kind tells apart the
 * publications (1: after a config update).
 */
public final class PublishRolloutsTask implements Runnable {
    public final RolloutsSubscriber subscriber;
    public final RolloutsState state;
    public final int kind;

    public PublishRolloutsTask(RolloutsSubscriber subscriber, RolloutsState state, int kind) {
        this.subscriber = subscriber;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public void run() {
        subscriber.onRolloutsStateChanged(state);
    }
}
