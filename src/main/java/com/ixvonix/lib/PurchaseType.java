package com.ixvonix.lib;

/**
 * How a store item is bought. ONE_SHOT is a single purchase of a pack, used up as it is spent
 * (not a subscription); UNLIMITED_HINTS, PREMIUM (the subscriptions) and REMOVE_ADS are owned for
 * good (a purchase acknowledged as non-consumable grants hints by ordinal 1 and turns premium on by
 * ordinal 2, so the order is part of the contract; the removal of ads is read from what the user
 * owns).
 */
public enum PurchaseType {
    ONE_SHOT,
    UNLIMITED_HINTS,
    PREMIUM,
    REMOVE_ADS
}
