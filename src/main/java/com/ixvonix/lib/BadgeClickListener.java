/*
 * Handles a click on a badge row in one of two ways, chosen by kind. Kind 0 opens a badge detail
 * dialog, and any other kind launches a reward task. Both paths read the click handler from the
 * owning view holder at click time and do nothing when it is null.
 */
package com.ixvonix.lib;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

public final class BadgeClickListener implements View.OnClickListener {
   public final int kind;
   public final BadgeViewHolder owner;
   public final BadgeInfo host;

   public BadgeClickListener(BadgeViewHolder owner, BadgeInfo host, int kind) {
      this.kind = kind;
      this.owner = owner;
      this.host = host;
   }

   @Override
   public final void onClick(View view) {
      BadgeInfo host = this.host;
      BadgeViewHolder owner = this.owner;
      // Only kind 0 shows the detail dialog; every other value, not just 1, takes the reward path.
      switch(this.kind) {
      case 0:
         ItemClickHandler2 clickHandler = owner.clickHandler;
         if (clickHandler != null) {
            BadgeDetailFragment detail = BadgeDetailFragment.newInstance(host, false);
            // The handler's fragment must be a BadgeQuestCollectedFragment, because it is cast to
            // that type to build the dialog's listener.
            detail.ownerListener = new AdEventHandler((BadgeQuestCollectedFragment)clickHandler.fragment, 22);
            FragmentManager fragmentManager = ((FragmentActivity)clickHandler.activity).getSupportFragmentManager();
            // The fragment manager is checked to be non-null before the dialog is shown under the
            // tag "badge_quest_detail".
            KotlinHelpers.requireValue(fragmentManager, "getSupportFragmentManager(...)");
            detail.show(fragmentManager, "badge_quest_detail");
         }

         return;
      default:
         ItemClickHandler2 handler = owner.clickHandler;
         if (handler != null) {
            KotlinHelpers.runSuspending(new BadgeRewardTask((FragmentActivity)handler.activity, host, null));
         }

      }
   }
}
