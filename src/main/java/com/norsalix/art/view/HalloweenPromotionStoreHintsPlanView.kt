/*
 * Builds one store offer card from XML attributes. It reads the icon, title parts, count, action
 * text, backgrounds and flags, then picks one of four card layouts from
 * HintsStoreBaseActivity.sFlag plus the coupon or large-layout flag. It inflates that layout into
 * itself, binds the child views and applies the attribute values to them. The public setters let
 * callers change the icon, colors and background afterwards, with 0 meaning leave unchanged.
 */
package com.norsalix.art.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.ixvonix.lib.AdHelper
import com.ixvonix.lib.BuildFlags
import com.ixvonix.lib.DisplayUtils
import com.ixvonix.lib.LayoutIds
import com.ixvonix.lib.StringResources
import com.ixvonix.lib.StyleableIds
import com.ixvonix.lib.ViewIds2
import com.norsalix.art.activity.HintsStoreBaseActivity

/**
 * hints、remove ads icon both
 */
class HalloweenPromotionStoreHintsPlanView constructor(
   context: Context, attrs: AttributeSet?
)
   : ConstraintLayout(context, attrs) {

   val iconView: AppCompatImageView
   val titleView: AppCompatTextView
   val actionView: AppCompatTextView
   val backgroundView: AppCompatImageView
   val hintActionButton: View?
   val removeAdsActionView: View?
   val promotionHintActionView: View?



   init {
      val ta = context.obtainStyledAttributes(
         attrs, StyleableIds.HalloweenPromotionStoreHintsPlanView
      )

      // The TypedArray is recycled in finally, so it is released even if inflation or a view
      // lookup below throws.
      try {
         val hintIcon =
            ta.getResourceId(StyleableIds.HalloweenPromotionStoreHintsPlanView_halloween_hint_icon, 0)
         val hintBoldTitle =
            ta.getResourceId(StyleableIds.HalloweenPromotionStoreHintsPlanView_halloween_hint_bold_title, 0)
         val hintCount = ta.getString(StyleableIds.HalloweenPromotionStoreHintsPlanView_halloween_hint_count)
         val hintTitle = ta.getResourceId(StyleableIds.HalloweenPromotionStoreHintsPlanView_halloween_hint_title, 0)
         val hintIsUnlimited =
            ta.getBoolean(StyleableIds.HalloweenPromotionStoreHintsPlanView_is_unlimited_hints, false)
         val hintIsCouponBg = ta.getBoolean(StyleableIds.HalloweenPromotionStoreHintsPlanView_halloween_coupon_bg, false)
         val hintBg =
            ta.getResourceId(StyleableIds.HalloweenPromotionStoreHintsPlanView_halloween_hint_bg, 0)
         val buttonBg =
            ta.getResourceId(StyleableIds.HalloweenPromotionStoreHintsPlanView_halloween_button_bg, 0)
         // The title is the bold title, then the title, then " X " plus the count when unlimited
         // or " x" plus the count otherwise; e.g. bold "Hints", no title and count "5" give "Hints
         // x5", or "Hints X 5" with is_unlimited_hints. Ids of 0 are skipped.
         val titleStringBuilder = StringBuilder()
         if (hintBoldTitle != 0) {
            titleStringBuilder.append(context.getString(hintBoldTitle))
         }
         // hintTitle is appended the same way whichever value BuildFlags.enabled has.
         if (BuildFlags.enabled){
               if (hintTitle != 0) {
                  titleStringBuilder.append(context.getString(hintTitle))
               }

         }else{
            if (hintTitle != 0) {
               titleStringBuilder.append(context.getString(hintTitle))
            }
         }

         if (hintCount != null) {
            if (hintIsUnlimited) {
               titleStringBuilder.append(" X ")
            } else {
               titleStringBuilder.append(" x")
            }
            titleStringBuilder.append(hintCount)
         }
         val hintAction =
            ta.getResourceId(StyleableIds.HalloweenPromotionStoreHintsPlanView_halloween_hint_action, 0)

         val isLargeLayout = ta.getBoolean(StyleableIds.HalloweenPromotionStoreHintsPlanView_halloween_hint_large_layout, false)
         // When HintsStoreBaseActivity.sFlag is set, the coupon and test cards take priority and the
         // large-layout attribute is ignored.
         val cardLayoutId =
            if (HintsStoreBaseActivity.sFlag){
               if (hintIsCouponBg){
                  LayoutIds.layout_promotion_store_coupons_plan_card_test
               }else{
                  LayoutIds.layout_promotion_store_hints_plan_card_test
               }
            }else{
               if (isLargeLayout){
                  LayoutIds.layout_halloween_promotion_store_hints_plan_large
               }else{
                  LayoutIds.layout_halloween_promotion_store_hints_plan
               }
            }





         // attachToRoot is true, so the card's children become children of this view and the
         // lookups below find them. Every chosen layout must contain iv_icon, tv_title, tv_action
         // and iv_bg. The sale, action and remove-ads views are optional and may be null.
         LayoutInflater.from(context).inflate(cardLayoutId, this, true)
         iconView = findViewById(ViewIds2.iv_icon)
         titleView = findViewById(ViewIds2.tv_title)
         actionView = findViewById(ViewIds2.tv_action)
         backgroundView = findViewById(ViewIds2.iv_bg)
         val saleView = findViewById<AppCompatImageView?>(ViewIds2.iv_sale)

         promotionHintActionView = findViewById<View?>(ViewIds2.promotion_store_btn_hint_action)
         hintActionButton = findViewById(ViewIds2.christmas_promotion_store_btn_hint_action)
         // This id is resolved from its name at runtime through AdHelper rather than taken from a
         // generated constant.
         removeAdsActionView = findViewById(
            AdHelper.getResourceId(
               resources, "christmas_promotion_store_btn_remove_ad_action", "id", context.packageName
            )
         )

         // A background from the attribute also moves the title down by 3dp; the 3dp is added to
         // the current margin, once per construction.
         if (hintBg != 0) {
            backgroundView.setBackgroundResource(hintBg)
            val layoutParams = titleView.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.topMargin += DisplayUtils.dpToPx(3F).toInt()
            titleView.layoutParams = layoutParams
         }

         // Compares resolved texts rather than ids, so the sale badge appears only when the bold
         // title reads the same as the unlimited-hints title and the layout has iv_sale.
         if (hintBoldTitle != 0 && context.getString(hintBoldTitle) == context.getString(StringResources.christmas_promotion_store_btn_hint_title_unlimited) && saleView != null) {
            saleView.visibility = View.VISIBLE

         }

         if (buttonBg != 0 && hintActionButton != null) {
            hintActionButton.setBackgroundResource(buttonBg)
         }

         titleView.text = titleStringBuilder.toString()
         setIcon(hintIcon)
         setAction(hintAction)
         // When the title resource is remove_all_ads, the hint button is hidden with INVISIBLE,
         // which keeps its space in the constraints, and the remove-ads button is shown instead.
         if (hintTitle == StringResources.remove_all_ads){
            hintActionButton?.visibility=View.INVISIBLE
            removeAdsActionView?.visibility=View.VISIBLE
         }
      } finally {
         ta.recycle()
      }
   }

   /**
    * An id of 0 means no icon was given, so the layout's own drawable stays.
    */
   fun setIcon(@DrawableRes iconResId: Int) {
      if (iconResId != 0) {
         iconView.setImageResource(iconResId)
      }
   }

   private fun setAction(@StringRes actionResId: Int) {
      if (actionResId != 0) {
         actionView.setText(actionResId)
      }
   }

   /**
    * Takes a color resource id, not a color value; 0 leaves the current color.
    */
   fun setTitleTextColor(titleCpid: Int){
      if (titleCpid!=0){

         val actionColor = ContextCompat.getColor(context, titleCpid)
         titleView.setTextColor(actionColor)

      }
   }
   fun setTextColor(actionCpid: Int){
      if (actionCpid!=0){

         val actionColor = ContextCompat.getColor(context, actionCpid)
         actionView.setTextColor(actionColor)
         // Also recolors tv_uh_original_price, which the current card layout must contain for this
         // lookup to return a view.
         findViewById<TextView>(ViewIds2.tv_uh_original_price).setTextColor(ContextCompat.getColor(context, actionCpid))
      }
   }

   /**
    * Unlike the halloween_hint_bg attribute, this does not shift the title margin.
    */
   fun setBackground(backgroundDrawableId: Int){
      if (backgroundDrawableId!=0){
         backgroundView.setBackgroundResource(backgroundDrawableId)
      }
   }
}
