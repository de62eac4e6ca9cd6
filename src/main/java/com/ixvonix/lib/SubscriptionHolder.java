/*
 * Mixin for objects that own subscriptions: implementers supply the list, addSubscription fills
 * it, and release closes every entry and then empties the list.
 */
package com.ixvonix.lib;

import java.util.Collection;
import java.util.List;

public interface SubscriptionHolder extends Releasable {

    default void addSubscription(Subscription subscription) {
        // Null and the NONE sentinel are never stored, so they are never closed later.
        if (subscription != null && subscription != Subscription.NONE) {
            ((Collection) getSubscriptions()).add(subscription);
        }
    }

    default void closeSubscriptions() {
        try {
            // If a close throws, the error propagates unchecked and clear is skipped, so every
            // entry, closed or not, stays in the list.
            for (Subscription subscription : (List<Subscription>) getSubscriptions()) {
                subscription.close();
            }
            getSubscriptions().clear();
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    @Override // com.ixvonix.lib.Releasable
    default void release() {
        closeSubscriptions();
    }

    List getSubscriptions();

    // Rethrows any throwable without having to declare it.
    static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable exception) throws T {
        throw (T) exception;
    }
}
