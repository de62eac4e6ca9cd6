package com.ixvonix.lib;

/** Told the rollouts the active remote config assigns, each time they change. */
public interface RolloutsSubscriber {
    void onRolloutsStateChanged(RolloutsState state);
}
