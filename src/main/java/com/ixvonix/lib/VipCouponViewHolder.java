package com.ixvonix.lib;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

/** A row of the remaining-coupons list (layout_coupon_item): the coupon's picture and its use button. */
public final class VipCouponViewHolder extends RecyclerView.ViewHolder {
    public final AppCompatImageView couponImage;
    public final View couponButton;

    public VipCouponViewHolder(View view) {
        super(view);
        this.couponImage = view.findViewById(ViewIds2.iv_image);
        this.couponButton = view.findViewById(ViewIds2.tv_use_now);
    }
}
