/*
 * Runs the hint store screen. It has five priced rows and an ad-hint row, and every price comes
 * from priceListener. Views are found by fixed R.id constants, and a price label that is still
 * unset when its price arrives causes a throw rather than a skip. showLoading and hideLoading
 * toggle a loading overlay together with priceHelper. onRewardEarned shows RewardNotifyView with
 * the earned count and hands it rewardDismissCallback to run when its flash is done. Back is
 * handled as a press of the close button.
 */
package com.norsalix.art.activity;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvonix.lib.ActivityCallback;
import com.ixvonix.lib.ActivityClickListener;
import com.ixvonix.lib.BlockingTouchListener;
import com.ixvonix.lib.Checks;
import com.ixvonix.lib.CloseClickListener;
import com.ixvonix.lib.LoadingHelper;
import com.ixvonix.lib.SkuPrice;
import com.ixvonix.lib.PolicyClickListener;
import com.ixvonix.lib.TypefaceLoader;
import com.norsalix.art.paint.coloring.book.draw.puzzle.game.R;
import com.norsalix.art.view.RewardNotifyView;
import com.safedk.android.analytics.brandsafety.DetectTouchUtils;

import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class HintsStoreActivity
        extends PromotionBaseActivity
{
    public static final int requestCode = 0;

    /**
     * This field and the price labels below are null until initViews assigns them.
     */
    public RewardNotifyView rewardNotifyView;

    public TextView removeAdPrice;

    public TextView weekPlanPrice;

    public TextView hint12Price;
    public TextView hint50Price;
    public TextView hintUnlimitedPrice;
    public View loadView;

    /**
     * Handles five fixed SKU keys with a string switch; any other key is ignored. The remove-ads
     * key "6.99_remove_ads" and unlimited key "29.99usd_unlimitedhints" are hard-coded here,
     * unlike the store dialog, which gets them from HintSkuManager.
     */
    @NotNull
    public final PriceCallback priceListener = new PriceCallback()
    {
        @Override
        public final void onPricesUpdated(@NotNull HashMap<String, SkuPrice> map)
        {
            Checks.checkParameterNotNull(map, "map");
            HintsStoreActivity activity = HintsStoreActivity.this;
            for (Map.Entry<String, SkuPrice> entry : map.entrySet()) {
                String key = entry.getKey();
                SkuPrice value = entry.getValue();
                switch (key) {
                    case "5.99usd_50hints":
                        TextView textView = activity.hint50Price;
                        if (textView != null) {
                            textView.setText(value.getPrice());
                        } else {
                            // Reached only if prices arrive before initViews sets the label. If
                            // throwUninitialized returns, throw null raises a
                            // NullPointerException.
                            Checks.throwUninitialized("mHintsPlan50Price");
                            throw null;
                        }
                        continue;
                    case "4.99usd_week":
                        TextView textView2 = activity.weekPlanPrice;
                        if (textView2 != null) {
                            textView2.setText(activity.getString(R.string.price_per_week, value.getPrice()));
                        } else {
                            Checks.throwUninitialized("tvWeeklyPlanPrice");
                            throw null;
                        }
                        continue;
                    case "6.99_remove_ads":
                        TextView removeAdPrice = activity.removeAdPrice;
                        if (removeAdPrice != null) {
                            removeAdPrice.setText(value.getPrice());
                        } else {
                            Checks.throwUninitialized("mRemoveAdPrice");
                            throw null;
                        }
                        continue;
                    case "29.99usd_unlimitedhints":
                        TextView hintUnlimited = activity.hintUnlimitedPrice;
                        if (hintUnlimited != null) {
                            hintUnlimited.setText(value.getPrice());
                        } else {
                            Checks.throwUninitialized("mHintsPlanUnlimitedPrice");
                            throw null;
                        }
                        continue;
                    case "1.99usd_12hints":
                        TextView textView4 = activity.hint12Price;
                        if (textView4 != null) {
                            textView4.setText(value.getPrice());
                        } else {
                            Checks.throwUninitialized("mHintsPlan12Price");
                            throw null;
                        }
                        continue;
                    default:
                        continue;
                }
            }
        }
    };

    /**
     * attach and show are called in showLoading; hide is called in hideLoading.
     */
    @NotNull
    public LoadingHelper priceHelper = new LoadingHelper();

    @Override
    @Nullable
    public final String getFrom() {
        // A fixed value, not read from the intent.
        return "HintsStoreActivity";
    }

    @Override
    @NotNull
    public final String getAnalyticsName() {
        return "HintStore";
    }

    @Override
    @NotNull
    public final PriceCallback getPriceListener() {
        return this.priceListener;
    }

    /**
     * Throws if called before initViews has set loadView.
     */
    @Override
    public final void hideLoading() {
        View loadView = this.loadView;
        if (loadView == null) {
            Checks.throwUninitialized("loadView");
            throw null;
        }
        // GONE, so the overlay is hidden and takes no layout space.
        loadView.setVisibility(View.GONE);
        priceHelper.hide();
    }

    /**
     * ClickableViewAccessibility is suppressed because of the setOnTouchListener call on the
     * overlay below.
     */
    @Override
    @SuppressLint({"WrongViewCast", "ClickableViewAccessibility"})
    public final void initViews() {
        setContentView(R.layout.activity_hints_store);

        // The close button is not checked here; the listener is added further down only if it was
        // found.
        View closeButton = (ImageView) this.findViewById(R.id.close);
        View hintUnlimited = this.findViewById(R.id.hint_unlimited);
        Checks.checkExpressionNotNull(hintUnlimited, "findViewById(R.id.hint_unlimited)");
        View hint12 = this.findViewById(R.id.hint_12);
        Checks.checkExpressionNotNull(hint12, "findViewById(R.id.hint_12)");
        View hint50 = this.findViewById(R.id.hint_50);
        Checks.checkExpressionNotNull(hint50, "findViewById(R.id.hint_50)");
        View adHint = this.findViewById(R.id.ad_hint);
        Checks.checkExpressionNotNull(adHint, "findViewById(R.id.ad_hint)");
        View week = this.findViewById(R.id.week);
        Checks.checkExpressionNotNull(week, "findViewById(R.id.week)");
        View clRemoveAdContainer = this.findViewById(R.id.cl_remove_ad_container);
        Checks.checkExpressionNotNull(clRemoveAdContainer, "findViewById(R.id.cl_remove_ad_container)");
        View loading = this.findViewById(R.id.loading);
        Checks.checkExpressionNotNull(loading, "findViewById(R.id.loading)");
        // Stored before the touch listener is set, because the next lines read it back from the
        // field.
        this.setLoadView(loading);
        View loadView = this.loadView;
        if (loadView == null) {
            Checks.throwUninitialized("loadView");
            throw null;
        }
        loadView.setOnTouchListener(new BlockingTouchListener(1));
        View rewardNotify = this.findViewById(R.id.reward_notify);
        Checks.checkExpressionNotNull(rewardNotify, "findViewById(R.id.reward_notify)");
        this.rewardNotifyView = (RewardNotifyView) rewardNotify;
        // The price labels are searched inside their own row containers, not the whole layout.
        View weekPrice = week.findViewById(R.id.week_price);
        Checks.checkExpressionNotNull(weekPrice, "subscribe_weekly.findViewById(R.id.week_price)");
        this.weekPlanPrice = (TextView) weekPrice;
        View removeAdPriceView = this.findViewById(R.id.tv_remove_ad_price);
        Checks.checkExpressionNotNull(removeAdPriceView, "findViewById(R.id.tv_remove_ad_price)");
        this.removeAdPrice = (TextView) removeAdPriceView;
        View hint12PriceView = hint12.findViewById(R.id.hint_12_price);
        Checks.checkExpressionNotNull(hint12PriceView, "hint_12.findViewById(R.id.hint_12_price)");
        this.hint12Price = (TextView) hint12PriceView;
        View hint50PriceView = hint50.findViewById(R.id.hint_50_price);
        Checks.checkExpressionNotNull(hint50PriceView, "hint_50.findViewById(R.id.hint_50_price)");
        this.hint50Price = (TextView) hint50PriceView;
        View hintUnlimitedPriceView = hintUnlimited.findViewById(R.id.hint_unlimited_price);
        Checks.checkExpressionNotNull(hintUnlimitedPriceView, "hint_unlimited.findViewB\u2026.id.hint_unlimited_price)");
        this.hintUnlimitedPrice = (TextView) hintUnlimitedPriceView;
        TextView title = (TextView) this.findViewById(androidx.core.R.id.title);
        title.setTypeface(TypefaceLoader.load(this, "Exo2-Black.ttf"));
        if (closeButton != null) {
            closeButton.setOnClickListener(new CloseClickListener(this, 12));
        }

        this.findViewById(R.id.tv_privacy_policy).setOnClickListener(new PolicyClickListener(this, 13));
        this.findViewById(R.id.tv_terms_of_service).setOnClickListener(new ActivityClickListener(this, 10));

        // The SKU strings here match the keys handled by priceListener. "subs" marks the
        // subscription, and "inapp" marks one-time purchases.
        bindHintPlan(week, "4.99usd_week", "subs", null);
        bindHintPlan(clRemoveAdContainer, "6.99_remove_ads", "inapp", null);
        bindHintPlan(hintUnlimited, "29.99usd_unlimitedhints", "inapp", null);
        bindHintPlan(hint50, "5.99usd_50hints", "inapp", null);
        bindHintPlan(hint12, "1.99usd_12hints", "inapp", null);
        // The ad-hint row is bound with no SKU, no product type and nothing in the last argument.
        bindHintPlan(adHint, null, null, null);
    }

    @Override
    public final void onBackPressed() {
        onCloseClicked();
        this.finish();
    }

    @Override
    public final void onRewardEarned(int count) {
        RewardNotifyView notifyView = rewardNotifyView;
        if (notifyView != null) {
            notifyView.setVisibility(View.VISIBLE);
        } else {
            Checks.throwUninitialized("rewardNotifyView");
            throw null;
        }

        notifyView = rewardNotifyView;
        if (notifyView != null) {
            notifyView.setAlpha(1.0F);
        } else {
            Checks.throwUninitialized("rewardNotifyView");
            throw null;
        }

        notifyView = rewardNotifyView;
        if (notifyView != null) {
            notifyView.setNotifyCount(count);
        } else {
            Checks.throwUninitialized("rewardNotifyView");
            throw null;
        }

        notifyView = rewardNotifyView;
        if (notifyView != null) {
            notifyView.playFlashThen(rewardDismissCallback);
        } else {
            Checks.throwUninitialized("rewardNotifyView");
            throw null;
        }
    }

    @Override
    public final void showLoading() {
        View loadView = this.loadView;
        if (loadView == null) {
            Checks.throwUninitialized("loadView");
            throw null;
        }
        loadView.setVisibility(View.VISIBLE);
        priceHelper.attach(this);
        priceHelper.show(this);
    }

    public final void setLoadView(@NotNull View loadView) {
        // Rejects null, so loadView can be cleared only by never setting it.
        Checks.checkParameterNotNull(loadView, "<set-?>");
        this.loadView = loadView;
    }

    /**
     * Built along with the activity object, with this activity passed in, and passed to
     * playFlashThen in onRewardEarned.
     */
    @NotNull
    public final ActivityCallback rewardDismissCallback = new ActivityCallback(this, 19);

    @Override
    public boolean dispatchTouchEvent(MotionEvent me) {
        DetectTouchUtils.activityOnTouch("bolts", me);
        return super.dispatchTouchEvent(me);
    }
}
