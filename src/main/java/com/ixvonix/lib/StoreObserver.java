package com.ixvonix.lib;

import androidx.lifecycle.Observer;

/**
 * The diamond store dialog's billing observers, by kind: 0 a purchase flow answered (true: bought),
 * which ends the pending purchase and closes the dialog when something was bought; 1 whether the
 * user owns unlimited hints, which closes the dialog once they do (it offers nothing more).
 */
public final class StoreObserver implements Observer<Object> {
    public final PromotionStoreDialog dialog;
    public final int kind;

    public StoreObserver(PromotionStoreDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        if (kind == 0) {
            dialog.hasPendingPurchase = false;
        }
        if (Boolean.TRUE.equals(value) && dialog.isAdded()) {
            dialog.dismissAllowingStateLoss();
        }
    }
}
