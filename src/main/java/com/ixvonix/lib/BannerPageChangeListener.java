/*
 * Drives a banner carousel from ViewPager2 page events on behalf of its AppState owner.
 * Scroll-state changes start or stop the owner's banner auto scroll. Each selection loads the
 * header preview of the page now shown, passes the previously shown page to releaseImage, and
 * sends a "Gallery_Banner_show" event with the banner key. The owner's bannerPagerAdapter must be
 * set before any selection, and lastPosition carries the previous selection from one call to the
 * next.
 */
package com.ixvonix.lib;

import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.norsalix.art.model.PaintingTaskBrief;

import java.util.List;

public final class BannerPageChangeListener extends ViewPager2.OnPageChangeCallback {
        /**
         * Starts at -1, so the first selection asks the adapter for page -1 as the page to
         * release.
         */
        public int lastPosition;
        public final AppState owner;

        public BannerPageChangeListener(AppState owner) {
            this.owner = owner;
            lastPosition = -1;
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            // 0 is ViewPager2.SCROLL_STATE_IDLE: once the pager settles, auto scroll resumes;
            // while dragging or settling, both the auto scroll and the single-banner timer are
            // stopped.
            if (state == 0) {
                int greaterCount = AppState.highlightedTabIndex;
                owner.updateBannerAutoScroll();
            } else {
                int greaterCount = AppState.highlightedTabIndex;
                owner.stopBannerAutoScroll();
                owner.stopSingleBannerTimer();
            }
        }

        @Override
        public void onPageSelected(int position) {
            int greaterCount = AppState.highlightedTabIndex;
            Logger2.debug("mL0", "onPageSelected, position: " + position);
            BannerPagerAdapter bannerAdapter = owner.bannerPagerAdapter;
            // A selection that arrives before the owner sets its adapter throws
            // UninitializedPropertyAccessException; the same check repeats before each later use.
            if (bannerAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bannerPagerAdapter");
                throw null;
            }
            BannerPage currentPage = bannerAdapter.getPage(position);
            if (currentPage != null && currentPage instanceof PagerState) {
                PagerState viewHolder = (PagerState) currentPage;
                if (((List) viewHolder.tasks).size() > 0) {
                    Fragment fragment = bannerAdapter.fragment;
                    Intrinsics.checkNotNullParameter(fragment, "fragment");
                    if (!((List) viewHolder.tasks).isEmpty()) {
                        // currentIndex picks the task being shown: with three tasks and
                        // currentIndex 2, the third task's preview is loaded.
                        PaintingTaskBrief task = (PaintingTaskBrief) ((List) viewHolder.tasks).get(viewHolder.currentIndex);
                        ImageView imageHeader = viewHolder.headerImage;
                        // A header that already has a drawable is not loaded again.
                        if (imageHeader != null && imageHeader.getDrawable() == null) {
                            FragmentActivity activityOrNull = fragment.getActivity();
                            // Skips the load when the fragment has no activity or the activity is
                            // no longer alive.
                            if (activityOrNull != null && ViewUtils2.isAlive(activityOrNull)) {
                                Glide.with(activityOrNull).load(task.getPreview(false, true)).skipMemoryCache(true).into(imageHeader);
                            }
                        }
                    }
                }
            }

            BannerPagerAdapter bannerAdapter2 = owner.bannerPagerAdapter;
            if (bannerAdapter2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bannerPagerAdapter");
                throw null;
            }
            BannerPage lastPage = bannerAdapter2.getPage(lastPosition);
            if (lastPage != null && lastPage instanceof PagerState) {
                PagerState viewHolder2 = (PagerState) lastPage;
                if (((List) viewHolder2.tasks).size() > 0) {
                    viewHolder2.releaseImage(bannerAdapter2.fragment);
                }
            }

            BannerPagerAdapter bannerAdapter2b = owner.bannerPagerAdapter;
            if (bannerAdapter2b == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bannerPagerAdapter");
                throw null;
            }
            String bannerKey = bannerAdapter2b.getBannerKey(position);
            AnalyticsLogger analyticsLogger = AnalyticsHolder.analytics;
            String key = "banner_key";
            String value = bannerKey;
            String eventName = "Gallery_Banner_show";
            Analytics.sendStringEvent(key, value, eventName);

            // Updated last, so the release step above still used the old position.
            lastPosition = position;
        }
    }
