/*
 * A single callback type whose mode chooses how it reacts to a result for a
 * HintsStoreBaseActivity. Modes 0 and 1 merge a price map into the activity's priceMap, pass it to
 * the price listener and clear one of two pending-request flags. Mode 2 switches ads on or off
 * from a Boolean, and mode 3 updates the reward state of the activity's view model. Mode 4 and any
 * other mode look up the merchandise of a purchase and may return it as the activity result.
 */
package com.ixvonix.lib;

import android.content.Intent;

import com.android.billingclient.api.Purchase;

import com.norsalix.art.activity.DeveloperActivity;
import com.norsalix.art.activity.HintsStoreBaseActivity;
import com.norsalix.art.activity.Merchandise;
import com.norsalix.art.ad.AdManager;

import java.util.HashMap;
import kotlin.Unit;

public final class HintsStoreCallback implements OnItemSelectedListener {
    /**
     * Chosen at construction. Values 0 to 4 have their own branches, and every other value runs
     * the default branch.
     */
    public final int mode;
    public final HintsStoreBaseActivity activity;

    public HintsStoreCallback(HintsStoreBaseActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }


    @Override
    public final Object invoke(Object obj) {
        // Every branch that completes returns Unit.INSTANCE, as a Kotlin function returning Unit
        // would.
        Unit unit = Unit.INSTANCE;
        HintsStoreBaseActivity activity = this.activity;
        switch (mode) {
            case 0:
                HashMap map = (HashMap) obj;
                HashMap prices = activity.priceMap;
                // A null priceMap is skipped, but the listener still receives the new map.
                if (prices != null) {
                    prices.putAll(map);
                }
                PriceUpdateListener priceListener = activity.getPriceListener();
                if (priceListener != null) {
                    Intrinsics.checkNotNull(map);
                    priceListener.applyPrices(map);
                }
                // Cleared only after the prices are merged and handed on, so the flag stays set if
                // either step throws.
                activity.firstPriceRequestPending = false;
                return unit;
            case 1:
                HashMap priceMap = (HashMap) obj;
                HashMap prices1 = activity.priceMap;
                if (prices1 != null) {
                    prices1.putAll(priceMap);
                }
                PriceUpdateListener priceListener1 = activity.getPriceListener();
                if (priceListener1 != null) {
                    Intrinsics.checkNotNull(priceMap);
                    priceListener1.applyPrices(priceMap);
                }
                // Same steps as mode 0, but this clears the second flag, so the two price requests
                // are tracked separately.
                activity.secondPriceRequestPending = false;
                return unit;
            case 2:
                Boolean enabled = (Boolean) obj;
                Intrinsics.checkNotNull(enabled);
                // True turns ads off unless DeveloperActivity.ignoreVipEnabled is set; false turns
                // them on.
                if (enabled.booleanValue()) {
                    if (!DeveloperActivity.ignoreVipEnabled) {
                        AdManager.INSTANCE.setEnabled(false);
                    }
                } else {
                    AdManager.INSTANCE.setEnabled(true);
                }
                return unit;
            case 3:
                Boolean resultBool = (Boolean) obj;
                HintRewardViewModel hintRewardViewModel = activity.viewModel;
                if (hintRewardViewModel != null) {
                    Intrinsics.checkNotNull(resultBool);
                    PromoManager.updateState(hintRewardViewModel.rewardState, resultBool.booleanValue());
                    return unit;
                }
                // A missing view model throws instead of being skipped.
                Intrinsics.throwUninitializedPropertyAccessException("hintRewardViewModel");
                throw null;
            case 4: {
                Purchase holder = (Purchase) obj;
                // Mode 4 rejects a null purchase, while the default branch below simply ignores
                // one.
                Intrinsics.checkNotNullParameter(holder, "purchase");
                // Only the purchase's first product ID is looked up; an ID with no Merchandise
                // does nothing.
                String pid = (String) ListUtils.firstItem(holder.getProducts());
                Merchandise mer = MerchandiseCatalog.getMerchandise(pid);
                if (mer != null) {
                    // A result is sent only when the launching intent set immediate_result to
                    // true; otherwise the activity stays open.
                    boolean b = activity.getIntent().getBooleanExtra("immediate_result", false);
                    if (b) {
                        Intent intent = new Intent();
                        intent.putExtra("merchandise_info", mer);
                        // -1 is Activity.RESULT_OK. The Merchandise goes back under
                        // "merchandise_info", and then the activity closes.
                        activity.setResult(-1, intent);
                        activity.finish();
                    }
                }
                return unit;
            }
            default: {
                Purchase holder = (Purchase) obj;
                if (holder != null) {
                    String pid = (String) ListUtils.firstItem(holder.getProducts());
                    Merchandise mer = MerchandiseCatalog.getMerchandise(pid);
                    if (mer != null) {
                        boolean b = activity.getIntent().getBooleanExtra("immediate_result", false);
                        if (b) {
                            Intent intent = new Intent();
                            intent.putExtra("merchandise_info", mer);
                            activity.setResult(-1, intent);
                            activity.finish();
                        }
                    }
                }
                return unit;
            }
        }
    }
}
