/*
 * Fills the price labels of a HalloweenPromotionActivity from billing prices and handles its
 * privacy-policy actions. applyPrices gets one map per update. Each known SKU writes its price
 * into a pair of labels, one for the normal state and one for the selected state. The two
 * original-price SKUs add a localized period suffix. Agreeing to the policy stores two preferences
 * and then signals a preference change.
 */
package com.ixvonix.lib;

import android.widget.TextView;

import com.norsalix.art.activity.HalloweenPromotionActivity;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * A PriceUpdateListener and PrivacyPolicyListener implementation for {@link HalloweenPromotionActivity}.
 */
public final class PromotionPriceUpdater implements PriceUpdateListener, PrivacyPolicyListener {

    public final HalloweenPromotionActivity activity;

    public PromotionPriceUpdater(HalloweenPromotionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPrivacyPolicyAgreed() {
        // Both values are stored before notifyChanged is called; the timestamp is wall-clock
        // milliseconds.
        Prefs.putBoolean(activity, "prefPrivacyPolicyDialogAgreed", true);
        Prefs.putLong(activity, "prefLastChristmasPromotionTimestamp", System.currentTimeMillis());
        PreferenceHelper.notifyChanged(activity, "type_shared_preference");
    }

    @Override
    public void openPrivacyPolicy() {
        // Opens the policy page through the activity's openUrl.
        activity.openUrl("https://docs.company.example/privacy.html");
    }

    /**
     * The map is keyed by SKU and holds SkuPrice values. SKUs not listed here are ignored.
     */
    @Override
    public void applyPrices(HashMap map) {
        Intrinsics.checkNotNullParameter(map, "map");
        // HashMap order is unspecified, but each SKU writes its own labels, so entry order does
        // not change the result.
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            String sku = (String) entry.getKey();
            SkuPrice price = (SkuPrice) entry.getValue();
            // Switches on String.hashCode and confirms with equals in each case, so another string
            // with the same hash breaks out without touching a view.
            switch (sku.hashCode()) {
                case 1355096830:
                    if (!sku.equals("39.99usd_year")) {
                        break;
                    }
                    // The normal and selected labels get the same text, so the plan shows the
                    // current price in either state.
                    activity.tvYearlyPlanHalloweenPriceNormal.setText(price.getPrice());
                    activity.tvYearlyPlanHalloweenPriceSelected.setText(price.getPrice());
                    break;
                case -850024018:
                    if (!sku.equals("9.99usd_month_discount")) {
                        break;
                    }
                    activity.tvMonthlyPriceNormal.setText(price.getPrice());
                    activity.tvMonthlyPriceSelected.setText(price.getPrice());

                    if (price.getPriceMicros() != null) {
                        Locale locale = Locale.getDefault();
                        Object[] objArr = new Object[1];
                        Long b = price.getPriceMicros();
                        Intrinsics.checkNotNull(b);
                        objArr[0] = Double.valueOf((((double) (b / 1000000)) / 30.0d));
                        String.format(locale, "%.2f", objArr);
                    }
                    break;
                case -566559428:
                    sku.equals("6.99_remove_ads");
                    break;
                case 24671904:
                    if (!sku.equals("59.99usd_year_discount")) {
                        break;
                    }
                    activity.tvYearlyPriceNormal.setText(price.getPrice());
                    activity.tvYearlyPriceSelected.setText(price.getPrice());

                    // The yearly discount price is also formatted into the subscribe button's
                    // description string resource as its argument.
                    activity.tvSubscribeBtnDescription.setText(activity.getString(StringResources.christmas_promotion_store_btn_subscribe_description, price.getPrice()));
                    break;
                case 458421082:
                    sku.equals("5.99usd_removeads");
                    break;
                case -1506692057:
                    if (!sku.equals("4.99usd_week")) {
                        break;
                    }
                    activity.tvWeeklyPriceNormal.setText(price.getPrice());
                    activity.tvWeeklyPriceSelected.setText(price.getPrice());
                    break;
                case 2112495386:
                    if (!sku.equals("12.99usd_month")) {
                        break;
                    }
                    // The price is joined directly to the localized monthly suffix with no
                    // separator; for example, if the resource reads "/mo", "$12.99" becomes
                    // "$12.99/mo".
                    String priceString = String.format("%s%s", Arrays.copyOf(new Object[]{price.getPrice(), activity.getString(StringResources.monthly)}, 2));
                    TextView tvMonthlyPriceNormal = activity.tvMonthlyOriginalPriceNormal;
                    // Unlike the other labels, these two may be null and are then skipped.
                    if (tvMonthlyPriceNormal != null) {
                        tvMonthlyPriceNormal.setText(priceString);
                    }
                    TextView tvMonthlyPriceSelected = activity.tvMonthlyOriginalPriceSelected;
                    if (tvMonthlyPriceSelected != null) {
                        tvMonthlyPriceSelected.setText(priceString);
                    }
                    break;
                case -111918205:
                    if (!sku.equals("89.99usd_year")) {
                        break;
                    }
                    // The price-plus-yearly string is built separately for each label, but the two
                    // texts are equal.
                    activity.tvYearlyPlanOriginalPriceNormal.setText(String.format("%s%s", Arrays.copyOf(new Object[]{price.getPrice(), activity.getString(StringResources.yearly)}, 2)));
                    activity.tvYearlyPlanOriginalPriceSelected.setText(String.format("%s%s", Arrays.copyOf(new Object[]{price.getPrice(), activity.getString(StringResources.yearly)}, 2)));
                    break;
            }
        }
    }
}
