/*
 * Handles clicks on the logout dialog's buttons. Each click dismisses the dialog and logs a
 * Logout_Window_onClick event that names the button and the dialog's extra_from argument.
 */
package com.ixvonix.lib;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.View;

public final class LogoutDialogClickListener implements View.OnClickListener {
   public final int kind;
   public final LogoutDialogFragment dialog;

   public LogoutDialogClickListener(LogoutDialogFragment dialog, int kind) {
      this.kind = kind;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      // from stays empty when the dialog has no arguments or no extra_from entry.
      String from = "";
      LogoutDialogFragment dialog = this.dialog;
      // Kind 0 reports the button as "close" and any other kind reports "cancel"; apart from that
      // label, the two branches are identical.
      switch (this.kind) {
         case 0: {
            // dismissAllowingStateLoss still dismisses after the host's state has been saved,
            // where a plain dismiss would throw.
            dialog.dismissAllowingStateLoss();
            AnalyticsLogger logger = AnalyticsHolder.analytics;
            Bundle bundle = BundleUtil.of("btn", "close");
            BaseBundle arguments = dialog.getArguments();
            if (arguments != null) {
               String value = arguments.getString("extra_from");
               if (value != null) {
                  from = value;
               }
            }
            bundle.putString("from", from);
            AnalyticsLogger.logEvent(bundle, "Logout_Window_onClick");
            return;
         }
         default: {
            dialog.dismissAllowingStateLoss();
            AnalyticsLogger logger = AnalyticsHolder.analytics;
            Bundle bundle = BundleUtil.of("btn", "cancel");
            BaseBundle arguments = dialog.getArguments();
            if (arguments != null) {
               String value = arguments.getString("extra_from");
               if (value != null) {
                  from = value;
               }
            }
            bundle.putString("from", from);
            AnalyticsLogger.logEvent(bundle, "Logout_Window_onClick");
            return;
         }
      }
   }
}
