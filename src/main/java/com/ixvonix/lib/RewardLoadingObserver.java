package com.ixvonix.lib;

import android.view.View;
import android.widget.TextView;

import com.android.billingclient.api.Purchase;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The reward-loading dialog's observers (RewardLoadingDialogFragment.onCreate): kind 0 the ad
 * ticket view model's adProcess (the ad-ticket button is enabled only while no watch-ad flow runs),
 * kind 1 the store's prices (the remove-ads button shows the remove-ads product's price), kind 2 a
 * purchase (buying remove-ads closes the dialog).
 */
public final class RewardLoadingObserver implements Function1<Object, Unit> {
    public final RewardLoadingDialogFragment fragment;
    public final int kind;

    public RewardLoadingObserver(RewardLoadingDialogFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object value) {
        switch (kind) {
            case 0:
                if (fragment.clUseAdTicket != null) {
                    fragment.clUseAdTicket.setEnabled(!Boolean.TRUE.equals(value));
                }
                break;
            case 1: {
                View view = fragment.getView();
                Object price = value instanceof Map ? ((Map) value).get(HintSkuManager.getRemoveAdsSku()) : null;
                if (view != null && price instanceof SkuPrice) {
                    TextView tvRemoveAdPrice = view.findViewById(ViewIds2.tv_remove_ad_price);
                    if (tvRemoveAdPrice != null) {
                        tvRemoveAdPrice.setText(((SkuPrice) price).getFormattedPrice());
                    }
                }
                break;
            }
            default:
                if (value instanceof Purchase && ((Purchase) value).getProducts().contains(HintSkuManager.getRemoveAdsSku())
                        && fragment.isAdded()) {
                    fragment.dismissAllowingStateLoss();
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
