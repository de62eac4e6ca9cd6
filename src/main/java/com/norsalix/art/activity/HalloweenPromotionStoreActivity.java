/*
 * Builds and runs a promotional store screen that offers hint packs, an ad-removal item and
 * weekly, monthly and yearly subscription cards. initViews picks one of two layouts from
 * HintsStoreBaseActivity.sFlag, binds every plan, price and hint view into fields, and gives each
 * clickable view an ActionClickListener with its own code. It ends by calling updatePlanView,
 * which switches each card between its normal and selected look, shows the matching content panel
 * and records currentPlan. A header video found by view tag is paused, resumed and released across
 * onPause, onResume and onDestroy. Loading is shown and hidden on both a local view and a
 * LoadingOverlayItem, and price updates go through the ItemClickListener that getPriceListener
 * returns.
 */
package com.norsalix.art.activity;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.text.HtmlCompat;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.ixvonix.lib.BackPressCallback;
import com.ixvonix.lib.GalleryLoader;
import com.ixvonix.lib.BuildFlags;
import com.ixvonix.lib.PrefsCache;
import com.ixvonix.lib.ConnectionListener;
import com.ixvonix.lib.ViewIds2;
import com.ixvonix.lib.CommonApiProvider;
import com.ixvonix.lib.AdCallback;
import com.ixvonix.lib.AppLogger;
import com.ixvonix.lib.PlanType;
import com.ixvonix.lib.LayoutIds;
import com.ixvonix.lib.ItemClickListener;
import com.ixvonix.lib.AnalyticsLogger;
import com.ixvonix.lib.DimenUtils;
import com.ixvonix.lib.EventTracker;
import com.ixvonix.lib.TypefaceLoader;
import com.ixvonix.lib.DefaultValueProvider;
import com.ixvonix.lib.AdHelper;
import com.ixvonix.lib.LoadingOverlayItem;
import com.ixvonix.lib.PromoNotifier;
import com.ixvonix.lib.SpacingDecoration;
import com.ixvonix.lib.Intrinsics;
import com.ixvonix.lib.StringResources;
import com.ixvonix.lib.StringUtils;
import com.ixvonix.lib.DeviceUtils;
import com.ixvonix.lib.ShuffledTaskAdapter;
import com.ixvonix.lib.TouchBlocker;
import com.ixvonix.lib.HintAnimationListener;
import com.ixvonix.lib.ResourceIds;
import com.ixvonix.lib.MediaPreparedListener;
import com.ixvonix.lib.VideoInfoListener;
import com.ixvonix.lib.LibraryTaskListResource;
import com.ixvonix.lib.AnalyticsHolder;
import com.ixvonix.lib.LoadGalleryCoroutine;
import com.ixvonix.lib.LazyFactory;
import com.ixvonix.lib.ActionClickListener;
import com.ixvonix.lib.TitleRunnable;
import com.ixvonix.lib.PriceUpdateListener;
import com.norsalix.art.PaintingApplication;
import com.norsalix.art.paint.coloring.book.draw.puzzle.game.R;
import com.norsalix.art.view.GalleryRecyclerView;
import com.norsalix.art.view.HalloweenPromotionStoreHintsPlanView;

import java.util.Arrays;
import java.util.Locale;

/**
 * The week, year and Halloween year cards are separate containers that reuse the same child ids
 * (cl_year_normal, tv_price_normal, tv_original_price_normal and more), so the layout repeats ids,
 * and lint's duplicate-id check is suppressed for this class.
 */
@SuppressLint("DuplicateIncludedIds")
public final class HalloweenPromotionStoreActivity extends HintsStoreBaseActivity {
    /**
     * Set to 0 in the static initializer below rather than at the declaration.
     */
    public static final int DEFAULT_STATE;

    public RelativeLayout hintAnimationLayout;
    public View loadingView;
    public VideoView promotionVideo;

    /**
     * Shown and hidden together with loadingView: showLoading binds and shows it, and hideLoading
     * hides it whether or not loadingView exists.
     */
    public final LoadingOverlayItem purchaseManager = new LoadingOverlayItem();
    public ImageView lightImage;
    public AppCompatTextView hintCountText;

    public AppCompatTextView topTitle;
    public AppCompatTextView topTitleShadow;

    // Plan
    public View yearPlan;
    public View halloweenYearPlan;
    public View weekPlan;
    public View monthlyPlan;

    // Year plan plus week plan related views
    public View weekNormalPlan;
    public View weekSelectedPlan;
    public View yearNormalPlan;
    public View yearSelectedPlan;
    public AppCompatTextView weekPriceNormal;
    public AppCompatTextView weekPriceSelected;
    public AppCompatTextView yearPriceNormal;
    public AppCompatTextView yearPriceSelected;
    public AppCompatTextView yearOriginalPriceNormal;
    public AppCompatTextView yearOriginalPriceSelected;
    /**
     * Bound in initViews, but every branch of updatePlanView sets both the normal and selected
     * Halloween year views to INVISIBLE, and initViews also makes their container INVISIBLE, so
     * they keep their space without being seen.
     */
    public View halloweenYearNormal;
    public View halloweenYearSelected;
    public AppCompatTextView halloweenPriceNormal;
    public AppCompatTextView halloweenPriceSelected;
    public AppCompatTextView halloweenOriginalPriceNormal;
    public AppCompatTextView halloweenOriginalPriceSelected;
    /**
     * The four per-day price views are bound only when the layout's resources define
     * tv_price_normal_day or tv_price_select_day; otherwise they stay null.
     */
    public AppCompatTextView yearPriceNormalDay;
    public AppCompatTextView yearPriceSelectedDay;

    // Monthly plan related views
    public View monthlyNormalView;
    public View monthlySelectedView;
    public AppCompatTextView monthPriceNormal;
    public AppCompatTextView monthPriceSelected;
    public AppCompatTextView monthPriceNormalDay;
    public AppCompatTextView monthPriceSelectedDay;
    public AppCompatTextView monthOriginalPriceNormal;
    public AppCompatTextView monthOriginalPriceSelected;

    public ShimmerFrameLayout subscribeButton;
    public AppCompatTextView subscribeButtonText;

    /**
     * Each recognised branch of updatePlanView makes exactly one of these three panels VISIBLE and
     * the other two INVISIBLE.
     */
    public View weekPlanContent;
    public View monthPlanContent;
    public View yearPlanContent;

    public AppCompatTextView subscribeDescription;
    public AppCompatTextView renewalDescription;

    public HalloweenPromotionStoreHintsPlanView hintsPlan12;
    public HalloweenPromotionStoreHintsPlanView hintsPlan50;
    public HalloweenPromotionStoreHintsPlanView hintsPlanUnlimited;
    public AppCompatTextView hintsPlan12Action;
    public AppCompatTextView hintsPlan50Action;
    public AppCompatTextView unlimitedAction;

    public AppCompatTextView unlimitedOriginalPrice;
    public AppCompatImageView saleIcon;

    public HalloweenPromotionStoreHintsPlanView hintsPlanAd;
    public AppCompatImageView closeButton;

    public HalloweenPromotionStoreHintsPlanView hintsPlanRemoveAd;
    public AppCompatTextView removeAdAction;

    // Price views of the no-ads yearly and monthly plans and the Christmas yearly plan, which the
    // price listener (ItemClickListener) fills. Nothing in this screen binds them, so they stay
    // null and those prices are not shown.
    public AppCompatTextView tvYearlyNoAdPriceNormal;
    public AppCompatTextView tvYearlyNoAdPriceSelected;
    public AppCompatTextView tvYearlyNoAdDescNormal;
    public AppCompatTextView tvYearlyNoAdDescSelected;
    public AppCompatTextView tvYearlyPlanDesc;
    public AppCompatTextView tvXmasYearPriceNormal;
    public AppCompatTextView tvXmasYearPriceSelected;
    public AppCompatTextView tvMonthlyNoAdPriceNormal;
    public AppCompatTextView tvMonthlyNoAdPriceSelected;

    /**
     * Set to 0 when the video is first set up and overwritten in onPause with the playback
     * position, but only if the video was playing at that moment.
     */
    public int savedVideoPosition;

    /**
     * Null until initViews makes its first updatePlanView call; after that it always holds the
     * last plan passed in, including plans that fell into the default branch.
     */
    public PlanType currentPlan;

    /**
     * Created on first access from a DefaultValueProvider. getYearlyPriceValue unboxes its result
     * as an int and uses it as a string resource id.
     */
    public final kotlin.Lazy priceValueLazy = LazyFactory.create(new DefaultValueProvider(5));

    /**
     * Returned by getPriceListener on every call, so the same instance receives all price updates
     * for this activity.
     */
    public final ItemClickListener stateListener = new ItemClickListener(this, 10);

    static {
        DEFAULT_STATE = 0;
    }

    /**
     * Joins the prefix with the float's text through "%s%s"; %s uses Float.toString, so the locale
     * does not change the decimal separator. For example, prefix "$" and 2.5f give "$2.5", and
     * 4.99f gives "$4.99".
     */
    public static final String formatPrice(HalloweenPromotionStoreActivity activity, String prefix, float value) {
        return String.format(Locale.getDefault(), "%s%s", Arrays.copyOf(
                new Object[]{prefix, Float.valueOf(value)}, 2));
    }

    @Override
    public final void finish() {
        AppLogger logger = PaintingApplication.appHelper;
        super.finish();
    }

    @Override
    public final PriceUpdateListener getPriceListener() {
        return stateListener;
    }

    @Override
    public final String getFromSource() {
        // No source name is reported for this screen.
        return null;
    }

    @Override
    public final String getPageName() {
        return "HintStore";
    }

    @Override
    public final void hideLoading() {
        // A null loading view (layout without the loading id) is skipped; the overlay below is
        // still hidden.
        View loading = loadingView;
        if (loading != null) {
            loading.setVisibility(View.GONE);
        }

        purchaseManager.hideLoading();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Phones are locked to portrait (orientation constant 1); tablets keep the default
        // orientation.
        if (!DeviceUtils.isTablet(this)) {
            setRequestedOrientation(1);
        }
    }

    @Override
    public final void onDestroy() {
        // super.onDestroy runs first; the video is then stopped and its listeners are cleared so
        // the prepared listener, which was given this activity, is no longer attached to the view.
        super.onDestroy();
        VideoView video = promotionVideo;

        if (video != null) {
            video.stopPlayback();
            video.setOnPreparedListener(null);
            video.setOnInfoListener(null);
            video.setForeground(null);
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        VideoView video = promotionVideo;

        // A paused or never-started video is left alone, so savedVideoPosition keeps its previous
        // value.
        if (video != null && video.isPlaying()) {
            savedVideoPosition = video.getCurrentPosition();
            video.pause();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        VideoView video = promotionVideo;

        // resume() is called even if the video was never paused here; the saved position is not
        // applied in this method.
        if (video != null) {
            video.resume();
        }
    }

    @Override
    public final void initViews() {
        // sFlag selects the alternative layout, and the same flag also decides below whether the
        // description text and the gallery are set up.
        setContentView(HintsStoreBaseActivity.sFlag ? LayoutIds.activity_halloween_promotion_store_test
                : LayoutIds.activity_halloween_promotion_store);
        AppCompatImageView closeView = (AppCompatImageView) findViewById(ViewIds2.iv_close_btn);
        this.closeButton = closeView;
        // Every clickable view on this screen gets an ActionClickListener with a distinct code: 0
        // subscribe button, 1 close, 2 terms of service, 3 privacy policy, 4 week card, 5 year
        // card, 6 Halloween year card, 7 monthly card.
        closeView.setOnClickListener(new ActionClickListener(this, 1));
        boolean debugFlag = BuildFlags.debug;
        if (HintsStoreBaseActivity.sFlag) {
            Resources resources = getResources();
            // These ids are looked up by name at run time, because they may exist only in the
            // alternative layout; a missing view leaves the matching step skipped.
            TextView mTvUnlockAndUnlimitedHintsDescription = (TextView) findViewById(AdHelper.getResourceId(resources,
                    "tv_unlock_and_unlimited_hints_description", "id", getPackageName()));
            if (mTvUnlockAndUnlimitedHintsDescription != null) {
                String description = mTvUnlockAndUnlimitedHintsDescription.getResources()
                        .getString(StringResources.unlock_pics_and_unlimited_hints_description);
                String red = getString(StringResources.promotion_unlock_desc_value_color);
                // Every exact-case occurrence of the colour code in the description (ignoreCase is
                // false) is replaced with the colour text from promotion_unlock_desc_value_color,
                // and the result is parsed as HTML in legacy mode (flag 0).
                mTvUnlockAndUnlimitedHintsDescription.setText(
                        HtmlCompat.fromHtml(kotlin.text.StringsKt.replace(description, "#F85D74", red, false), 0));
            }

            Resources autoScrollResources = getResources();
            // A view under this id cannot take the expected type here.
            if (findViewById(AdHelper.getResourceId(autoScrollResources, "rv_auto_scroll", "id", getPackageName())) != null) {
                throw new ClassCastException();
            }
            // One adapter is shared by the recycler view and by whichever loader fills it below,
            // so the loaded items appear in that gallery.
            ShuffledTaskAdapter adapter = new ShuffledTaskAdapter(this);
            Resources galleryResources = getResources();
            RecyclerView mRvGallery = (GalleryRecyclerView) findViewById(AdHelper.getResourceId(galleryResources,
                    "rv_gallery", "id", getPackageName()));
            if (mRvGallery != null) {
                SpacingDecoration decoration = new SpacingDecoration();
                // The item offset is negative: 44.5 dp converted to pixels and negated, with no
                // offset at the edges.
                decoration.itemOffset = -(int) DimenUtils.dpToPx(44.5F);
                decoration.edgeOffset = 0;
                mRvGallery.addItemDecoration(decoration);
                mRvGallery.setAdapter(adapter);
            }

            // When firstTaskListKey is null, this fixed key is used instead.
            String categoryId = LibraryTaskListResource.firstTaskListKey;
            if (categoryId == null) {
                categoryId = "KPfOWLlVH2";
            }

            // The fallback key is non-empty text, so the else branch runs only when
            // firstTaskListKey is set but judged blank. Otherwise the task list is requested
            // asynchronously through Retrofit's enqueue, and ConnectionListener gets the adapter
            // and gallery to fill.
            if (!StringUtils.isBlank(categoryId)) {
                ((retrofit2.Call) CommonApiProvider.INSTANCE.getApi().getPaintingTaskList(categoryId, 1, 100, 1, false))
                        .enqueue(new ConnectionListener(17, adapter, mRvGallery));
            } else {
                // This loader path receives the same adapter and gallery and is handed to
                // Intrinsics.L with the activity's lifecycle scope.
                GalleryLoader loader = new GalleryLoader(this, adapter, mRvGallery, 1);
                Intrinsics.L(LifecycleOwnerKt.getLifecycleScope(this), null, null,
                        new LoadGalleryCoroutine(loader, this, null), 3);
            }
        }

        this.topTitleShadow = (AppCompatTextView) findViewById(ViewIds2.tv_top_title_shadow);
        AppCompatTextView titleView = (AppCompatTextView) findViewById(ViewIds2.tv_top_title);
        this.topTitle = titleView;
        // The title and its shadow copy get the same bundled font, so the shadow lines up with the
        // title's glyphs.
        titleView.setTypeface(TypefaceLoader.load(this, "Exo2-Black.ttf"));
        View title = this.topTitle;
        // post queues TitleRunnable on the title's message queue. It runs after the current work
        // and, if the view is not attached yet, once it attaches, so it sees the view after setup.
        title.post(new TitleRunnable(this, 1));
        TextView shadow = this.topTitleShadow;
        if (shadow != null) {
            shadow.setTypeface(TypefaceLoader.load(this, "Exo2-Black.ttf"));
        }

        AppCompatTextView tvDate = (AppCompatTextView) findViewById(ViewIds2.tv_date);
        this.weekPlanContent = findViewById(ViewIds2.cl_plan_content_week);
        this.monthPlanContent = findViewById(ViewIds2.cl_plan_content_month);
        this.yearPlanContent = findViewById(ViewIds2.cl_plan_content_year);

        View week = findViewById(ViewIds2.layout_plan_week);
        this.weekPlan = week;
        // Each card's children are searched inside that card's own container because the cards
        // share child ids; a global findViewById would return the first match only. A missing card
        // leaves all its fields null.
        this.weekNormalPlan = week != null ? week.findViewById(ViewIds2.cl_week_normal) : null;
        week = this.weekPlan;
        this.weekSelectedPlan = week != null ? week.findViewById(ViewIds2.cl_week_selected) : null;
        week = this.weekPlan;
        this.weekPriceNormal = week != null ? (AppCompatTextView) week.findViewById(ViewIds2.tv_price_normal) : null;
        week = this.weekPlan;
        this.weekPriceSelected = week != null ? (AppCompatTextView) week.findViewById(ViewIds2.tv_price_selected) : null;
        week = this.weekPlan;
        if (week != null) {
            week.setOnClickListener(new ActionClickListener(this, 4));
        }

        View year = findViewById(ViewIds2.layout_plan_year);
        this.yearPlan = year;
        this.yearNormalPlan = year != null ? year.findViewById(ViewIds2.cl_year_normal) : null;
        year = this.yearPlan;
        this.yearSelectedPlan = year != null ? year.findViewById(ViewIds2.cl_year_selected) : null;
        year = this.yearPlan;
        this.yearPriceNormal = year != null ? (AppCompatTextView) year.findViewById(ViewIds2.tv_price_normal) : null;
        year = this.yearPlan;
        this.yearPriceSelected = year != null ? (AppCompatTextView) year.findViewById(ViewIds2.tv_price_selected) : null;
        year = this.yearPlan;
        this.yearOriginalPriceNormal = year != null ? (AppCompatTextView) year.findViewById(ViewIds2.tv_original_price_normal) : null;
        year = this.yearPlan;
        this.yearOriginalPriceSelected = year != null ? (AppCompatTextView) year.findViewById(ViewIds2.tv_original_price_selected) : null;
        year = this.yearPlan;
        if (year != null) {
            year.setOnClickListener(new ActionClickListener(this, 5));
        }

        TextView strikeView = this.yearOriginalPriceNormal;
        if (strikeView != null) {
            Paint paint = strikeView.getPaint();
            if (paint != null) {
                // Paint.setFlags(16) sets STRIKE_THRU_TEXT_FLAG, so the original price is drawn
                // crossed out. It replaces the paint's whole flag set rather than adding to it.
                paint.setFlags(16);
            }
        }

        strikeView = this.yearOriginalPriceSelected;
        if (strikeView != null) {
            Paint paint = strikeView.getPaint();
            if (paint != null) {
                paint.setFlags(16);
            }
        }

        View halloweenYear = findViewById(ViewIds2.layout_plan_year_halloween);
        this.halloweenYearPlan = halloweenYear;
        this.halloweenYearNormal = halloweenYear != null ? halloweenYear.findViewById(ViewIds2.cl_year_normal) : null;
        halloweenYear = this.halloweenYearPlan;
        this.halloweenYearSelected = halloweenYear != null ? halloweenYear.findViewById(ViewIds2.cl_year_selected) : null;
        halloweenYear = this.halloweenYearPlan;
        this.halloweenPriceNormal = halloweenYear != null ? (AppCompatTextView) halloweenYear.findViewById(ViewIds2.tv_price_normal) : null;
        halloweenYear = this.halloweenYearPlan;
        this.halloweenPriceSelected = halloweenYear != null ? (AppCompatTextView) halloweenYear.findViewById(ViewIds2.tv_price_selected) : null;
        halloweenYear = this.halloweenYearPlan;
        this.halloweenOriginalPriceNormal = halloweenYear != null ? (AppCompatTextView) halloweenYear.findViewById(ViewIds2.tv_original_price_normal) : null;
        halloweenYear = this.halloweenYearPlan;
        this.halloweenOriginalPriceSelected = halloweenYear != null ? (AppCompatTextView) halloweenYear.findViewById(ViewIds2.tv_original_price_selected) : null;
        halloweenYear = this.halloweenYearPlan;
        if (halloweenYear != null) {
            halloweenYear.setOnClickListener(new ActionClickListener(this, 6));
        }

        // Both Halloween original-price views get the same strike-through as the yearly ones.
        strikeView = this.halloweenOriginalPriceSelected;
        if (strikeView != null) {
            Paint paint = strikeView.getPaint();
            if (paint != null) {
                paint.setFlags(16);
            }
        }

        strikeView = this.halloweenOriginalPriceNormal;
        if (strikeView != null) {
            Paint paint = strikeView.getPaint();
            if (paint != null) {
                paint.setFlags(16);
            }
        }

        View monthly = findViewById(ViewIds2.layout_plan_month);
        this.monthlyPlan = monthly;
        // Unlike the week and year cards, the monthly card and its children are used without null
        // checks. The layout must contain layout_plan_month, and updatePlanView relies on
        // monthlyNormalView and monthlySelectedView being set.
        this.monthlyNormalView = monthly.findViewById(ViewIds2.cl_month_normal);
        this.monthlySelectedView = this.monthlyPlan.findViewById(ViewIds2.cl_month_selected);
        this.monthPriceNormal = (AppCompatTextView) this.monthlyPlan.findViewById(ViewIds2.tv_price_normal);
        this.monthPriceSelected = (AppCompatTextView) this.monthlyPlan.findViewById(ViewIds2.tv_price_selected);
        this.monthOriginalPriceNormal = (AppCompatTextView) this.monthlyPlan.findViewById(ViewIds2.tv_original_price_normal);
        this.monthOriginalPriceSelected = (AppCompatTextView) this.monthlyPlan.findViewById(ViewIds2.tv_original_price_selected);
        strikeView = this.monthOriginalPriceNormal;
        if (strikeView != null) {
            Paint paint = strikeView.getPaint();
            if (paint != null) {
                paint.setFlags(16);
            }
        }

        strikeView = this.monthOriginalPriceSelected;
        if (strikeView != null) {
            Paint paint = strikeView.getPaint();
            if (paint != null) {
                paint.setFlags(16);
            }
        }

        Resources selectDayResources = getResources();
        // An id of 0 means the resource name was not found, so the per-day views keep their
        // previous (null) values. The same id is searched in both the monthly and yearly cards.
        int id = AdHelper.getResourceId(selectDayResources, "tv_price_select_day", "id", getPackageName());
        if (id != 0) {
            this.monthPriceSelectedDay = (AppCompatTextView) this.monthlyPlan.findViewById(id);
            year = this.yearPlan;
            this.yearPriceSelectedDay = year != null ? (AppCompatTextView) year.findViewById(id) : null;
        }

        Resources normalDayResources = getResources();
        id = AdHelper.getResourceId(normalDayResources, "tv_price_normal_day", "id", getPackageName());
        if (id != 0) {
            this.monthPriceNormalDay = (AppCompatTextView) this.monthlyPlan.findViewById(id);
            year = this.yearPlan;
            this.yearPriceNormalDay = year != null ? (AppCompatTextView) year.findViewById(id) : null;
        }

        this.monthlyPlan.setOnClickListener(new ActionClickListener(this, 7));
        year = this.yearPlan;
        if (year != null) {
            year.setVisibility(View.VISIBLE);
        }

        halloweenYear = this.halloweenYearPlan;
        if (halloweenYear != null) {
            // INVISIBLE rather than GONE keeps the Halloween card's space in the layout while
            // hiding it.
            halloweenYear.setVisibility(View.INVISIBLE);
        }

        week = this.weekPlan;
        if (week != null) {
            week.setVisibility(View.VISIBLE);
        }

        this.monthlyPlan.setVisibility(View.VISIBLE);

        ShimmerFrameLayout button = (ShimmerFrameLayout) findViewById(ViewIds2.cl_subscribe_button);
        this.subscribeButton = button;
        // The subscribe button is a ShimmerFrameLayout; it gets click code 0 here and, when a
        // video is present, a pulsing scale animation further down.
        button.setOnClickListener(new ActionClickListener(this, 0));
        this.subscribeButtonText = (AppCompatTextView) findViewById(ViewIds2.tv_subscribe_button_text);
        this.subscribeDescription = (AppCompatTextView) findViewById(ViewIds2.tv_subscribe_description);
        this.renewalDescription = (AppCompatTextView) findViewById(ViewIds2.iv_subscribe_renewal_description);
        TextView description = this.subscribeDescription;
        if (description != null) {
            // getYearlyPriceValue supplies a string resource id whose format receives "$59.99" as
            // its one argument; the yearly label is then appended to the formatted text.
            description.setText(new StringBuilder(getString(getYearlyPriceValue(), "$59.99"))
                    .append(getString(StringResources.yearly)));
        }

        this.hintsPlan12 = (HalloweenPromotionStoreHintsPlanView) findViewById(ViewIds2.hint_plan12);
        this.hintsPlan50 = (HalloweenPromotionStoreHintsPlanView) findViewById(ViewIds2.hint_plan50);
        this.hintsPlanUnlimited = (HalloweenPromotionStoreHintsPlanView) findViewById(ViewIds2.hint_plan_unlimited);
        this.hintsPlanAd = (HalloweenPromotionStoreHintsPlanView) findViewById(ViewIds2.hint_plan_ad);
        View plan12 = this.hintsPlan12;
        this.hintsPlan12Action = plan12 != null ? (AppCompatTextView) plan12.findViewById(ViewIds2.tv_action) : null;
        // The 50-hint and unlimited plans are used without null checks, so the layout must contain
        // hint_plan50 and hint_plan_unlimited; only the 12-hint and remove-ad plans tolerate
        // absence.
        this.hintsPlan50Action = (AppCompatTextView) this.hintsPlan50.findViewById(ViewIds2.tv_action);
        this.unlimitedAction = (AppCompatTextView) this.hintsPlanUnlimited.findViewById(ViewIds2.tv_action);
        AppCompatImageView sale = (AppCompatImageView) this.hintsPlanUnlimited.findViewById(ViewIds2.iv_sale);
        this.saleIcon = sale;
        if (sale != null) {
            sale.setVisibility(View.VISIBLE);
        }

        // The unlimited plan shows a crossed-out original price, filled from the USD string
        // resource below, next to its sale icon.
        AppCompatTextView originalPrice = (AppCompatTextView) this.hintsPlanUnlimited.findViewById(ViewIds2.tv_uh_original_price);
        this.unlimitedOriginalPrice = originalPrice;
        if (originalPrice != null) {
            originalPrice.setVisibility(View.VISIBLE);
        }

        View saleView = this.saleIcon;
        if (saleView != null) {
            saleView.setVisibility(View.VISIBLE);
        }

        strikeView = this.unlimitedOriginalPrice;
        if (strikeView != null) {
            Paint paint = strikeView.getPaint();
            if (paint != null) {
                paint.setFlags(16);
            }
        }

        strikeView = this.unlimitedOriginalPrice;
        if (strikeView != null) {
            strikeView.setText(getString(StringResources.promotion_store_unlimited_hints_original_price_USD));
        }

        HalloweenPromotionStoreHintsPlanView removeAdPlan = (HalloweenPromotionStoreHintsPlanView) findViewById(ViewIds2.hint_plan_remove_ad);
        this.hintsPlanRemoveAd = removeAdPlan;
        this.removeAdAction = removeAdPlan != null ? (AppCompatTextView) removeAdPlan.findViewById(ViewIds2.tv_action) : null;

        EventTracker tracker = EventTracker.instance;
        // Each hint plan view is bound to a product id and the product type "inapp".
        HintsStoreBaseActivity.bindMerchandise(this, this.hintsPlanUnlimited, "9.99usd_unlimitedhints", "inapp");
        HintsStoreBaseActivity.bindMerchandise(this, this.hintsPlan50, "5.99usd_50hints", "inapp");
        HintsStoreBaseActivity.bindMerchandise(this, this.hintsPlan12, "1.99usd_12hints", "inapp");
        // The ad plan is bound with no product id and no type.
        HintsStoreBaseActivity.bindMerchandise(this, this.hintsPlanAd, null, null);
        HintsStoreBaseActivity.bindMerchandise(this, this.hintsPlanRemoveAd, "6.99_remove_ads", "inapp");

        View loading = findViewById(ViewIds2.loading);
        this.loadingView = loading;
        if (loading != null) {
            // The loading view gets its own touch listener, so touches on the overlay reach
            // TouchBlocker first.
            loading.setOnTouchListener(new TouchBlocker(2));
        }

        View tvTos = (AppCompatTextView) findViewById(ViewIds2.tv_terms_of_service);
        tvTos.setOnClickListener(new ActionClickListener(this, 2));
        View tvPp = (AppCompatTextView) findViewById(ViewIds2.tv_privacy_policy);
        tvPp.setOnClickListener(new ActionClickListener(this, 3));
        this.lightImage = (ImageView) findViewById(ViewIds2.light);
        this.hintAnimationLayout = (RelativeLayout) findViewById(ViewIds2.hint_animation);
        this.hintCountText = (AppCompatTextView) findViewById(ViewIds2.tv_hint_count);
        // This must come after the monthly views are bound, since updatePlanView uses them without
        // null checks. It sets the initial selection and currentPlan.
        updatePlanView(PlanType.YEARLY_DISCOUNT);

        View container = findViewById(ViewIds2.cl_container);
        VideoView video;
        if (container != null) {
            // The video is found by tag inside cl_container instead of by id; a missing container
            // or tag leaves promotionVideo null, and the lifecycle methods then skip it.
            video = (VideoView) container.findViewWithTag(getString(StringResources.view_tag_vv_promotion_video));
        } else {
            video = null;
        }
        this.promotionVideo = video;
        if (video != null) {
            try {
                // Starts each setup from position 0 before the onPause path can store a newer
                // value.
                this.savedVideoPosition = 0;
                String packageName = getPackageName();
                Resources videoResources = video.getResources();
                // Builds an android.resource URI from the package name and the raw resource id of
                // promotion_header_video, so the clip plays from the APK.
                video.setVideoURI(Uri.parse("android.resource://" + packageName + "/"
                        + AdHelper.getResourceId(videoResources, "promotion_header_video", "raw", getPackageName())));
                video.setOnPreparedListener(new MediaPreparedListener(0, video, this));
                video.setOnInfoListener(new VideoInfoListener(video, 0));
            } catch (Exception e) {
                e.printStackTrace(System.err);
            }

            // Scales the subscribe button from 100% to 90% around its centre (pivot type 1 is
            // relative to self) over 500 ms, repeats forever (-1) and reverses each time (mode 2),
            // giving a steady pulse. It only runs when a video view was found.
            Animation animation = new ScaleAnimation(1.0F, 0.9F, 1.0F, 0.9F, 1, 0.5F, 1, 0.5F);
            animation.setDuration(500L);
            animation.setRepeatCount(-1);
            animation.setRepeatMode(2);
            View subscribe = this.subscribeButton;
            subscribe.startAnimation(animation);
        }

        debugFlag = BuildFlags.debug;
        // The shown-on-launch flag is written to the same key either way: below API 26 through
        // PrefsCache, otherwise straight into the private misc_prefs file (mode 0), where apply()
        // writes in the background.
        if (Build.VERSION.SDK_INT < 26) {
            PrefsCache.putBoolean("prefHalloweenPromotionShownWhenLaunchApp", true);
        } else {
            SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("misc_prefs", 0);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putBoolean("prefHalloweenPromotionShownWhenLaunchApp", true);
            editor.apply();
        }

        // The close button and title get the status bar margin, so both are pushed below the
        // status bar.
        setStateBarMargin(this.closeButton);
        setStateBarMargin(this.topTitle);
        AnalyticsLogger analyticsLogger = AnalyticsHolder.analytics;
        AnalyticsLogger.logEvent("store_page_show");
        // The callback is tied to this activity's lifecycle, so the dispatcher removes it when the
        // activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, new BackPressCallback(this, 1));
    }

    @Override
    public final void showHintAnimation(int initialHints) {
        TextView countView = hintCountText;
        if (countView != null) {
            // initialHints fills the formatted count text; a layout without tv_hint_count skips
            // this step.
            countView.setText(getString(StringResources.achievement_task_list_get_hint_animation, Integer.valueOf(initialHints)));
        }

        ImageView light = lightImage;
        if (light != null) {
            // The animation image is set first, so the getDrawable call below returns that new
            // drawable and not the previous one.
            light.setImageResource(ResourceIds.hint_animation_change_image);
        }

        light = lightImage;
        AnimationDrawable animationDrawable = null;
        Drawable drawable;
        if (light != null) {
            drawable = light.getDrawable();
        } else {
            drawable = null;
        }

        // Only an AnimationDrawable is started; any other drawable type, or a null image view,
        // leaves the frame animation off.
        if (drawable instanceof AnimationDrawable) {
            animationDrawable = (AnimationDrawable) drawable;
        }

        if (animationDrawable != null) {
            animationDrawable.start();
        }

        View layout = hintAnimationLayout;
        if (layout != null) {
            layout.setVisibility(View.VISIBLE);
        }

        Animation animation = AnimationUtils.loadAnimation(this, R.anim.hint_animation_scale);
        // The layout is made visible before the scale animation starts on it, and
        // HintAnimationListener receives this activity to react to the animation's events.
        animation.setAnimationListener(new HintAnimationListener(this, 2));
        View animatedLayout = hintAnimationLayout;
        if (animatedLayout != null) {
            animatedLayout.startAnimation(animation);
        }
    }

    /** Whether the loading view is up (prices or a purchase on their way). */
    public final boolean isBusy() {
        // A null loading view, such as before initViews has run, counts as not busy.
        return loadingView != null && loadingView.getVisibility() == View.VISIBLE;
    }

    @Override
    public final void showLoading() {
        View loading = loadingView;
        if (loading != null) {
            // The local loading view and the overlay are both shown; hideLoading undoes both.
            loading.setVisibility(View.VISIBLE);
        }

        LoadingOverlayItem manager = this.purchaseManager;
        // initViews runs before showLoading on every call, so the overlay is bound to this activity before
        // it is displayed.
        manager.initViews(this);
        manager.showLoading(this);
    }

    public final int getYearlyPriceValue() {
        // Casting through Number lets the lazy hold any numeric box; the int result is used as a
        // string resource id in initViews.
        return ((Number) this.priceValueLazy.getValue()).intValue();
    }

    public final void updatePlanView(PlanType planType) {
        // GONE is the default for subscribeDescription in the week and monthly branches. Those
        // branches switch it to INVISIBLE when sFlag is false, so the description is hidden in
        // both cases, either without or with its space.
        int visibility = View.GONE;

        // Branches are chosen by the enum constant's ordinal position, not by its name, so adding
        // or reordering PlanType constants changes which branch runs.
        switch (planType.ordinal()) {
            case 2:
            case 3: {
                // Week plans (ordinals 2 and 3): the week card shows its selected look, year and
                // monthly cards show their normal look, and only the week content panel is
                // visible.
                View v = weekNormalPlan;
                if (v != null) v.setVisibility(View.INVISIBLE);

                v = weekSelectedPlan;
                if (v != null) v.setVisibility(View.VISIBLE);

                v = yearNormalPlan;
                if (v != null) v.setVisibility(View.VISIBLE);

                v = yearSelectedPlan;
                if (v != null) v.setVisibility(View.INVISIBLE);

                v = halloweenYearNormal;
                if (v != null) v.setVisibility(View.INVISIBLE);

                v = halloweenYearSelected;
                if (v != null) v.setVisibility(View.INVISIBLE);

                // Monthly views are dereferenced without null checks here and in every branch, so
                // initViews must have bound them first.
                monthlyNormalView.setVisibility(View.VISIBLE);
                monthlySelectedView.setVisibility(View.INVISIBLE);

                if (weekPlanContent != null) {
                    weekPlanContent.setVisibility(View.VISIBLE);
                }

                if (monthPlanContent != null) {
                    monthPlanContent.setVisibility(View.INVISIBLE);
                }

                if (yearPlanContent != null) {
                    yearPlanContent.setVisibility(View.INVISIBLE);
                }

                if (subscribeButtonText != null) {
                    subscribeButtonText.setText(getString(StringResources.christmas_promotion_btn_subscribe));
                }

                if (renewalDescription != null) {
                    renewalDescription.setText(StringResources.promotion_store_subscribe_button_description_weekly);
                }

                // Example: with sFlag true the description becomes GONE, and with it false it
                // becomes INVISIBLE.
                if (subscribeDescription != null) {
                    if (!HintsStoreBaseActivity.sFlag) {
                        boolean debugFlag = BuildFlags.debug;
                        visibility = View.INVISIBLE;
                    }
                    subscribeDescription.setVisibility(visibility);
                }
                break;
            }
            case 4:
            case 6:
            case 7:
            case 8:
            case 10: {
                // Year-type plans (ordinals 4, 6, 7, 8, 10): the year card shows its selected
                // look, the week and monthly cards their normal look, and the yearly description
                // stays VISIBLE.
                View v = weekNormalPlan;
                if (v != null) v.setVisibility(View.VISIBLE);

                v = weekSelectedPlan;
                if (v != null) v.setVisibility(View.INVISIBLE);

                v = yearNormalPlan;
                if (v != null) v.setVisibility(View.INVISIBLE);

                v = yearSelectedPlan;
                if (v != null) v.setVisibility(View.VISIBLE);

                v = halloweenYearNormal;
                if (v != null) v.setVisibility(View.INVISIBLE);

                v = halloweenYearSelected;
                if (v != null) v.setVisibility(View.INVISIBLE);

                monthlyNormalView.setVisibility(View.VISIBLE);
                monthlySelectedView.setVisibility(View.INVISIBLE);

                if (weekPlanContent != null) {
                    weekPlanContent.setVisibility(View.INVISIBLE);
                }

                if (monthPlanContent != null) {
                    monthPlanContent.setVisibility(View.INVISIBLE);
                }

                if (yearPlanContent != null) {
                    yearPlanContent.setVisibility(View.VISIBLE);
                }

                if (subscribeButtonText != null) {
                    boolean buttonDebugFlag = BuildFlags.debug;
                    subscribeButtonText.setText(getString(StringResources.christmas_promotion_btn_subscribe));
                }

                boolean debugFlag = BuildFlags.debug;
                if (renewalDescription != null) {
                    renewalDescription.setText(StringResources.promotion_store_subscribe_button_description_yearly);
                }

                if (subscribeDescription != null) {
                    subscribeDescription.setVisibility(View.VISIBLE);
                }
                break;
            }
            case 5: {
                // Monthly plan (ordinal 5): the monthly card shows its selected look and its
                // content panel is shown. With sFlag the button text is also forced to capitals.
                View v = weekNormalPlan;
                if (v != null) v.setVisibility(View.VISIBLE);

                v = weekSelectedPlan;
                if (v != null) v.setVisibility(View.INVISIBLE);

                v = yearNormalPlan;
                if (v != null) v.setVisibility(View.VISIBLE);

                v = yearSelectedPlan;
                if (v != null) v.setVisibility(View.INVISIBLE);

                v = halloweenYearNormal;
                if (v != null) v.setVisibility(View.INVISIBLE);

                v = halloweenYearSelected;
                if (v != null) v.setVisibility(View.INVISIBLE);

                monthlyNormalView.setVisibility(View.INVISIBLE);
                monthlySelectedView.setVisibility(View.VISIBLE);

                if (weekPlanContent != null) {
                    weekPlanContent.setVisibility(View.INVISIBLE);
                }

                if (monthPlanContent != null) {
                    monthPlanContent.setVisibility(View.VISIBLE);
                }

                if (yearPlanContent != null) {
                    yearPlanContent.setVisibility(View.INVISIBLE);
                }

                if (subscribeButtonText != null) {
                    subscribeButtonText.setText(getString(StringResources.christmas_promotion_btn_subscribe));
                }

                if (HintsStoreBaseActivity.sFlag) {
                    if (subscribeButtonText != null) {
                        subscribeButtonText.setAllCaps(true);
                    }
                }

                boolean debugFlag = BuildFlags.debug;
                if (renewalDescription != null) {
                    renewalDescription.setText(StringResources.promotion_store_subscribe_button_description_monthly);
                }

                if (subscribeDescription != null) {
                    // Hidden either way: INVISIBLE without sFlag, GONE (the default of visibility)
                    // with it.
                    subscribeDescription.setVisibility(!HintsStoreBaseActivity.sFlag ? View.INVISIBLE : visibility);
                }
                break;
            }
            case 9:
            case 11: {
                // Ordinals 9 and 11 produce the same views and texts as the monthly branch above.
                View v = weekNormalPlan;
                if (v != null) v.setVisibility(View.VISIBLE);

                v = weekSelectedPlan;
                if (v != null) v.setVisibility(View.INVISIBLE);

                v = yearNormalPlan;
                if (v != null) v.setVisibility(View.VISIBLE);

                v = yearSelectedPlan;
                if (v != null) v.setVisibility(View.INVISIBLE);

                v = halloweenYearNormal;
                if (v != null) v.setVisibility(View.INVISIBLE);

                v = halloweenYearSelected;
                if (v != null) v.setVisibility(View.INVISIBLE);

                monthlyNormalView.setVisibility(View.INVISIBLE);
                monthlySelectedView.setVisibility(View.VISIBLE);

                if (weekPlanContent != null) {
                    weekPlanContent.setVisibility(View.INVISIBLE);
                }

                if (monthPlanContent != null) {
                    monthPlanContent.setVisibility(View.VISIBLE);
                }

                if (yearPlanContent != null) {
                    yearPlanContent.setVisibility(View.INVISIBLE);
                }

                if (subscribeButtonText != null) {
                    subscribeButtonText.setText(getString(StringResources.christmas_promotion_btn_subscribe));
                }

                if (HintsStoreBaseActivity.sFlag) {
                    if (subscribeButtonText != null) {
                        subscribeButtonText.setAllCaps(true);
                    }
                }

                if (renewalDescription != null) {
                    renewalDescription.setText(StringResources.promotion_store_subscribe_button_description_monthly);
                }

                if (subscribeDescription != null) {
                    if (!HintsStoreBaseActivity.sFlag) {
                        boolean debugFlag = BuildFlags.debug;
                        visibility = View.INVISIBLE;
                    }
                    subscribeDescription.setVisibility(visibility);
                }
                break;
            }
            // Any other ordinal, including 0 and 1, changes no views. The layout requests and the
            // currentPlan update below still run.
            default:
                break;
        }

        // Request a new layout pass for every plan view
        if (weekPlan != null) {
            // The visibility changes above alter the cards' sizes, so each card container asks for
            // a new layout pass; missing week, year and Halloween containers are skipped.
            weekPlan.requestLayout();
        }

        if (yearPlan != null) {
            yearPlan.requestLayout();
        }

        monthlyPlan.requestLayout();

        if (halloweenYearPlan != null) {
            halloweenYearPlan.requestLayout();
        }

        // Recorded last, after the views reflect the plan, so currentPlan and the visible
        // selection match once this returns.
        currentPlan = planType;
    }
}
