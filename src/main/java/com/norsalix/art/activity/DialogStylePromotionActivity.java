/*
 * Shows a full-screen promotion page that offers one yearly plan and fills in the subscribe
 * button's price once prices arrive. initViews inflates the layout, wires the close and subscribe
 * buttons, keeps the title and button-label views in fields, and stores the time the page was
 * shown in preferences. priceListener is handed out through getPriceListener, and of all the keys
 * it receives only "59.99usd_year_discount" changes a view. Intent extras steer the page: "from"
 * is returned by getFrom, "disable_back" blocks the back key, and "launch_task_list_activity"
 * makes finish open PaintingTaskListActivity with the same extras.
 */
package com.norsalix.art.activity;

import android.content.Context;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.ixvonix.lib.ActivityCallback;
import com.ixvonix.lib.ActivityClickListener;
import com.ixvonix.lib.Checks;
import com.ixvonix.lib.HintSkuManager;
import com.ixvonix.lib.PlanType;
import com.ixvonix.lib.PreferenceHelper;
import com.ixvonix.lib.Prefs;
import com.ixvonix.lib.SkuPrice;
import com.ixvonix.lib.SubscribeClickListener;
import com.ixvonix.lib.TypefaceLoader;
import com.norsalix.art.PaintingApplication;
import com.norsalix.art.paint.coloring.book.draw.puzzle.game.R;
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.analytics.brandsafety.DetectTouchUtils;
import com.safedk.android.utils.Logger;

import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Christmas promotion
 */
public final class DialogStylePromotionActivity
        extends PromotionBaseActivity
{
    public static final int requestCode = 0;

    /**
     * Null until initViews assigns it; initViews reads it back before using it.
     */
    public AppCompatTextView tvTopTitle;

    /**
     * Null until initViews assigns it, so a price update that arrives before initViews reaches the
     * throw path in priceListener.
     */
    public AppCompatTextView tvSubscribeBtnText;

    /**
     * Fixed once, when the activity object is built. If HintSkuManager.getYearlyPromotionSku()
     * returns "39.99usd_year_xmas" the plan is YEARLY_XMAS_DISCOUNT_3999; any other SKU string
     * gives YEARLY_DISCOUNT.
     */
    @NotNull
    public final PlanType subscriptionPlan =
            Checks.areEqual(HintSkuManager.getYearlyPromotionSku(), "39.99usd_year_xmas")
                    ? PlanType.YEARLY_XMAS_DISCOUNT_3999
                    : PlanType.YEARLY_DISCOUNT;

    /**
     * Receives a map from SKU key to SkuPrice and updates the subscribe button label from the one
     * entry it handles.
     */
    @NotNull
    public final PromotionBaseActivity.PriceCallback priceListener = new PromotionBaseActivity.PriceCallback()
    {
        @Override
        public final void onPricesUpdated(@NotNull HashMap<String, SkuPrice> map)
        {
            Checks.checkParameterNotNull(map, "map");
            DialogStylePromotionActivity activity = DialogStylePromotionActivity.this;
            for (Map.Entry<String, SkuPrice> entry : map.entrySet()) {
                String key = entry.getKey();
                SkuPrice value = entry.getValue();
                // Each case is picked by the key's hashCode and then checked with equals. A key
                // whose hash matches no case falls through the switch untouched. The other matched
                // keys have empty bodies and change nothing.
                switch (key.hashCode()) {
                    case -1506692057:
                        if (key.equals("4.99usd_week")) {
                        }
                        break;
                    case -1287733454:
                        if (key.equals("5.99usd_month_discount")) {
                        }
                        break;
                    case -850024018:
                        if (key.equals("9.99usd_month_discount")) {
                        }
                        break;
                    case -111918205:
                        if (key.equals("89.99usd_year")) {
                        }
                        break;
                    case 24671904:
                        // A different string that shares this hash breaks out here instead of
                        // being treated as the yearly discount.
                        if (!key.equals("59.99usd_year_discount")) {
                            break;
                        }
                        // The price and the "yearly" string are joined by the pattern %s%s with
                        // nothing between them. For example, a price of "$59.99" and a yearly text
                        // of "/yr" give "$59.99/yr".
                        String priceText = com.ixvonix.lib.FormatHelper.format(new Object[]{
                                value.getPrice(), activity.getString(R.string.yearly)
                        }, 2, "%s%s", "format(...)");
                        TextView tvSubscribeBtnText = activity.tvSubscribeBtnText;
                        if (tvSubscribeBtnText != null) {
                            // The joined text is inserted into the
                            // dialog_promotion_subscribe_price template and becomes the button
                            // label.
                            tvSubscribeBtnText.setText(activity.getString(R.string.dialog_promotion_subscribe_price, priceText));
                            break;
                        } else {
                            // Reached only when prices come in before initViews has set the field.
                            // If throwUninitialized returns, throw null raises a
                            // NullPointerException.
                            Checks.throwUninitialized("tvSubscribeBtnText");
                            throw null;
                        }
                    case 503445128:
                        if (key.equals("39.99usd_year_xmas")) {}
                        break;
                    case 2112495386:
                        if (key.equals("12.99usd_month")) {}
                        break;
                }
            }
        }
    };

    @Override
    @Nullable
    public final String getFrom() {
        // Returns null when there is no intent or the "from" extra is absent.
        Intent intent = getIntent();
        return intent != null ? intent.getStringExtra("from") : null;
    }

    @Override
    @NotNull
    public final PriceCallback getPriceListener() {
        return this.priceListener;
    }

    @Override
    public final void finish() {
        // finish closes this page first. If the launch flag is set, it then starts the task list
        // with every extra of this intent copied over, the flag included.
        PaintingApplication.PaintingStatus status = PaintingApplication.status;
        super.finish();
        if (this.getIntent().getBooleanExtra("launch_task_list_activity", false)) {
            safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(
                    this,
                    new Intent(this, PaintingTaskListActivity.class)
                            .putExtras(this.getIntent())
            );
            // Replaces the default transition into the task list with a fade in and fade out.
            this.overridePendingTransition(androidx.appcompat.R.anim.abc_fade_in, androidx.appcompat.R.anim.abc_fade_out);
        }
    }

    @Override
    public final void initViews() {
        // Must run before any findViewById below, which would otherwise find nothing.
        setContentView(R.layout.activity_dialog_style_promotion);
        View view = this.findViewById(R.id.iv_close_btn);
        Checks.checkExpressionNotNull(view, "findViewById(R.id.iv_close_btn)");
        ((AppCompatImageView) view).setOnClickListener(new ActivityClickListener(this, 6));
        view = this.findViewById(R.id.tv_top_title);
        Checks.checkExpressionNotNull(view, "findViewById(R.id.tv_top_title)");
        this.tvTopTitle = (AppCompatTextView) view;
        AppCompatTextView topTitle = this.tvTopTitle;
        if (topTitle != null) {
            topTitle.setTypeface(TypefaceLoader.load(this, "Exo2-Black.ttf"));
            view = this.tvTopTitle;
            if (view == null) {
                Checks.throwUninitialized("tvTopTitle");
                throw null;
            }
            // The callback is posted to the title view's queue, so it runs after initViews returns
            // rather than inside it.
            view.post(new ActivityCallback(this, 17));
            view = this.findViewById(R.id.tv_top_title_shadow);
            Checks.checkExpressionNotNull(view, "findViewById(R.id.tv_top_title_shadow)");
            ((AppCompatTextView) view).setTypeface(TypefaceLoader.load(this, "Exo2-Black.ttf"));
            view = this.findViewById(R.id.cl_subscribe_button);
            Checks.checkExpressionNotNull(view, "findViewById(R.id.cl_subscribe_button)");
            ((ShimmerFrameLayout) view).setOnClickListener(new SubscribeClickListener(this, 12));
            view = this.findViewById(R.id.tv_subscribe_button_description);
            Checks.checkExpressionNotNull(view, "findViewById(R.id.tv_subscribe_button_description)");
            this.tvSubscribeBtnText = (AppCompatTextView) view;
            // Records the current time in milliseconds under the key
            // "prefLastChristmasPromotionTimestamp", then notifies listeners of the
            // "type_shared_preference" change.
            Prefs.putLong(System.currentTimeMillis(), this, "prefLastChristmasPromotionTimestamp");
            PreferenceHelper.notifyChanged(this, "type_shared_preference");
            // Only launches that come from "first_open" or "openscreen" set this flag; a missing
            // "from" extra leaves it unchanged.
            if (Checks.areEqual(this.getFrom(), "first_open") || Checks.areEqual(this.getFrom(), "openscreen")) {
                Prefs.putBoolean(this, "prefHalloweenPromotionShownWhenLaunchApp", true);
            }
        } else {
            Checks.throwUninitialized("tvTopTitle");
            throw null;
        }
    }

    @Override
    public final void onBackPressed() {
        // Back works only when "disable_back" is absent or false; otherwise the key press is
        // ignored and the page stays open.
        if (!this.getIntent().getBooleanExtra("disable_back", false)) {
            PaintingApplication.PaintingStatus status = PaintingApplication.status;
            super.onBackPressed();
        }
    }

    /**
     * Does nothing on this page.
     */
    @Override
    public final void onRewardEarned(int count) {
    }

    /**
     * Logs the call and returns without starting anything if the intent is null. Otherwise it
     * passes the intent to BrandSafetyUtils.detectAdClick before calling startActivity on p0.
     */
    public static void safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(Context p0, Intent p1) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (p1 == null) {
            return;
        }
        BrandSafetyUtils.detectAdClick(p1, "bolts");
        p0.startActivity(p1);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent me) {
        DetectTouchUtils.activityOnTouch("bolts", me);
        return super.dispatchTouchEvent(me);
    }

    @Override
    @NotNull
    public final String getAnalyticsName() {
        // The same analytics name is returned by DialogStylePromotionStoreActivity.
        return "ChristmasPage";
    }
}
