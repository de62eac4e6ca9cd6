/*
 * Shows a badge quest reward dialog and hands the reward count to a view model. The "type"
 * argument picks the image and text (type 0 uses the hint resources, type 1 the ad-ticket ones).
 * The "count" argument fills the count label and is passed to addHints or addTickets. The
 * "badgeId" argument is passed to a task launched on the IO dispatcher. Views are bound in
 * onViewCreated, and each view field is checked with throwUninitialized before it is read.
 */
package com.ixvonix.lib;

import android.app.Activity;
import android.app.Application;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class BadgeQuestRewardFragment extends RewardDialog2 {
   public ConstraintLayout clContainer;
   public AppCompatImageView ivReward;
   public AppCompatTextView tvRewardCount;
   public AppCompatTextView tvDescription;

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setStyle(1, StyleResources.TransparentTheme);
      this.setupStyle();
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      KotlinHelpers.requireParameter(inflater, "inflater");
      // attachToRoot is false because the fragment framework adds the returned view to the
      // container itself.
      return inflater.inflate(LayoutIds.fragment_badge_quest_reward, container, false);
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      KotlinHelpers.requireParameter(view, "view");
      super.onViewCreated(view, savedInstanceState);
      // The view fields are only assigned here, so they stay null until onViewCreated runs; the
      // uninitialized checks below depend on this order.
      this.clContainer = (ConstraintLayout)view.findViewById(ViewIds2.cl_container);
      this.ivReward = (AppCompatImageView)view.findViewById(ViewIds2.iv_reward);
      this.tvRewardCount = (AppCompatTextView)view.findViewById(ViewIds2.tv_reward_count);
      this.tvDescription = (AppCompatTextView)view.findViewById(ViewIds2.tv_description);
      BaseBundle arguments = this.getArguments();
      Integer type;
      if (arguments != null) {
         // Bundle.getInt returns 0 for a missing key, so a bundle without "type" acts like type 0;
         // only a missing bundle gives null and skips both branches.
         type = arguments.getInt("type");
      } else {
         type = null;
      }

      // A type other than 0 or 1 leaves the image and description as the layout defines them.
      if (type != null && type == 0) {
         AppCompatImageView ivReward = this.ivReward;
         if (ivReward == null) {
            KotlinHelpers.throwUninitialized("ivReward");
            throw null;
         }

         ivReward.setImageResource(ResourceIds.img_badge_quest_reward_hint);
         TextView tvDescription = this.tvDescription;
         if (tvDescription == null) {
            KotlinHelpers.throwUninitialized("tvDescription");
            throw null;
         }

         tvDescription.setText(this.getString(StringResources.badge_quest_reward_hint));
      } else if (type != null && type == 1) {
         AppCompatImageView ivReward = this.ivReward;
         if (ivReward == null) {
            KotlinHelpers.throwUninitialized("ivReward");
            throw null;
         }

         ivReward.setImageResource(ResourceIds.img_badge_quest_reward_ad_ticket);
         TextView tvDescription = this.tvDescription;
         if (tvDescription == null) {
            KotlinHelpers.throwUninitialized("tvDescription");
            throw null;
         }

         tvDescription.setText(this.getString(StringResources.badge_quest_reward_ad_ticket));
      }

      BaseBundle countArguments = this.getArguments();
      if (countArguments != null) {
         // A missing "count" also reads as 0, so the label then shows 0.
         int rewardCount = countArguments.getInt("count");
         TextView tvRewardCount = this.tvRewardCount;
         if (tvRewardCount == null) {
            KotlinHelpers.throwUninitialized("tvRewardCount");
            throw null;
         }

         // The count is the single format argument; for example, count 3 is substituted into the
         // hint string as 3.
         tvRewardCount.setText(this.getString(StringResources.achievement_finish_get_hint_animation, Integer.valueOf(rewardCount)));
      }

      View clContainer = this.clContainer;
      if (clContainer == null) {
         KotlinHelpers.throwUninitialized("clContainer");
         throw null;
      }

      clContainer.setOnClickListener(new com.facebook.internal.S(this, 8));
      // Granting needs an attached activity, because both view models are built from its
      // Application; when the fragment is detached, the dialog still shows but nothing is added.
      Activity activity = this.getActivity();
      if (activity != null) {
         BaseBundle rewardArguments = this.getArguments();
         int count;
         if (rewardArguments != null) {
            count = rewardArguments.getInt("count");
         } else {
            // With no arguments the count defaults to 0, matching what getInt gives for a missing
            // key.
            count = 0;
         }

         BaseBundle badgeArguments = this.getArguments();
         if (badgeArguments != null) {
            String badgeId = badgeArguments.getString("badgeId");
            // Without a badgeId, no reward is added and no task is launched, even though the
            // dialog is displayed.
            if (badgeId != null) {
               BaseBundle typeArguments = this.getArguments();
               Integer rewardType;
               if (typeArguments != null) {
                  rewardType = typeArguments.getInt("type");
               } else {
                  // The type is read again here; as above, a missing key gives 0 and only a
                  // missing bundle gives null.
                  rewardType = null;
               }

               if (rewardType != null && rewardType == 0) {
                  Application application = activity.getApplication();
                  KotlinHelpers.requireValue(application, "getApplication(...)");
                  ViewModelProvider.AndroidViewModelFactory factory = new ViewModelProvider.AndroidViewModelFactory(application);
                  // The provider is scoped to this fragment, so the same view model instance comes
                  // back when the view is recreated.
                  HintRewardViewModel rewardViewModel = (HintRewardViewModel)new ViewModelProvider(this, factory).get(HintRewardViewModel.class);
                  // Hints are added only when there is no saved state, so recreating the view does
                  // not grant them again.
                  if (savedInstanceState == null) {
                     rewardViewModel.addHints(count);
                  }
                  LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(this);
                  CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                  // The task runs on Dispatchers.IO inside the fragment's lifecycle scope, so it
                  // is tied to the fragment's lifecycle rather than outliving it.
                  KotlinHelpers.launch(scope, Dispatchers.getIO(), null, new HintBadgeTask(badgeId, null), 2);
               } else if (rewardType != null && rewardType == 1) {
                  Application application = activity.getApplication();
                  KotlinHelpers.requireValue(application, "getApplication(...)");
                  AdTicketViewModelFactory factory = new AdTicketViewModelFactory(application);
                  // The ad-ticket path uses its own factory instead of the
                  // AndroidViewModelFactory, built from the same Application.
                  AdTicketViewModel adTicketViewModel = (AdTicketViewModel)new ViewModelProvider(this, factory).get(AdTicketViewModel.class);
                  // Tickets are added only when there is no saved state, so recreating the view
                  // does not grant them again.
                  if (savedInstanceState == null) {
                     adTicketViewModel.addTickets(count);
                  }
                  LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(this);
                  CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                  // Mirrors the hint path: the badge id goes to a task on the IO dispatcher within
                  // the lifecycle scope.
                  KotlinHelpers.launch(scope, Dispatchers.getIO(), null, new TicketBadgeTask(badgeId, null), 2);
               }
            }
         }
      }

   }
}
