/*
 * A source that accepts a callback through subscribe and can be cancelled.
 */
package com.ixvonix.lib;

public interface Subscribable {
    void cancel();

    void subscribe(SubscriptionCallback callback);
}
