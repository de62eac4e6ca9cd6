/*
 * Promotion panel that shows either a single price or a discounted price beside a struck-through
 * original price. Each setter stores its value and at once rebuilds the display through
 * updatePrices, so the two setters can be called in any order.
 */
package com.norsalix.art.view;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixvonix.lib.ViewIds2;
import com.ixvonix.lib.LayoutIds;
import com.ixvonix.lib.ResourceIds;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PromotionRemoveAdsView extends ConstraintLayout {

    @Nullable
    public String price;

    @Nullable
    public String originalPrice;

    public final TextView priceView;

    public final TextView discountPriceView;

    public final TextView originalPriceView;

    public PromotionRemoveAdsView(@NotNull Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        LayoutInflater.from(context).inflate(LayoutIds.halloween_layout_promotion_remove_ads, this, true);
        View view = this.findViewById(ViewIds2.iv_vip);
        AppCompatImageView vipView = (AppCompatImageView)view;
        view = this.findViewById(ViewIds2.tv_price);
        this.priceView = (TextView)view;
        view = this.findViewById(ViewIds2.tv_discount_price);
        this.discountPriceView = (TextView)view;
        view = this.findViewById(ViewIds2.tv_original_price);
        this.originalPriceView = (TextView)view;
        TextView strikeView = this.originalPriceView;
        // The original price is always drawn struck through, whichever mode is showing.
        strikeView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        this.setBackgroundResource(ResourceIds.promotion_section_background);
    }

    public final void updatePrices() {
        String price = this.price;
        TextView priceView = this.priceView;
        TextView originalPriceView = this.originalPriceView;
        TextView discountPriceView = this.discountPriceView;
        // Discount mode needs both strings to be non-null, and an empty string still counts.
        // Example: setPrice("4.99") alone shows the plain price; a later setOriginalPrice("9.99")
        // switches to 4.99 beside a struck 9.99; setting the original back to null returns to the
        // plain price.
        if (price != null && this.originalPrice != null) {
            discountPriceView.setText(price);
            originalPriceView.setText(this.originalPrice);
            priceView.setVisibility(View.GONE);
            discountPriceView.setVisibility(View.VISIBLE);
            originalPriceView.setVisibility(View.VISIBLE);
        } else {
            // Here the price may be null, which leaves the plain price view empty.
            priceView.setText(price);
            priceView.setVisibility(View.VISIBLE);
            discountPriceView.setVisibility(View.GONE);
            originalPriceView.setVisibility(View.GONE);
        }

    }

    public final void setOriginalPrice(@Nullable String originalPrice) {
        this.originalPrice = originalPrice;
        this.updatePrices();
    }

    public final void setPrice(@Nullable String price) {
        this.price = price;
        this.updatePrices();
    }
}
