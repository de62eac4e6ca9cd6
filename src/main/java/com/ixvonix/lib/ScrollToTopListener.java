/*
 * Scroll listener for the daily list that hides the owner's scroll-to-top button while the list is
 * at its top and shows it otherwise. It logs an analytics event each time the button changes from
 * hidden to shown.
 */
package com.ixvonix.lib;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ScrollToTopListener extends RecyclerView.OnScrollListener {
   public final DailyListFragment owner;

   public ScrollToTopListener(DailyListFragment owner) {
      super();
      this.owner = owner;
   }

   @Override
   public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
      Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
      super.onScrolled(recyclerView, dx, dy);
      RecyclerView list = this.owner.recyclerView;
      View scrollToTop;
      String fieldName;
      // A missing RecyclerView on the owner is treated the same as being scrolled to the top.
      if (list == null || list.computeVerticalScrollOffset() == 0) {
         scrollToTop = this.owner.scrollToTopView;
         // The button field is late-initialized: reading it before it is set throws
         // UninitializedPropertyAccessException instead of yielding null.
         if (scrollToTop == null) {
            fieldName = "ivScrollToTop";
            Intrinsics.throwUninitializedPropertyAccessException(fieldName);
            throw null;
         }

         // GONE, so the hidden button takes no layout space.
         scrollToTop.setVisibility(View.GONE);
      } else {
         scrollToTop = this.owner.scrollToTopView;
         fieldName = "ivScrollToTop";
         if (scrollToTop == null) {
            Intrinsics.throwUninitializedPropertyAccessException(fieldName);
            throw null;
         }

         int visibility = scrollToTop.getVisibility();
         // Because visibility is checked first, the show event is logged once per appearance and
         // not on every scroll step.
         if (visibility != View.VISIBLE) {
            scrollToTop = this.owner.scrollToTopView;
            if (scrollToTop == null) {
               Intrinsics.throwUninitializedPropertyAccessException(fieldName);
               throw null;
            }

            scrollToTop.setVisibility(View.VISIBLE);
            Analytics.logEvent("page", "daily", "ScrollToTop_Button_show");
         }
      }

   }
}
