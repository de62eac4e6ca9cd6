/*
 * Advances the library fragment's banner pager by one page each time it runs, wrapping back to the
 * first page after the last. When a step would wrap and some banner has type -1, those banners are
 * dropped instead, the pager stays on a clamped index and auto-scroll is rescheduled through the
 * fragment. An empty adapter hides the pager. After a normal step or a hide, the hosting activity
 * is told about the change if it is a PaintingTaskListActivity.
 */
package com.ixvonix.lib;

import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.norsalix.art.activity.PaintingTaskListActivity;

import java.util.ArrayList;

public final class BannerAutoScroller implements Runnable {
   public boolean pending;
   public final LibraryTaskListFragment fragment;

   public BannerAutoScroller(LibraryTaskListFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void run() {
      // The fragment's bannerPagerAdapter and bannerPager must already be set before this runs;
      // each read throws an uninitialized-property exception when either is still null.
      LibraryTaskListFragment fragment = this.fragment;
      BannerPagerAdapter adapter = fragment.bannerPagerAdapter;
      PaintingTaskListActivity activity = null;
      if (adapter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("bannerPagerAdapter");
         throw null;
      }

      if (adapter.getItems().size() > 0) {
         ViewPager2 pager = fragment.bannerPager;
         if (pager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bannerPager");
            throw null;
         }

         int currentItem = pager.getCurrentItem();
         int nextItem = currentItem + 1;
         BannerPagerAdapter adapter1 = fragment.bannerPagerAdapter;
         if (adapter1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bannerPagerAdapter");
            throw null;
         }

         if (adapter1.getItems().size() > 1) {
            BannerPagerAdapter adapter2 = fragment.bannerPagerAdapter;
            if (adapter2 == null) {
               Intrinsics.throwUninitializedPropertyAccessException("bannerPagerAdapter");
               throw null;
            }

            // A wrap is due when the next index is a multiple of the list size, e.g. 3 items at
            // index 2 gives 3 % 3 == 0; only then, and only with more than one item, are type -1
            // banners purged.
            if (nextItem % adapter2.getItems().size() == 0) {
               BannerPagerAdapter adapter3 = fragment.bannerPagerAdapter;
               if (adapter3 == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("bannerPagerAdapter");
                  throw null;
               }

               ArrayList items = adapter3.getItems();
               if (items == null || !items.isEmpty()) {
                  for (BannerItem banner : (ArrayList<BannerItem>) items) {
                     if (banner.bannerInfo.bannerType == -1) {
                        BannerPagerAdapter adapter4 = fragment.bannerPagerAdapter;
                        if (adapter4 == null) {
                           Intrinsics.throwUninitializedPropertyAccessException("bannerPagerAdapter");
                           throw null;
                        }

                        ArrayList allItems = adapter4.getItems();
                        // Copies every banner whose type is not -1, keeping their order, and
                        // installs the copy as the adapter's list.
                        ArrayList kept = new ArrayList<>();
                        for (Object item : allItems) {
                           if (((BannerItem) item).bannerInfo.bannerType != -1) {
                              kept.add(item);
                           }
                        }

                        adapter4.setItems(kept);
                        BannerPagerAdapter adapter5 = fragment.bannerPagerAdapter;
                        if (adapter5 == null) {
                           Intrinsics.throwUninitializedPropertyAccessException("bannerPagerAdapter");
                           throw null;
                        }

                        // The current index can fall past the shortened list, so it is wrapped,
                        // e.g. index 3 with 3 banners left becomes 0, or set to 0 if none remain.
                        if (currentItem >= adapter5.getItemCount()) {
                           BannerPagerAdapter adapter6 = fragment.bannerPagerAdapter;
                           if (adapter6 == null) {
                              Intrinsics.throwUninitializedPropertyAccessException("bannerPagerAdapter");
                              throw null;
                           }

                           int remaining = adapter6.getItems().size();
                           currentItem = remaining > 0 ? currentItem % remaining : 0;
                        }

                        fragment.scrollBannerTo(currentItem, true);
                        fragment.refreshIndicator();
                        fragment.refreshBannerTitle();
                        fragment.updateBannerAutoScroll();
                        // Returning here skips the page transformer setup and the onBannerChanged
                        // notification below.
                        return;
                     }
                  }
               }
            }
         }

         BannerPagerAdapter adapter7 = fragment.bannerPagerAdapter;
         if (adapter7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bannerPagerAdapter");
            throw null;
         }

         // Without a purge, stepping past the end wraps: with 3 items, index 2 gives next 3, which
         // becomes 3 % 3 = 0.
         if (nextItem >= adapter7.getItemCount()) {
            BannerPagerAdapter adapter8 = fragment.bannerPagerAdapter;
            if (adapter8 == null) {
               Intrinsics.throwUninitializedPropertyAccessException("bannerPagerAdapter");
               throw null;
            }

            nextItem %= adapter8.getItems().size();
         }

         fragment.scrollBannerTo(nextItem, true);
         ViewGroup pagerView = fragment.bannerPager;
         if (pagerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bannerPager");
            throw null;
         }

         // Each step disables padding clipping and installs a fresh transformer whose offset is
         // the pixel size of 25 dp plus 15 dp, that is 40 dp.
         pagerView.setClipToPadding(false);
         float margin = DimenUtils.dpToPx(15.0F);
         float offset = DimenUtils.dpToPx(25.0F) + margin;
         BannerPageTransformer transformer = new BannerPageTransformer(offset);
         ViewPager2 pager2 = fragment.bannerPager;
         if (pager2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bannerPager");
            throw null;
         }

         pager2.setPageTransformer(transformer);
      } else {
         fragment.hideBannerPager();
      }

      // Only a host of type PaintingTaskListActivity is notified; any other host, or a detached
      // fragment with no activity, gets nothing.
      FragmentActivity hostActivity = fragment.getActivity();
      if (hostActivity instanceof PaintingTaskListActivity) {
         activity = (PaintingTaskListActivity) hostActivity;
      }

      if (activity != null) {
         activity.onBannerChanged();
      }
   }
}
