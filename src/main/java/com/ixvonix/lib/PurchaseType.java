package com.ixvonix.lib;

/** How a store item is bought: ONE_SHOT is a single purchase (not a subscription). */
public enum PurchaseType {
    ONE_SHOT
}
