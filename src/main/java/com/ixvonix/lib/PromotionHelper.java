package com.ixvonix.lib;

import android.content.Context;
import android.content.Intent;

import com.norsalix.art.activity.DialogStylePromotionStoreActivity;
import com.norsalix.art.activity.PromotionBaseActivity;

/**
 * The store promotion's intent and the original prices shown beside discounted offers.
 */
public final class PromotionHelper {
    private PromotionHelper() {
    }

    public static Intent createStoreIntent(Context context, boolean disableBack) {
        Intent intent = new Intent(context, DialogStylePromotionStoreActivity.class);
        intent.putExtra("disable_back", disableBack);
        return intent;
    }

    /** The yearly plan's original price for this currency. */
    public static String getOriginalPriceText(Context context, String currencyCode) {
        return PromotionBaseActivity.getYearlyOriginalPrice(context, currencyCode);
    }
}
