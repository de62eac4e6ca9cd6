package com.ixvonix.lib;

import android.view.View;

import com.norsalix.art.activity.fragment.UnlockDialog;

/**
 * The reward-loading dialog's buttons, by kind: 0 and 1 buy the ad removal (the button and its
 * price), 2 closes, 3 and 6 watch the loaded ad, 4 unlocks all, 5 pays with diamonds and 7 with an
 * ad ticket. Each click is reported, then handed to the dialog's controller; the dialog closes
 * after any choice but the purchase.
 */
public final class RewardLoadingClickListener implements View.OnClickListener {
    public final RewardLoadingDialogFragment fragment;
    public final int kind;

    public RewardLoadingClickListener(RewardLoadingDialogFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        UnlockDialog.Listener controller = fragment.adController;
        switch (kind) {
            case 0:
            case 1:
                fragment.reportButtonClick("remove_ad");
                String sku = HintSkuManager.getRemoveAdsSku();
                fragment.notifySkuPurchased(new PurchaseInfo(sku, "inapp", MerchandiseCatalog.getMerchandise(sku)));
                return;
            case 2:
                fragment.reportButtonClick("close");
                break;
            case 3:
            case 6:
                fragment.reportButtonClick("watch_ad");
                // The watch buttons are enabled once an ad is loaded: the VIP user's ad when the
                // plain one is not.
                if (controller != null) {
                    controller.showAd(!controller.isAdLoaded(false));
                }
                break;
            case 4:
                fragment.reportButtonClick("unlock_all");
                if (controller != null) {
                    controller.onUnlockAll();
                }
                break;
            default:
                fragment.reportButtonClick(kind == 5 ? "diamond" : "ad_ticket");
                if (controller != null && controller.onPay()) {
                    controller.onUnlocked();
                }
                break;
        }
        fragment.dismissAllowingStateLoss();
    }
}
