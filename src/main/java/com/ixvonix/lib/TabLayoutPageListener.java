/*
 * Keeps a tab strip in step with a ViewPager, holding it only weakly and skipping work once it is
 * gone. It records the last two ViewPager scroll states (0 idle, 1 dragging, 2 settling) to decide
 * when the indicator follows scroll offsets.
 */
package com.ixvonix.lib;

import androidx.viewpager.widget.ViewPager;

import java.lang.ref.WeakReference;

public final class TabLayoutPageListener implements ViewPager.OnPageChangeListener {
    public int currentState;
    public int previousState;
    public final WeakReference tabLayoutRef;

    public TabLayoutPageListener(Interpolators tabLayout) {
        this.tabLayoutRef = new WeakReference(tabLayout);
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
        this.previousState = this.currentState;
        this.currentState = state;
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        Interpolators tabLayout = (Interpolators) this.tabLayoutRef.get();
        // Offsets are ignored while settling unless the state before was dragging; idle followed
        // by settling skips them.
        if (tabLayout != null && (this.currentState != 2 || this.previousState == 1)) {
            tabLayout.setScrollPosition(positionOffset, position);
        }
    }

    @Override
    public final void onPageSelected(int position) {
        Interpolators tabLayout = (Interpolators) this.tabLayoutRef.get();
        if (tabLayout != null && tabLayout.getSelectedTabPosition() != position) {
            // True when idle, or when settling straight from idle; settling after a drag gives
            // false.
            boolean shouldUpdateIndicator = this.currentState == 0 || (this.currentState == 2 && this.previousState == 0);
            tabLayout.selectTab((TextItem) tabLayout.tabs.get(position), shouldUpdateIndicator);
        }
    }
}
