/*
 * Shows the clear-cache confirmation dialog. onCreate applies the style, and onCreateView inflates
 * the layout and styles the window when one exists. onViewCreated then binds the cancel and
 * confirm labels to ClearCacheClickListener instances, told apart by modes 0 and 1, each holding a
 * reference to this dialog.
 */
package com.ixvonix.lib;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.widget.AppCompatTextView;

public final class ClearCacheDialog extends RewardDialog2 {
   public ActionCallback callback;

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setupStyle();
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      View view = inflater.inflate(LayoutIds.dialog_settings_clear_cache, container, false);
      // The dialog and its window may both be absent, so window styling is skipped instead of
      // failing.
      Dialog dialog = this.getDialog();
      Window window;
      if (dialog != null) {
         window = dialog.getWindow();
      } else {
         window = null;
      }

      if (window != null) {
         StateUtil.applyWindowStyle(0, window, 1);
      }

      return view;
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      super.onViewCreated(view, savedInstanceState);
      // Both labels must be in the inflated layout; a missing one throws an exception naming it,
      // and confirm is looked up only after cancel is found.
      AppCompatTextView button = (AppCompatTextView)view.findViewById(ViewIds2.tv_cancel);
      if (button != null) {
         button.setOnClickListener(new ClearCacheClickListener(this, 0));
         button = (AppCompatTextView)view.findViewById(ViewIds2.tv_confirm);
         if (button != null) {
            button.setOnClickListener(new ClearCacheClickListener(this, 1));
         } else {
            Intrinsics.throwUninitializedPropertyAccessException("tvConfirm");
            throw null;
         }
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("tvCancel");
         throw null;
      }
   }
}
