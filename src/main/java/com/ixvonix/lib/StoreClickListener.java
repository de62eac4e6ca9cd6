/*
 * Handles store button clicks for three kinds of host, each given through its own constructor.
 * onClick first checks what the stored host is: a promotion dialog goes to onDialogClick, a
 * dialog-style store buys the remove-ads product, and only the Halloween store reaches the type
 * switch. On that store, type 0 buys the selected plan, 1 cancels and closes, 2 and 3 open web
 * pages, and the rest choose a plan, some also logging an analytics event.
 */
package com.ixvonix.lib;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.norsalix.art.activity.DialogStylePromotionStoreActivity;
import com.norsalix.art.activity.HalloweenPromotionStoreActivity;
import com.norsalix.art.activity.Merchandise;

/**
 * Click handler for the Halloween store. The type value selects the action. The diamond store
 * dialog (PromotionStoreDialog: 0 close, 1 the rewarded video, 2-4 the coin packs) and the dialog
 * style store (9 remove ads) hand their own store instead.
 */
public final class StoreClickListener implements View.OnClickListener {
public final int type;
/**
 * Set only by the Halloween constructor and null otherwise; the type switch in onClick relies on
 * it being set.
 */
public final HalloweenPromotionStoreActivity activity;
/**
 * Holds whichever host was passed in, and is what onClick tests to pick a path.
 */
public final Object store;

public StoreClickListener(HalloweenPromotionStoreActivity halloweenPromotionStoreActivity, int type) {
this.type = type;
this.activity = halloweenPromotionStoreActivity;
this.store = halloweenPromotionStoreActivity;
}

public StoreClickListener(PromotionStoreDialog dialog, int type) {
this.type = type;
this.activity = null;
this.store = dialog;
}

public StoreClickListener(DialogStylePromotionStoreActivity dialogStyleStore, int type) {
this.type = type;
this.activity = null;
this.store = dialogStyleStore;
}

private void onDialogClick(PromotionStoreDialog dialog) {
    FragmentActivity host = dialog.getActivity();
    // Type 1 does nothing once the dialog is no longer attached to an activity, because the ad
    // load is given that activity.
    if (type == 0) {
        dialog.dismissAllowingStateLoss();
    } else if (type == 1 && host != null) {
        // The spinner stands in for the video icon until the ad loads (shown) or fails (icon back).
        dialog.adDiamondVideoImage.setVisibility(View.GONE);
        dialog.loadingProgressBar.setVisibility(View.VISIBLE);
        dialog.lifecycleTracker.load(host, new AdEventDispatcher(10, dialog, host));
    }
    // The coin packs (2-4) name no store product anywhere in the app: no purchase starts.
}

@Override
public final void onClick(View view) {
if (store instanceof PromotionStoreDialog) {
    onDialogClick((PromotionStoreDialog) store);
    return;
}
if (store instanceof DialogStylePromotionStoreActivity) {
    ((DialogStylePromotionStoreActivity) store).purchase(HintSkuManager.getRemoveAdsSku(), "inapp", null);
    return;
}
// Default analytics label; the year plans below leave it unchanged.
String selectType = "year";
HalloweenPromotionStoreActivity activity = this.activity;
switch (this.type) {
case 0: {
    int unset = HalloweenPromotionStoreActivity.DEFAULT_STATE;
    // Ignores the click while the screen is busy or a purchase is already running, so a second tap
    // cannot start another purchase.
    if (!activity.isBusy() && !activity.purchaseInProgress) {
        PlanType rv = activity.currentPlan;
        if (rv == null) {
            Intrinsics.h0("mSelectedPlan");
            throw null;
        }
        String type = rv.sku;
        // Maps the SKU to a short label for analytics: for example 4.99usd_week_discount gives
        // week, 59.99usd_year_discount keeps year, and any SKU not listed gives unknown.
        switch (type) {
            case "5.99usd_50hints":
                selectType = "50hints";
                break;
            case "4.99usd_unlimitedhint":
                selectType = "unlimitedHints";
                break;
            case "9.99usd_unlimitedhints":
                selectType = "unlimitedHints";
                break;
            case "4.99usd_week":
                selectType = "week";
                break;
            case "4.99usd_week_discount":
                selectType = "week";
                break;
            case "5.99usd_month_discount":
                selectType = "month";
                break;
            case "9.99usd_month_discount":
                selectType = "month";
                break;
            case "6.99usd_unlimitedhints_xmas":
                selectType = "unlimitedHints";
                break;
            case "89.99usd_year":
                break;
            case "59.99usd_year_discount":
                break;
            case "29.99usd_unlimitedhints":
                selectType = "unlimitedHints";
                break;
            case "39.99usd_year_xmas":
                break;
            case "9.99usd_year_discount":
                break;
            case "1.99usd_12hints":
                selectType = "12hints";
                break;
            case "3.99usd_unlimitedhints":
                selectType = "unlimitedHints";
                break;
            case "12.99usd_month":
                selectType = "month";
                break;
            default:
                selectType = "unknown";
                break;
        }
        AnalyticsLogger analytics = AnalyticsHolder.analytics;
        AnalyticsLogger.sendStringEvent("btn_text", selectType, "HintStore_onClick");
        // The selected plan is read again before each use; if it is null the click ends in an
        // exception instead of a purchase.
        rv = activity.currentPlan;
        if (rv == null) {
            Intrinsics.h0("mSelectedPlan");
            throw null;
        }
        // The purchase starts, as a subscription, only if the catalog knows the SKU; an unknown
        // SKU is logged but not bought.
        Merchandise item = MerchandiseCatalog.getMerchandise(rv.sku);
        if (item != null) {
            rv = activity.currentPlan;
            if (rv == null) {
                Intrinsics.h0("mSelectedPlan");
                throw null;
            }
            String sku = rv.sku;
            activity.purchaseSku(new PurchaseInfo(sku, "subs", item), null);
        }
    }
    return;
}
case 1: {
    int unset = HalloweenPromotionStoreActivity.DEFAULT_STATE;
    activity.onCancelClick();
    activity.finish();
    return;
}
case 2: {
    int unset = HalloweenPromotionStoreActivity.DEFAULT_STATE;
    activity.openUrl("https://docs.colorbook.example/paint_color_terms.html");
    return;
}
case 3: {
    int unset = HalloweenPromotionStoreActivity.DEFAULT_STATE;
    activity.openUrl("https://docs.colorbook.example/paint_color_privacy.html");
    return;
}
case 4: {
    int unset = HalloweenPromotionStoreActivity.DEFAULT_STATE;
    // Types 4 to 6 and the default only switch the shown plan; 5 and the default also log which
    // button was pressed.
    activity.updatePlanView(PlanType.WEEKLY);
    return;
}
case 5: {
    int unset = HalloweenPromotionStoreActivity.DEFAULT_STATE;
    activity.updatePlanView(PlanType.YEARLY_DISCOUNT);
    AnalyticsLogger analytics = AnalyticsHolder.analytics;
    AnalyticsLogger.sendStringEvent("button", "year", "store_subscribe_onClick");
    return;
}
case 6: {
    int unset = HalloweenPromotionStoreActivity.DEFAULT_STATE;
    activity.updatePlanView(PlanType.YEARLY_DISCOUNT_3999);
    return;
}
default: {
    int unset = HalloweenPromotionStoreActivity.DEFAULT_STATE;
    activity.updatePlanView(PlanType.MONTHLY_DISCOUNT);
    AnalyticsLogger analytics = AnalyticsHolder.analytics;
    AnalyticsLogger.sendStringEvent("button", "Month", "store_subscribe_onClick");
    return;
}
}
}
}
