/*
 * Checks how PromotionRemoveAdsView shows prices. The original price is drawn struck through, and
 * a price on its own shows in priceView. Once an original price is also set, the same price moves
 * to discountPriceView beside it and priceView is hidden.
 */
package com.norsalix.art.view;

import static org.junit.Assert.assertEquals;

import android.graphics.Paint;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PromotionRemoveAdsViewTest {

    @Test
    public void showsTheDiscountOnlyWhenBothPricesAreSet() {
        PromotionRemoveAdsView view = new PromotionRemoveAdsView(RuntimeEnvironment.getApplication(), null);
        // Masking with STRIKE_THRU_TEXT_FLAG isolates that one bit, so the check holds whatever
        // other paint flags are set.
        assertEquals(Paint.STRIKE_THRU_TEXT_FLAG, view.originalPriceView.getPaint().getFlags() & Paint.STRIKE_THRU_TEXT_FLAG);

        view.setPrice("$1.99");
        assertEquals(View.VISIBLE, view.priceView.getVisibility());
        assertEquals(View.GONE, view.discountPriceView.getVisibility());
        assertEquals("$1.99", view.priceView.getText().toString());

        // The price was set first, so this second call is the one that switches the view to the
        // discount layout.
        view.setOriginalPrice("$3.99");
        assertEquals(View.GONE, view.priceView.getVisibility());
        assertEquals(View.VISIBLE, view.discountPriceView.getVisibility());
        assertEquals("$1.99", view.discountPriceView.getText().toString());
        assertEquals("$3.99", view.originalPriceView.getText().toString());
    }
}
