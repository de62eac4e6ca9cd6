/*
 * Reacts to page selection in a ViewPager2 by telling the MyWorksFragment which page is selected,
 * marking it selected, and logging an analytics event for that page. The two scroll callbacks do
 * nothing.
 */
package com.ixvonix.lib;

import androidx.viewpager2.widget.ViewPager2;

import java.util.List;

public final class WorksPageChangeCallback extends ViewPager2.OnPageChangeCallback {

    public final MyWorksFragment fragment;

    public WorksPageChangeCallback(MyWorksFragment myWorksFragment) {
        this.fragment = myWorksFragment;
    }

    @Override // androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
    public final void onPageScrollStateChanged(int i) {
    }

    @Override // androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
    public final void onPageScrolled(int i, float f, int i2) {
    }

    @Override // androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
    public final void onPageSelected(int i) {
        MyWorksFragment myWorksFragment = this.fragment;
        myWorksFragment.selectPage(i);
        myWorksFragment.setPageSelected(true);
        List list = TabPagerAdapter.tabs;
        String str = "";
        // The index is checked against the in-progress, achieve and collect pages in that order,
        // and an index matching none leaves the suffix empty, giving "MyWorks_show".
        if (i == SnackbarUtils.getInProgressPageIndex()) {
            str = "_InprogressPage";
        } else if (i == SnackbarUtils.getAchievePageIndex()) {
            str = "_AchievePage";
        } else if (i == SnackbarUtils.getCollectPageIndex()) {
            str = "_CollectPage";
        }
        // The collect page logs its own event name instead of the built "_show" one and returns
        // early.
        if (i == SnackbarUtils.getCollectPageIndex()) {
            AnalyticsLogger analyticsLogger = AnalyticsHolder.analytics;
            AnalyticsLogger.logEvent("MyWorks_CollectPage_onCreate");
            return;
        }
        AnalyticsLogger analyticsLogger2 = AnalyticsHolder.analytics;
        AnalyticsLogger.logEvent("MyWorks" + str + "_show");
    }
}
