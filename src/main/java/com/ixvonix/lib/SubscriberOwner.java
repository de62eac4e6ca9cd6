/*
 * An abstract base that holds one mutable SubscriberHolder reference, which starts out null.
 */
package com.ixvonix.lib;

public abstract class SubscriberOwner {
    public SubscriberHolder subscriber;

    public SubscriberOwner() {
    }
}
