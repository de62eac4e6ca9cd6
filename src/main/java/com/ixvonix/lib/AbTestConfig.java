package com.ixvonix.lib;

/**
 * The user's group in the store's price test: control (full prices), discount or test. Every user
 * is in the control group unless the test assigns another one; the ad ticket and long-press menu
 * variants are off for the control group.
 */
public final class AbTestConfig {
    public static final int CONTROL = 0;
    public static final int DISCOUNT = 1;
    public static final int TEST = 2;

    public static int group = CONTROL;

    private AbTestConfig() {
    }

    public static boolean isControlGroup() {
        return group == CONTROL;
    }

    public static boolean isDiscountGroup() {
        return group == DISCOUNT;
    }

    public static boolean isTestGroup() {
        return group == TEST;
    }

    public static boolean isAdTicketEnabled() {
        return group != CONTROL;
    }

    public static boolean isLongClickMenuEnabled() {
        return group != CONTROL;
    }
}
