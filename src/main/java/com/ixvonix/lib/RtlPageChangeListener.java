/*
 * Sits between an RtlViewPager and a client listener. When the pager is laid out right to left and
 * has a wrapped adapter, page indices and scroll offsets are mirrored. Otherwise events pass
 * through unchanged. Scroll-state changes always pass straight through.
 */
package com.ixvonix.lib;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager.OnPageChangeListener that wraps another listener and converts all events from RTL
 * to LTR.
 */
public final class RtlPageChangeListener implements ViewPager.OnPageChangeListener {
  public final RtlViewPager viewPager;
  public final ViewPager.OnPageChangeListener listener;

  /**
   * Constructs a RtlPageChangeListener that wraps the given {@code listener}.
   *
   * @param listener listener to get the processed events.
   */
  public RtlPageChangeListener(RtlViewPager viewPager,
                               ViewPager.OnPageChangeListener listener) {
    NullChecks.checkParameter(listener, "listener");
    this.viewPager = viewPager;
    this.listener = listener;
  }

  @Override
  public void onPageScrollStateChanged(int state) {
    this.listener.onPageScrollStateChanged(state);
  }

  @Override
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    float newPositionOffset = positionOffset;
    int newPositionOffsetPixels = positionOffsetPixels;
    int newPosition = position;
    PagerAdapter adapter = RtlViewPager.getWrappedAdapter(this.viewPager);
    if (RtlUtils.isRtl(this.viewPager) && adapter != null) {
      int totalItems = adapter.getCount();
      float pagerWidth = (float) this.viewPager.getWidth();
      // Computes the pixels by which the scroll runs past the start of the current page, counting
      // the part of the pager the page does not fill.
      int currentOffset = (int) ((1 - adapter.getPageWidth(newPosition)) * pagerWidth) + newPositionOffsetPixels;
      // The loop moves to the next page while the offset is still positive, subtracting each
      // page's width. Example: width 1000, pages of width 1, 5 items, position 1, 300 pixels. The
      // offset becomes 300, then -700 at position 2.
      while (newPosition < totalItems && currentOffset > 0) {
        ++newPosition;
        currentOffset -= (int) (adapter.getPageWidth(newPosition) * (float) this.viewPager.getWidth());
      }

      // Mirrors the index. In the example above, 5 - 2 - 1 gives 2, with 700 pixels and an offset
      // of 0.7.
      newPosition = totalItems - newPosition - 1;
      newPositionOffsetPixels = -currentOffset;
      newPositionOffset = (float) newPositionOffsetPixels / (adapter.getPageWidth(newPosition) * (float) this.viewPager.getWidth());
    }

    this.listener.onPageScrolled(newPosition, newPositionOffset, newPositionOffsetPixels);
  }

  @Override
  public void onPageSelected(int position) {
    int newPosition = position;
    PagerAdapter adapter = RtlViewPager.getWrappedAdapter(this.viewPager);
    if (RtlUtils.isRtl(this.viewPager) && adapter != null) {
      // Mirrors the index; with 5 items, position 0 becomes 4.
      newPosition = adapter.getCount() - position - 1;
    }

    this.listener.onPageSelected(newPosition);
  }
}
