/*
 * Click listener for a dialog. Action 0 logs a close event, and any other action logs a check
 * event; both then dismiss the dialog, allowing state loss.
 */
package com.ixvonix.lib;

import android.view.View;

public final class GuideDialogClickListener implements View.OnClickListener {
   public final RewardDialog2 dialog;
   public final int action;

   public GuideDialogClickListener(RewardDialog2 dialog, int action) {
      this.action = action;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      RewardDialog2 dialog = this.dialog;
      switch(this.action) {
         case 0:
            Analytics.logEvent("Button", "close", "Daily_GuideDialog_onClick");
            dialog.dismissAllowingStateLoss();
            break;
         // Every action other than 0 counts as a check.
         default:
            Analytics.logEvent("Button", "check", "Daily_GuideDialog_onClick");
            dialog.dismissAllowingStateLoss();
      }

   }
}
