package com.ixvonix.lib;

import android.view.View;

import com.norsalix.art.activity.HintsStoreBaseActivity;
import com.norsalix.art.activity.Merchandise;

import kotlin.jvm.functions.Function1;

/**
 * A hint store's pack (kind 1): the tag that HintsStoreBaseActivity.bindMerchandise put on the
 * view says what a tap does. A PurchaseInfo buys the product (the callback, if any, hears the
 * outcome); a Reward plays the rewarded ad for it.
 */
public final class MerchandiseClickListener implements View.OnClickListener {
    public final HintsStoreBaseActivity activity;
    public final String sku;
    public final Function1 callback;
    public final Merchandise merchandise;
    public final int kind;

    public MerchandiseClickListener(HintsStoreBaseActivity activity, String sku, Function1 callback, Merchandise merchandise, int kind) {
        this.activity = activity;
        this.sku = sku;
        this.callback = callback;
        this.merchandise = merchandise;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind != 1) {
            throw new IllegalStateException("kind " + kind);
        }
        Object tag = view.getTag();
        if (tag instanceof PurchaseInfo) {
            activity.purchaseSku((PurchaseInfo) tag, callback);
        } else if (tag instanceof Reward) {
            activity.launchPurchase((Reward) tag, false);
        }
    }
}
