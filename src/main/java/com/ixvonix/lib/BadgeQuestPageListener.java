/*
 * Relays ViewPager2 page changes to BadgeQuestActivity. Selecting a page calls updateTabSelection
 * with that page's index; scroll progress and scroll-state changes are ignored.
 */
package com.ixvonix.lib;

import androidx.viewpager2.widget.ViewPager2;

import com.norsalix.art.activity.BadgeQuestActivity;

public final class BadgeQuestPageListener extends ViewPager2.OnPageChangeCallback {
    public final /* synthetic */ BadgeQuestActivity activity;

    public BadgeQuestPageListener(BadgeQuestActivity badgeQuestActivity) {
        this.activity = badgeQuestActivity;
    }

    @Override // androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
    public final void onPageScrollStateChanged(int i) {
    }

    @Override // androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
    public final void onPageScrolled(int i, float f, int i2) {
    }

    @Override // androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
    public final void onPageSelected(int i) {
        int i2 = BadgeQuestActivity.DEFAULT_VALUE;
        this.activity.updateTabSelection(i);
    }
}
