/*
 * Accessibility action that dismisses a view at once. When behavior.w(view) returns true, the view
 * is shifted by its full width, made transparent, and the action reports success.
 */
package com.ixvonix.lib;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityViewCommand;

import com.google.android.material.behavior.SwipeDismissBehavior;

public final class DismissSwipeCommand implements AccessibilityViewCommand {
   public final SwipeDismissBehavior swipeDismissBehavior;

   public DismissSwipeCommand(SwipeDismissBehavior behavior) {
      this.swipeDismissBehavior = behavior;
   }

   public final boolean a(View view) {
      SwipeDismissBehavior behavior = this.swipeDismissBehavior;
      if(behavior.w(view)) {
         boolean rtl;
         if(ViewCompat.getLayoutDirection(view) == 1) {
            rtl = true;
         } else {
            rtl = false;
         }

         int direction = behavior.d;
         // Field d of 0 under RTL, or 1 under LTR, moves the view left; every other case moves it
         // right. For example, 0 under LTR shifts it right by its width.
         if(direction == 0 && rtl || direction == 1 && !rtl) {
            view.offsetLeftAndRight(-view.getWidth());
         } else {
            view.offsetLeftAndRight(view.getWidth());
         }

         view.setAlpha(0.0F);
         return true;
      } else {
         return false;
      }
   }
}
