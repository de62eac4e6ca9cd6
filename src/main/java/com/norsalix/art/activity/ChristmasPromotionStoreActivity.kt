/*
 * Runs a seasonal store screen on top of PromotionBaseActivity that sells weekly, monthly and
 * yearly subscription plans as well as one-off hint packs and ad removal. initView inflates the
 * layout and looks up every plan card and price label. It then adjusts layout and text to the A/B
 * group reported by AbTestConfig and to remote config flags, binds the hint products through
 * bindHintPlan, and picks a default plan with selectPlan. Prices arrive later through
 * priceUpdateListener, which is handed to the base class by getPriceCallback and writes into the
 * labels found in initView, so initView has to run first. selectPlan swaps the normal and selected
 * halves of each card and records currentPlan, which the subscribe button passes to subscribe.
 */
package com.norsalix.art.activity

import android.annotation.SuppressLint
import android.graphics.Paint
import android.graphics.drawable.AnimationDrawable
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.lifecycle.ViewModelProvider
import com.facebook.shimmer.ShimmerFrameLayout
import com.ixvonix.lib.AbTestConfig
import com.ixvonix.lib.AutoScrollPictureAdapter
import com.ixvonix.lib.TypefaceLoader
import com.ixvonix.lib.HintSkuManager
import com.ixvonix.lib.LoadingOverlayItem
import com.ixvonix.lib.PaintingListViewModel
import com.ixvonix.lib.PaintingListViewModelFactory
import com.ixvonix.lib.PlanType
import com.ixvonix.lib.Prefs as PrefUtils
import com.ixvonix.lib.SkuPrice as ProductPriceInfo
import com.ixvonix.lib.ThemeResources as StoreTheme
import com.ixvonix.lib.DisplayUtils
import com.norsalix.art.paint.coloring.book.draw.puzzle.game.R
import com.norsalix.art.utils.FirebaseRemoteConfigManager
import com.norsalix.art.view.AutoScrollRecyclerView
import com.norsalix.art.view.ChristmasPromotionStoreHintsPlanView
import com.safedk.android.analytics.brandsafety.DetectTouchUtils

/**
 * Screen that lists subscription plans and hint products; prices are filled in asynchronously by
 * priceUpdateListener, and the user's plan choice is kept in currentPlan.
 */
@SuppressLint("DuplicateIncludedIds")
class ChristmasPromotionStoreActivity : PromotionBaseActivity() {

    /**
     * Price label of the remove-ads card, written when the "6.99_remove_ads" price arrives; null
     * if that card is missing from the layout.
     */
    private var tvActionRemoveAd: AppCompatTextView? = null

    /**
     * Weekly card root. Unlike the yearly and monthly cards it is nullable, and every access goes
     * through ?., so the screen still works when the layout has no weekly card.
     */
    private var weeklyPlan: View? = null

    /**
     * Unselected half of the weekly card; selectPlan toggles it against weeklyPlanSelected so that
     * exactly one of the two is visible.
     */
    private var weeklyPlanNormal: View? = null

    private var weeklyPlanSelected: View? = null

    /**
     * Weekly price labels for both card states; both get the same formatted price so switching the
     * selection never shows a stale value.
     */
    private var weeklyPlanPriceNormal: AppCompatTextView? = null

    private var weeklyPlanPriceSelected: AppCompatTextView? = null

    /**
     * Yearly card views are lateinit and assigned in initView; the price callback and selectPlan
     * dereference them directly, so they must not run before initView.
     */
    private lateinit var yearlyPlan: View

    private lateinit var yearlyPlanNormal: View

    private lateinit var yearlyPlanSelected: View

    private lateinit var tvYearlyPlanPriceNormal: AppCompatTextView

    private lateinit var tvYearlyPlanPriceSelected: AppCompatTextView

    /**
     * Secondary yearly price lines: a per-week price in the control group, otherwise a
     * struck-through original price taken from the base class.
     */
    private lateinit var tvYearlyPlanOriginalPriceNormal: AppCompatTextView

    private lateinit var tvYearlyPlanOriginalPriceSelected: AppCompatTextView

    private lateinit var monthlyPlan: View

    private lateinit var monthlyPlanNormal: View

    private lateinit var monthlyPlanSelected: View

    private lateinit var tvMonthlyPlanPriceNormal: AppCompatTextView

    private lateinit var tvMonthlyPlanPriceSelected: AppCompatTextView

    /**
     * Per-week monthly price targets. They point to the original-price labels in the control group
     * and to the main price labels in discount groups; in any other group they stay null and
     * writes to them are skipped.
     */
    private var monthlyOriginalPriceNormal: AppCompatTextView? = null

    private var monthlyOriginalPriceSelected: AppCompatTextView? = null

    private lateinit var tvTopTitle: AppCompatTextView

    /**
     * Shadow copy of the title, given the same typeface so that both layers line up.
     */
    private var tvTopTitleShadow: AppCompatTextView? = null

    private var tvSubscribeButtonText: AppCompatTextView? = null

    /**
     * Benefit panels for the two plan tiers; selectPlan shows the second one only for the yearly
     * group of plans.
     */
    private var clPlanContentVip: View? = null

    private var clPlanContentSvip: View? = null

    private var tvSubscribeRenewalDescription: AppCompatTextView? = null

    /**
     * Hint product cards; each is bound to a SKU in initView, and their tv_action children receive
     * prices from the callback.
     */
    private var hintPlan12: ChristmasPromotionStoreHintsPlanView? = null

    private var hintPlan50: ChristmasPromotionStoreHintsPlanView? = null

    private var hintPlanUnlimited: ChristmasPromotionStoreHintsPlanView? = null

    private var tvActionHint12: AppCompatTextView? = null

    private var tvActionHint50: AppCompatTextView? = null

    private var tvActionUnlimited: AppCompatTextView? = null

    /**
     * Struck-through original price shown on the unlimited-hints card.
     */
    private var tvUhOriginalPrice: AppCompatTextView? = null

    private var hintPlanAd: ChristmasPromotionStoreHintsPlanView? = null

    private var hintPlanRemoveAd: ChristmasPromotionStoreHintsPlanView? = null

    private lateinit var ivCloseBtn: AppCompatImageView

    /**
     * Full-screen loading cover that swallows touches while it is visible.
     */
    private lateinit var loadView: View

    private lateinit var tvTos: AppCompatTextView
    private lateinit var tvPp: AppCompatTextView

    /**
     * Views of the hint reward overlay that showHintAnimation animates and then hides.
     */
    private lateinit var hintImage: ImageView
    private lateinit var hintAnimation: RelativeLayout
    private lateinit var tvHintCount: AppCompatTextView

    /**
     * Spinner helper; showLoading initializes it each time before showing it.
     */
    private var loadingHelper = LoadingOverlayItem()

    /**
     * Plan last passed to selectPlan, and the plan the subscribe button buys. It is lateinit, so a
     * subscribe tap before the first selectPlan call would throw; initView avoids that by
     * selecting a default plan.
     */
    private lateinit var currentPlan: PlanType

    /**
     * Whether the yearly card advertises a free trial. It stays true unless the test group reads
     * false from remote config.
     */
    private var freeTrialEnabled = true

    /**
     * Maps each SKU id in the loaded price map to its labels. Keys that match no branch are
     * ignored, and all entries are handled in the map's iteration order.
     */
    private val priceUpdateListener: PromotionBaseActivity.PriceCallback = object : PromotionBaseActivity.PriceCallback() {
        override fun onPricesLoaded(map: HashMap<String, ProductPriceInfo>) {
            for ((key, value) in map) {
                when (key) {
                    "5.99usd_50hints" -> tvActionHint50?.text = value.formattedPrice
                    "4.99usd_unlimitedhint", "9.99usd_unlimitedhints", "6.99usd_unlimitedhints_xmas", "3.99usd_unlimitedhints" -> {
                        // Four unlimited-hints SKUs share this branch, but only the one that
                        // HintSkuManager currently reports is shown, so prices of inactive
                        // variants never overwrite the label.
                        if (key == HintSkuManager.getUnlimitedHintsSku()) {
                            tvActionUnlimited?.text = value.formattedPrice
                            // Original price for the strike-through: USD uses a fixed string, and
                            // other currencies use three times the live price. For example,
                            // 2,000,000 micros gives 2.0, which is tripled to 6.0 and formatted in
                            // the same currency. Missing micros become 0.
                            val unlimitedHintsOriginPrice =
                                if (value.priceCurrencyCode == "USD") {
                                    getString(R.string.promotion_store_unlimited_hints_original_price_USD)
                                } else {
                                    // 其他货币的原价为当前价格的3倍
                                    PromotionBaseActivity.formatPrice(
                                        value.priceCurrencyCode,
                                        3 * (value.priceAmountMicros?.div(1000000f) ?: 0f)
                                    )
                                }
                            // The fallback below only applies when the formatted value comes back
                            // empty.
                            tvUhOriginalPrice?.text = unlimitedHintsOriginPrice
                            // 如果原价为空, 使用USD原价
                            if (TextUtils.isEmpty(unlimitedHintsOriginPrice)) {
                                tvUhOriginalPrice?.text = getString(R.string.promotion_store_unlimited_hints_original_price_USD)
                            }
                        }
                    }
                    "29.99usd_unlimitedhints" -> {
                        // Same active-SKU guard as above, but this SKU has no strike-through
                        // price.
                        if (key == HintSkuManager.getUnlimitedHintsSku()) {
                            tvActionUnlimited?.text = value.formattedPrice
                        }
                    }
                    "1.99usd_12hints" -> tvActionHint12?.text = value.formattedPrice
                    "6.99_remove_ads" -> tvActionRemoveAd?.text = value.formattedPrice
                    "12.99usd_month" -> {
                        // The full monthly price goes to both card states.
                        tvMonthlyPlanPriceNormal.text = value.formattedPrice
                        tvMonthlyPlanPriceSelected.text = value.formattedPrice

                        // 展示月付的每周价格
                        if (AbTestConfig.isControlGroup()) {
                            // Per-week equivalent of the monthly price, found by dividing by 4:
                            // 12,000,000 micros gives 12.0, then 3.00, and the output is the
                            // currency code followed by "3.00" and the weekly suffix. Because
                            // String.format uses the default locale, the decimal separator may be
                            // a comma.
                            val monthlyOriginalPrice = "%s%.2f%s".format(
                                value.priceCurrencyCode,
                                value.priceAmountMicros?.let { it / 1000000f / 4 },
                                getString(R.string.weekly)
                            )
                            monthlyOriginalPriceNormal?.text = monthlyOriginalPrice
                            monthlyOriginalPriceSelected?.text = monthlyOriginalPrice
                        }
                    }
                    "9.99usd_month_discount" -> {
                        // In the discount group the targets are the main monthly price labels (see
                        // initView), so this per-week text is shown as the monthly price.
                        if (AbTestConfig.isDiscountGroup()) {
                            val monthlyOriginalPrice =
                                "%s%.2f%s".format(value.priceCurrencyCode, value.priceAmountMicros?.let { it / 1000000f / 4 }, getString(R.string.weekly))
                            monthlyOriginalPriceNormal?.text = monthlyOriginalPrice
                            monthlyOriginalPriceSelected?.text = monthlyOriginalPrice
                        }
                    }
                    "" -> {
                        // Written only for the test group and only when the IAP-features remote
                        // flag is on; otherwise this entry is ignored.
                        if (AbTestConfig.isTestGroup() && FirebaseRemoteConfigManager.getInstance(this@ChristmasPromotionStoreActivity).isIapFeaturesShowEnabled()) {
                            val monthlyOriginalPrice =
                                "%s%.2f%s".format(value.priceCurrencyCode, value.priceAmountMicros?.let { it / 1000000f / 4 }, getString(R.string.weekly))
                            monthlyOriginalPriceNormal?.text = monthlyOriginalPrice
                            monthlyOriginalPriceSelected?.text = monthlyOriginalPrice
                        }
                    }
                    "89.99usd_year" -> {
                        // The full yearly price goes to both card states.
                        tvYearlyPlanPriceNormal.text = value.formattedPrice
                        tvYearlyPlanPriceSelected.text = value.formattedPrice

                        // The control group sees a per-week figure found by dividing by 52
                        // (52,000,000 micros gives 1.00). Other groups get an original price for
                        // the currency from the base class, which initView strikes through.
                        val yearlyOriginalPrice = if (AbTestConfig.isControlGroup()) {
                            "%s%.2f%s".format(value.priceCurrencyCode, value.priceAmountMicros?.let { it / 1000000f / 52 }, getString(R.string.weekly))
                        } else {
                            PromotionBaseActivity.getYearlyOriginalPrice(this@ChristmasPromotionStoreActivity, value.priceCurrencyCode)
                        }
                        tvYearlyPlanOriginalPriceNormal.text = yearlyOriginalPrice
                        tvYearlyPlanOriginalPriceSelected.text = yearlyOriginalPrice
                    }
                    "59.99usd_year_discount" -> {
                        // 展示折扣后的每周价格
                        if (AbTestConfig.isDiscountGroup() || (AbTestConfig.isTestGroup() && PromotionBaseActivity.discountTestEnabled)) {
                            // Per-week value of the discounted yearly SKU, written into the main
                            // yearly price labels, so in these groups it replaces the full yearly
                            // price text.
                            val yearlyPrice =
                                "%s%.2f%s".format(value.priceCurrencyCode, value.priceAmountMicros?.let { it / 1000000f / 52 }, getString(R.string.weekly))
                            tvYearlyPlanPriceNormal.text = yearlyPrice
                            tvYearlyPlanPriceSelected.text = yearlyPrice
                        }
                    }
                    "4.99usd_week" -> {
                        weeklyPlanPriceNormal?.text = value.formattedPrice
                        weeklyPlanPriceSelected?.text = value.formattedPrice
                    }
                }
            }
        }
    }

    /**
     * Source tag this screen reports to the base class.
     */
    override fun getSource(): String {
        return "HintStore"
    }

    /**
     * Supplies the listener that fills price labels once the base class has prices.
     */
    override fun getPriceCallback(): PromotionBaseActivity.PriceCallback {
        return priceUpdateListener
    }

    /**
     * No extra source for this screen.
     */
    override fun getExtraSource(): String? {
        return null
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initView() {
        setContentView(R.layout.activity_christmas_promotion_store)
        ivCloseBtn = findViewById(R.id.iv_close_btn)
        // Closing reports through onCloseClicked before finishing, the same path as the back
        // button.
        ivCloseBtn.setOnClickListener {
            onCloseClicked()
            finish()
        }
        tvTopTitle = findViewById(R.id.tv_top_title)
        tvTopTitle.typeface = TypefaceLoader.load(this, "Exo2-Black.ttf")

        if (!AbTestConfig.isControlGroup()) {
            // Deferred with post because the title height is still 0 before layout. Integer
            // division happens first: a height of 120 px gives 60, and at density 3 that is 20 dp,
            // so the margin becomes 8 - 20 = -12 dp and the title moves upward.
            tvTopTitle.post {
                // 标题上移半个高度
                val halfHeight = tvTopTitle.height / 2 / resources.displayMetrics.density
                val lp = tvTopTitle.layoutParams as? RelativeLayout.LayoutParams
                if (lp != null) {
                    lp.topMargin = DisplayUtils.dpToPx(8 - halfHeight).toInt()
                    tvTopTitle.layoutParams = lp
                }
            }
        }

        tvTopTitleShadow = findViewById(R.id.tv_top_title_shadow)
        tvTopTitleShadow?.typeface = TypefaceLoader.load(this, "Exo2-Black.ttf")

        // These ids are resolved by name at run time; if a name does not exist in the layout, the
        // lookup gives no view and these nullable fields stay null.
        clPlanContentVip = findViewById(resources.getIdentifier("cl_plan_content_vip", "id", packageName))
        clPlanContentSvip = findViewById(resources.getIdentifier("cl_plan_content_svip", "id", packageName))

        weeklyPlan = findViewById(R.id.layout_plan_week)
        weeklyPlanNormal = weeklyPlan?.findViewById(R.id.cl_week_normal)
        weeklyPlanSelected = weeklyPlan?.findViewById(R.id.cl_week_selected)
        weeklyPlanPriceNormal = weeklyPlan?.findViewById(R.id.tv_price_normal)
        weeklyPlanPriceSelected = weeklyPlan?.findViewById(R.id.tv_price_selected)
        // The whole weekly card is the tap target; its inner views need no listeners.
        weeklyPlan?.setOnClickListener {
            selectPlan(PlanType.WEEKLY)
        }

        yearlyPlan = findViewById(R.id.layout_plan_year)
        yearlyPlanNormal = yearlyPlan.findViewById(R.id.cl_year_normal)
        yearlyPlanSelected = yearlyPlan.findViewById(R.id.cl_year_selected)
        // Each plan card reuses the same child ids, so lookups are scoped to the card root;
        // searching the activity instead would return the first card's label.
        tvYearlyPlanPriceNormal = yearlyPlan.findViewById(R.id.tv_price_normal)
        tvYearlyPlanPriceSelected = yearlyPlan.findViewById(R.id.tv_price_selected)
        tvYearlyPlanOriginalPriceNormal = yearlyPlan.findViewById(R.id.tv_original_price_normal)
        tvYearlyPlanOriginalPriceSelected = yearlyPlan.findViewById(R.id.tv_original_price_selected)
        yearlyPlan.setOnClickListener {
            selectPlan(PlanType.YEARLY)
        }

        if (!AbTestConfig.isControlGroup()) {
            // This assignment replaces all existing paint flags with strike-through alone rather
            // than adding it to them.
            tvYearlyPlanOriginalPriceNormal.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
            tvYearlyPlanOriginalPriceSelected.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
        }

        // freetrial
        if (AbTestConfig.isTestGroup()) {
            // The remote value is used when present; otherwise the default comes from the
            // manager's defaultValues map, read as a Boolean.
            FirebaseRemoteConfigManager.getInstance().run {
                // The remote value wins. The default comes from defaultValues.
                freeTrialEnabled =
                    getBoolean("yearly_subscription_freetrial_enable", defaultValues["yearly_subscription_freetrial_enable"] as Boolean)
            }
            // Without a free trial, the yearly card takes the monthly card backgrounds, its price
            // labels are pushed down 25 dp, and both free-trial labels are hidden.
            if (!freeTrialEnabled) {
                val selected = yearlyPlan.findViewById<View>(resources.getIdentifier("tv_free_trial", "id", packageName))
                val normal = yearlyPlan.findViewById<View>(resources.getIdentifier("tv_free_trial_normal", "id", packageName))
                val clWeekNormal = yearlyPlan.findViewById<View>(resources.getIdentifier("cl_year_normal", "id", packageName))
                clWeekNormal.setBackgroundResource(R.drawable.bg_promotion_store_monthly_normal)
                val clWeekSelected = yearlyPlan.findViewById<View>(resources.getIdentifier("cl_year_selected", "id", packageName))
                clWeekSelected.setBackgroundResource(R.drawable.bg_promotion_store_monthly_selected)
                val tvPriceNormal = yearlyPlan.findViewById<View>(resources.getIdentifier("tv_price_normal", "id", packageName))
                val marginTopNormal = DisplayUtils.dpToPx(25f).toInt()
                // The margin is set only when the layout params support margins; otherwise the
                // label keeps its position.
                if (tvPriceNormal.layoutParams is ViewGroup.MarginLayoutParams) {
                    val params = tvPriceNormal.layoutParams as ViewGroup.MarginLayoutParams
                    params.setMargins(0, marginTopNormal, 0, 0)
                    tvPriceNormal.requestLayout()
                }
                val tvPriceSelected = yearlyPlan.findViewById<View>(resources.getIdentifier("tv_price_selected", "id", packageName))
                val marginTopSelected = DisplayUtils.dpToPx(25f).toInt()
                if (tvPriceSelected.layoutParams is ViewGroup.MarginLayoutParams) {
                    val params = tvPriceSelected.layoutParams as ViewGroup.MarginLayoutParams
                    params.setMargins(0, marginTopSelected, 0, 0)
                    tvPriceSelected.requestLayout()
                }
                selected.visibility = View.GONE
                normal.visibility = View.GONE
                // Forces a redraw after the background swaps and visibility changes.
                yearlyPlan.invalidate()
            }
        }

        monthlyPlan = findViewById(R.id.layout_plan_month)
        monthlyPlanNormal = monthlyPlan.findViewById(R.id.cl_month_normal)
        monthlyPlanSelected = monthlyPlan.findViewById(R.id.cl_month_selected)
        tvMonthlyPlanPriceNormal = monthlyPlan.findViewById(R.id.tv_price_normal)
        tvMonthlyPlanPriceSelected = monthlyPlan.findViewById(R.id.tv_price_selected)

        // Decides where the per-week monthly text goes: the separate original-price labels in the
        // control group, or the main price labels in discount groups. Other groups leave the
        // fields null, so the price callback writes nothing there.
        if (AbTestConfig.isControlGroup()) {
            monthlyOriginalPriceNormal = monthlyPlan.findViewById(R.id.tv_original_price_normal)
            monthlyOriginalPriceSelected = monthlyPlan.findViewById(R.id.tv_original_price_selected)
        } else if (AbTestConfig.isDiscountGroup() || (AbTestConfig.isTestGroup() && PromotionBaseActivity.discountTestEnabled)) {
            monthlyOriginalPriceNormal = monthlyPlan.findViewById(R.id.tv_price_normal)
            monthlyOriginalPriceSelected = monthlyPlan.findViewById(R.id.tv_price_selected)
        }

        monthlyPlan.setOnClickListener {
            selectPlan(PlanType.MONTHLY)
        }

        val subscribeButton = findViewById<ShimmerFrameLayout>(R.id.cl_subscribe_button)
        // Buys whatever selectPlan last stored, so selectPlan must have run at least once before a
        // tap.
        subscribeButton.setOnClickListener {
            subscribe(currentPlan)
        }
        tvSubscribeButtonText = findViewById<AppCompatTextView>(R.id.tv_subscribe_button_text)
        tvSubscribeRenewalDescription = findViewById<AppCompatTextView>(R.id.iv_subscribe_renewal_description)

        hintPlan12 = findViewById(R.id.hint_plan12)
        hintPlan50 = findViewById(R.id.hint_plan50)
        hintPlanUnlimited = findViewById(R.id.hint_plan_unlimited)
        hintPlanAd = findViewById(R.id.hint_plan_ad)
        hintPlanRemoveAd = findViewById(resources.getIdentifier("hint_plan_remove_ad", "id", packageName))
        tvActionHint12 = hintPlan12?.findViewById(R.id.tv_action)
        tvActionHint50 = hintPlan50?.findViewById(R.id.tv_action)
        tvActionUnlimited = hintPlanUnlimited?.findViewById(R.id.tv_action)
        // The unlimited-hints card always shows a sale badge and a struck-through original price,
        // whichever group is active.
        hintPlanUnlimited?.findViewById<AppCompatImageView>(R.id.iv_sale)?.visibility = View.VISIBLE
        tvUhOriginalPrice = hintPlanUnlimited?.findViewById(R.id.tv_uh_original_price)
        tvUhOriginalPrice?.visibility = View.VISIBLE
        tvUhOriginalPrice?.paint?.flags = Paint.STRIKE_THRU_TEXT_FLAG
        tvActionRemoveAd = hintPlanRemoveAd?.findViewById(R.id.tv_action)

        // Each card is tied to a SKU and product type; the unlimited and remove-ads SKUs come from
        // HintSkuManager, so they match the keys the price callback accepts.
        hintPlanUnlimited?.run {
            bindHintPlan(this, HintSkuManager.getUnlimitedHintsSku(), "inapp", null)
        }
        hintPlan50?.run {
            bindHintPlan(this, "5.99usd_50hints", "inapp", null)
        }
        hintPlan12?.run {
            bindHintPlan(this, "1.99usd_12hints", "inapp", null)
        }
        hintPlanAd?.run {
            // The ad card is bound without a SKU or type.
            bindHintPlan(this, null, null, null)
        }
        hintPlanRemoveAd?.run {
            bindHintPlan(this, HintSkuManager.getRemoveAdsSku(), "inapp", null)
        }

        loadView = findViewById(R.id.loading)
        // Returning true consumes every touch, so taps cannot reach the plan cards underneath
        // while loading.
        loadView.setOnTouchListener { _, _ ->
            true
        }

        tvTos = findViewById<AppCompatTextView>(R.id.tv_terms_of_service)
        tvTos.setOnClickListener {
            openTermsOfService()
        }

        tvPp = findViewById<AppCompatTextView>(R.id.tv_privacy_policy)
        tvPp.setOnClickListener {
            openPrivacyPolicy()
        }

        hintImage = findViewById(R.id.light)
        hintAnimation = findViewById(R.id.hint_animation)
        tvHintCount = findViewById(R.id.tv_hint_count)

        // The default plan follows the group: the discount-test yearly plan for the test group
        // with discount testing on, the discount yearly plan for the discount group, and the plain
        // yearly plan otherwise.
        val defaultSelectedPlan =
            if (AbTestConfig.isTestGroup() && PromotionBaseActivity.discountTestEnabled) PlanType.YEARLY_DISCOUNT_TEST
            else if (AbTestConfig.isDiscountGroup()) PlanType.YEARLY_DISCOUNT
            else PlanType.YEARLY
        selectPlan(defaultSelectedPlan)

        // Themed assets replace the title shadow color, banner, background, link colors and back
        // icon; StoreTheme.prepare() is called before each change.
        if (StoreTheme.enabled) {
            tvTopTitleShadow?.apply {
                StoreTheme.prepare()
                setTextColor(ContextCompat.getColor(this@ChristmasPromotionStoreActivity, R.color.promotion_title_text_color_shadow))
            }
            val topBanner = findViewById<AppCompatImageView>(R.id.iv_top_banner)
            StoreTheme.prepare()
            topBanner.setImageResource(R.drawable.img_hintstore_top_view)
            val container = findViewById<ConstraintLayout>(R.id.cl_container)
            StoreTheme.prepare()
            container.setBackgroundResource(R.color.promotion_bg)
            StoreTheme.prepare()
            tvTos.setTextColor(ContextCompat.getColor(this@ChristmasPromotionStoreActivity, R.color.promotion_store_private_privacy_text_color))
            StoreTheme.prepare()
            tvPp.setTextColor(ContextCompat.getColor(this@ChristmasPromotionStoreActivity, R.color.promotion_store_private_privacy_text_color))
            StoreTheme.prepare()
            ivCloseBtn.setImageResource(R.drawable.store_ic_back)
        }

        // Discount layouts add a highlighted description and a scrolling picture strip fed by a
        // view model.
        if (AbTestConfig.isDiscountGroup() || (AbTestConfig.isTestGroup() && PromotionBaseActivity.discountTestEnabled)) {
            val tvDescription =
                findViewById<TextView>(resources.getIdentifier("tv_unlock_and_unlimited_hints_description", "id", packageName))
            tvDescription?.apply {
                val descriptionKeyWord = resources.getString(R.string.unlock_pics_and_unlimited_hints_description)
                val keyRed = "#F85D74"
                val normalWords = getString(R.string.promotion_unlock_desc_value_color)
                // Replaces the exact literal color "#F85D74" (case-sensitive) in the string
                // resource with the color string from promotion_unlock_desc_value_color, then
                // renders the result as HTML.
                val originDescription = descriptionKeyWord.replace(keyRed, normalWords, false)
                text = HtmlCompat.fromHtml(originDescription, 0)
            }

            val rvAutoScroll =
                findViewById<AutoScrollRecyclerView>(resources.getIdentifier("rv_auto_scroll", "id", packageName))
            val nesPictureAdapter = AutoScrollPictureAdapter(this)
            // Scrolling starts only after the adapter reports that data has loaded, so it never
            // starts on an empty list.
            nesPictureAdapter.onDataLoaded = {
                AutoScrollRecyclerView.startAutoScroll(rvAutoScroll)
            }
            rvAutoScroll.adapter = nesPictureAdapter

            // The page id is chosen by group and passed to the view model factory along with the
            // "store" tag.
            val pageId =
                if (AbTestConfig.isTestGroup()) "ULypFlA-Zr" else if (AbTestConfig.isDiscountGroup()) "0zBHo6DD7G" else ""
            val viewModel = ViewModelProvider(
                this,
                PaintingListViewModelFactory(application, pageId, "store")
            ).get(PaintingListViewModel::class.java)
            // Observed with this activity as lifecycle owner; each new list replaces the strip's
            // contents.
            viewModel.paintingList.observe(this) {
                nesPictureAdapter.submitList(it)
            }
        }
        // Sets this preference to true every time initView runs.
        PrefUtils.putBoolean(this@ChristmasPromotionStoreActivity, "prefHalloweenPromotionShownWhenLaunchApp", true)
    }

    override fun showLoading() {
        loadView.visibility = View.VISIBLE
        // initViews comes before showLoading, and hideLoading stops the helper again. Each showLoading
        // should be paired with a hideLoading.
        loadingHelper.initViews(this)
        loadingHelper.showLoading(this)
    }

    override fun hideLoading() {
        // Hides the touch-blocking cover and stops the helper.
        loadView.visibility = View.GONE
        loadingHelper.hideLoading()
    }

    override fun showHintAnimation(hint: Int) {
        // Formats the hint count into the overlay text.
        tvHintCount.text = getString(
            R.string.achievement_task_list_get_hint_animation,
            hint
        )
        hintImage.setImageResource(R.drawable.hint_animation_change_image)
        (hintImage.drawable as AnimationDrawable).start()
        hintAnimation.visibility = View.VISIBLE
        val scaleAnimation = AnimationUtils.loadAnimation(this, R.anim.hint_animation_scale)
        // The overlay hides itself when the scale animation ends, so repeated rewards each show it
        // again.
        scaleAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}

            override fun onAnimationEnd(animation: Animation) {
                hintAnimation.visibility = View.GONE
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
        hintAnimation.startAnimation(scaleAnimation)
    }

    /*Modify plans view*/
    @Suppress("deprecation")
    fun selectPlan(planState: PlanType) {
        // 按套餐类型的序号分组：周付、月付、年付
        when (planState.ordinal) {
            2 -> {
                weeklyPlanNormal?.visibility = View.INVISIBLE
                weeklyPlanSelected?.visibility = View.VISIBLE
                yearlyPlanNormal.visibility = View.VISIBLE
                yearlyPlanSelected.visibility = View.INVISIBLE
                monthlyPlanNormal.visibility = View.VISIBLE
                monthlyPlanSelected.visibility = View.INVISIBLE
                clPlanContentVip?.visibility = View.VISIBLE
                clPlanContentSvip?.visibility = View.INVISIBLE
                tvSubscribeButtonText?.text = getString(R.string.christmas_promotion_store_btn_subscribe)
                tvSubscribeRenewalDescription?.setText(R.string.promotion_store_subscribe_button_description_weekly)
            }
            1, 6, 12 -> {
                weeklyPlanNormal?.visibility = View.VISIBLE
                weeklyPlanSelected?.visibility = View.INVISIBLE
                yearlyPlanNormal.visibility = View.VISIBLE
                yearlyPlanSelected.visibility = View.INVISIBLE
                monthlyPlanNormal.visibility = View.INVISIBLE
                monthlyPlanSelected.visibility = View.VISIBLE
                clPlanContentVip?.visibility = View.VISIBLE
                clPlanContentSvip?.visibility = View.INVISIBLE
                tvSubscribeButtonText?.text = getString(R.string.christmas_promotion_store_btn_subscribe)
                tvSubscribeRenewalDescription?.setText(R.string.promotion_store_subscribe_button_description_monthly)
            }
            0, 4, 11 -> {
                weeklyPlanNormal?.visibility = View.VISIBLE
                weeklyPlanSelected?.visibility = View.INVISIBLE
                yearlyPlanNormal.visibility = View.INVISIBLE
                yearlyPlanSelected.visibility = View.VISIBLE
                monthlyPlanNormal.visibility = View.VISIBLE
                monthlyPlanSelected.visibility = View.INVISIBLE
                clPlanContentVip?.visibility = View.INVISIBLE
                clPlanContentSvip?.visibility = View.VISIBLE
                tvSubscribeButtonText?.text = getString(R.string.christmas_promotion_store_btn_subscribe_year)
                tvSubscribeRenewalDescription?.setText(R.string.promotion_store_subscribe_button_description_yearly)
            }
        }
        // Asks every card to lay out again after its children's visibility changed.
        weeklyPlan?.requestLayout()
        yearlyPlan.requestLayout()
        monthlyPlan.requestLayout()
        currentPlan = planState
    }

    override fun onBackPressed() {
        // Back works like the close button, reporting the close before finishing.
        onCloseClicked()
        finish()
    }

    override fun finish() {
        super.finish()
    }

    override fun dispatchTouchEvent(me: MotionEvent?): Boolean {
        // Each touch is handed to DetectTouchUtils with the "bolts" tag before normal dispatch,
        // and the return value comes from the normal dispatch.
        DetectTouchUtils.activityOnTouch("bolts", me)
        return super.dispatchTouchEvent(me)
    }

    companion object {
        const val DEFAULT_INT = 0
    }

}
