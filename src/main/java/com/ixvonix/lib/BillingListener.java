package com.ixvonix.lib;

/**
 * A listener of the billing flow that EventTracker keeps (EventTracker.billingListener); nothing in
 * the tree sets or calls one.
 */
public interface BillingListener {
}
