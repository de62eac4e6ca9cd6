package com.ixvonix.lib;

/**
 * The subscription plans that the promotion and store screens offer. The screens switch on the
 * ordinal to pick the card that shows as selected (weekly 2-3, yearly 0, 4, 6-8, 10-11, monthly
 * 1, 5, 9, 12), so the order is part of the contract.
 */
public enum PlanType {
    YEARLY,
    MONTHLY,
    WEEKLY,
    WEEKLY_DISCOUNT,
    YEARLY_DISCOUNT,
    MONTHLY_DISCOUNT,
    YEARLY_DISCOUNT_3999,
    YEARLY_XMAS_DISCOUNT,
    YEARLY_XMAS_DISCOUNT_3999,
    MONTHLY_DISCOUNT_TEST,
    YEARLY_DISCOUNT_2,
    YEARLY_DISCOUNT_TEST,
    MONTHLY_XMAS_DISCOUNT
}
