/*
 * Mutable holder pairing a coupon type with a timestamp. Both can be changed after construction,
 * and neither value is checked. The type constants do not follow calendar order: year is 0, month
 * 1, week 2.
 */
package com.norsalix.art.model;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;

public final class VipCoupon {
    @NotNull
    public static final Companion Companion = new Companion(null);
    public static final int COUPON_TYPE_MONTH = 1;
    public static final int COUPON_TYPE_WEEK = 2;
    public static final int COUPON_TYPE_YEAR = 0;
    private int couponType;
    private long timestamp;

    public VipCoupon(int couponType, long timestamp) {
        this.couponType = couponType;
        this.timestamp = timestamp;
    }

    public final int getCouponType() {
        return this.couponType;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    public final void setCouponType(int couponType) {
        this.couponType = couponType;
    }

    public final void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * Holds no members. The public constructor taking a DefaultConstructorMarker only forwards to
     * the private one, so the static Companion field can be created.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
