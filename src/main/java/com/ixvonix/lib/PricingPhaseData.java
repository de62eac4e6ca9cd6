/*
 * Value object for one pricing phase, with final fields for billing period, formatted price, price
 * in micros, currency code, cycle count and recurrence mode. equals compares all six fields.
 * hashCode folds the same six fields together using 31 as the multiplier. toString prints them in
 * the form PricingPhase(name=value, ...).
 */
package com.ixvonix.lib;

public final class PricingPhaseData {

    public final String billingPeriod;
    public final String formattedPrice;
    public final long priceAmountMicros;
    public final String priceCurrencyCode;

    public final int billingCycleCount;

    public final int recurrenceMode;

    /**
     * The first parameter, i, becomes billingCycleCount. The parameters are not in the same order
     * as the field declarations.
     */
    public PricingPhaseData(int i, String billingPeriod, String formattedPrice, long priceAmountMicros, String priceCurrencyCode, int recurrenceMode) {
        this.billingCycleCount = i;
        this.billingPeriod = billingPeriod;
        this.formattedPrice = formattedPrice;
        this.priceAmountMicros = priceAmountMicros;
        this.priceCurrencyCode = priceCurrencyCode;
        this.recurrenceMode = recurrenceMode;
    }

    @Override
    public final boolean equals(Object obj) {
        // The int and long fields are compared with ==, the strings with Intrinsics.areEqual. The
        // method returns false at the first field that differs.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PricingPhaseData)) {
            return false;
        }
        PricingPhaseData data = (PricingPhaseData) obj;
        int otherCycleCount = data.billingCycleCount;
        if (this.billingCycleCount != otherCycleCount) {
            return false;
        }
        if (!Intrinsics.areEqual(this.billingPeriod, data.billingPeriod)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.formattedPrice, data.formattedPrice)) {
            return false;
        }
        if (this.priceAmountMicros != data.priceAmountMicros) {
            return false;
        }
        return Intrinsics.areEqual(this.priceCurrencyCode, data.priceCurrencyCode) && this.recurrenceMode == data.recurrenceMode;
    }

    @Override
    public final int hashCode() {
        // Equal objects must have equal hashes, so any field added to equals must also be added
        // here. recurrenceMode is added last, outside the nested helper calls.
        return Integer.hashCode(recurrenceMode)
                + GeneratedCodeHelpers.hashString(
                        HashUtils.hashLong(
                                GeneratedCodeHelpers.hashString(
                                        GeneratedCodeHelpers.hashString(Integer.hashCode(billingCycleCount) * 31, 31, billingPeriod),
                                        31,
                                        formattedPrice),
                                31,
                                this.priceAmountMicros),
                        31,
                        priceCurrencyCode);
    }

    @Override
    public final String toString() {
        // The output lists the fields in the same order as the constructor's parameters.
        StringBuilder sb = new StringBuilder("PricingPhase(billingCycleCount=");
        sb.append(billingCycleCount);
        sb.append(", billingPeriod=");
        sb.append(billingPeriod);
        sb.append(", formattedPrice=");
        sb.append(formattedPrice);
        sb.append(", priceAmountMicros=");
        sb.append(priceAmountMicros);
        sb.append(", priceCurrencyCode=");
        sb.append(priceCurrencyCode);
        sb.append(", recurrenceMode=");
        return BundleFactory.appendClosing(sb, recurrenceMode, ')');
    }
}
