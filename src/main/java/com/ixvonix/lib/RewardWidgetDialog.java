/*
 * Dialog fragment that shows a reward: it inflates a fixed layout, reads the reward type and count
 * from its arguments, picks the ad or hint icon and text from the type, logs a matching analytics
 * event, and closes on a tap. All binding happens in onViewCreated, after onCreate has set the
 * style.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

public final class RewardWidgetDialog extends EventDialogFragment {
   public AppCompatTextView countView;
   public AppCompatImageView iconView;
   public View rootView;
   public AppCompatTextView tipsView;

   /**
    * The style and initDialog run here, before any view exists.
    */
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setStyle(1, StyleIds.TransparentTheme);
      this.initDialog();
   }

   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      return inflater.inflate(LayoutIds.layout_widget_reward, container, false);
   }

   public void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      super.onViewCreated(view, savedInstanceState);
      Context context = this.getActivity();
      // Everything below is skipped when the fragment has no activity, so the views stay unbound
      // and no event is logged.
      if (context != null) {
         // findViewById returns null when the layout lacks an id, which is why each view is
         // null-checked before use.
         this.iconView = (AppCompatImageView)view.findViewById(ViewIds2.iv_reward);
         this.countView = (AppCompatTextView)view.findViewById(ViewIds2.tv_reward_count);
         this.tipsView = (AppCompatTextView)view.findViewById(ViewIds2.tv_tips);
         this.rootView = view.findViewById(ViewIds2.view_root);
         Bundle arguments = this.getArguments();
         String typeArgument;
         if (arguments != null) {
            typeArgument = arguments.getString("reward_type");
         } else {
            typeArgument = null;
         }

         // A missing arguments bundle or key gives an empty type, which takes the hint branch
         // below.
         String rewardType = typeArgument;
         if (typeArgument == null) {
            rewardType = "";
         }

         Bundle countArguments = this.getArguments();
         int rewardCount;
         // Bundle.getInt returns 0 for an absent key, and a missing bundle also gives 0, so the
         // count then shows +0.
         if (countArguments != null) {
            rewardCount = countArguments.getInt("reward_count");
         } else {
            rewardCount = 0;
         }

         AnalyticsLogger analytics;
         // Only the exact lowercase text ad selects this branch; any other type, including the
         // empty default, shows the hint reward.
         if (rewardType.equals("ad")) {
            AppCompatImageView adIcon = this.iconView;
            if (adIcon != null) {
               adIcon.setImageResource(ResourceIds.ic_widget_ad);
            }

            TextView adTips = this.tipsView;
            if (adTips != null) {
               adTips.setText(context.getResources().getString(StringResources.badge_quest_reward_ad_ticket));
            }

            analytics = AnalyticsHolder.analytics;
            AnalyticsLogger.logEvent("AddWidget_AdReward_Dialog_Show");
         } else {
            AppCompatImageView hintIcon = this.iconView;
            if (hintIcon != null) {
               hintIcon.setImageResource(ResourceIds.ic_widget_hint);
            }

            TextView hintTips = this.tipsView;
            if (hintTips != null) {
               hintTips.setText(context.getResources().getString(StringResources.badge_quest_reward_hint));
            }

            analytics = AnalyticsHolder.analytics;
            AnalyticsLogger.logEvent("AddWidget_HintReward_Dialog_Show");
         }

         AppCompatTextView count = this.countView;
         if (count != null) {
            // For a count of 3 the label reads +3.
            count.setText("+" + rewardCount);
         }

         View root = this.rootView;
         if (root != null) {
            // A tap anywhere on the dialog closes it.
            root.setOnClickListener(new RewardWidgetCloseListener(this));
         }
      }

   }
}
