package com.ixvonix.lib;

/**
 * The subscription plans that the promotion and store screens offer. The screens switch on the
 * ordinal to pick the card that shows as selected (weekly 2-3, yearly 0, 4, 6-8, 10-11, monthly
 * 1, 5, 9, 12), so the order is part of the contract. Each plan names the store's subscription
 * product (the test and second discount variants sell the discount products).
 */
public enum PlanType {
    YEARLY("89.99usd_year"),
    MONTHLY("12.99usd_month"),
    WEEKLY("4.99usd_week"),
    WEEKLY_DISCOUNT("4.99usd_week_discount"),
    YEARLY_DISCOUNT("59.99usd_year_discount"),
    MONTHLY_DISCOUNT("9.99usd_month_discount"),
    YEARLY_DISCOUNT_3999("39.99usd_year"),
    YEARLY_XMAS_DISCOUNT("9.99usd_year_discount"),
    YEARLY_XMAS_DISCOUNT_3999("39.99usd_year_xmas"),
    MONTHLY_DISCOUNT_TEST("9.99usd_month_discount"),
    YEARLY_DISCOUNT_2("59.99usd_year_discount"),
    YEARLY_DISCOUNT_TEST("59.99usd_year_discount"),
    MONTHLY_XMAS_DISCOUNT("5.99usd_month_discount");

    public final String sku;

    PlanType(String sku) {
        this.sku = sku;
    }
}
