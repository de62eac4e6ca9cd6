/*
 * Holds a TabLayout's tab views and draws the selected-tab indicator drawable behind them. The
 * indicator's left and right edges come from updateIndicator, setIndicatorFromTabs or the update
 * listener set up by animateIndicator. draw then sets its top and bottom from the tab layout's
 * indicator gravity. onLayout snaps the indicator to its position, or retargets a running
 * animation at the selected tab. onMeasure gives the tabs equal widths when tabGravity is 1 or
 * mode is 2, and switches to gravity 0 when they don't fit.
 */
package com.ixvonix.lib;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.tabs.TabLayout;
import com.safedk.android.analytics.brandsafety.DetectTouchUtils;

public final class TabIndicatorLayout extends LinearLayout {
    public final TabLayout tabLayout;
    /**
     * Stays null until animateIndicator first runs with animation requested; that animator is
     * later reused when only its listener is swapped.
     */
    public ValueAnimator animator;
    public static final int DEFAULT_VALUE = 0;

    @Override
    public final void draw(Canvas canvas) {
        int top;
        int height;
        int i;
        Drawable drawable = this.tabLayout.tabSelectedIndicator;
        // The indicator thickness is the current bounds height when it is non-negative, else the
        // drawable's intrinsic height.
        if (drawable.getBounds().height() >= 0) {
            i = drawable.getBounds().height();
        } else {
            i = drawable.getIntrinsicHeight();
        }
        TabLayout tabLayout = this.tabLayout;
        int i2 = tabLayout.tabIndicatorGravity;
        // Gravity 0 puts the band at the bottom, 1 centres it, 2 puts it at the top and 3
        // stretches it to full height; any other value collapses it to zero height. For example,
        // with height 48 and thickness 4, bottom gives 44 to 48, centre gives 22 to 26 and top
        // gives 0 to 4.
        if (i2 == 0) {
            height = getHeight() - i;
            i = getHeight();
            top = height;
            height = i;
        } else if (i2 == 1) {
            height = ((getHeight() - i) / 2) + 0;
            i = ((getHeight() + i) / 2) + 0;
            top = height;
            height = i;
        } else {
            if (i2 == 2) {
                top = 0;
                height = i;
            } else if (i2 != 3) {
                top = 0;
                height = 0;
            } else {
                top = 0;
                height = getHeight();
            }

        }

        // Only a positive-width indicator is drawn. setIndicatorFromTabs sets left and right to -1
        // when no tab can be measured, giving zero width and so no drawing.
        if (drawable.getBounds().width() > 0) {
            Rect bounds = drawable.getBounds();
            drawable.setBounds(bounds.left, top, bounds.right, height);
            this.tabLayout.tabSelectedIndicator.draw(canvas);
        }

        // The indicator is painted before super.draw, so the tab views draw over it.
        super.draw(canvas);
    }

    @Override
    public final void onLayout(boolean z, int i, int i2, int i3, int i4) {
        super.onLayout(z, i, i2, i3, i4);
        ValueAnimator valueAnimator = this.animator;
        TabLayout tabLayout = this.tabLayout;
        // With no running animation, the indicator snaps to indicatorPosition, which is first
        // taken from the selected tab if it is still -1.
        if (valueAnimator == null || !valueAnimator.isRunning()) {
            if (tabLayout.indicatorPosition == -1) {
                tabLayout.indicatorPosition = tabLayout.getSelectedTabPosition();
            }

            this.updateIndicator(tabLayout.indicatorPosition);
            return;
        }

        // While an animation runs, it is retargeted at the selected tab by swapping its update
        // listener; no new animator is started.
        this.animateIndicator(tabLayout.getSelectedTabPosition(), -1, false);
    }

    @Override
    public final void onMeasure(int i, int i2) {
        super.onMeasure(i, i2);
        int mode = MeasureSpec.getMode(i);
        // Equal widths apply only under an exact width spec when tabGravity is 1 or mode is 2.
        if (mode == MeasureSpec.EXACTLY) {
            TabLayout tabLayout = this.tabLayout;
            if (tabLayout.tabGravity == 1 || tabLayout.mode == 2) {
                int childCount = getChildCount();
                int i3 = 0;

                // The widest visible child's measured width becomes the common tab width.
                for (int i4 = DEFAULT_VALUE; i4 < childCount; ++i4) {
                    View childAt = getChildAt(i4);
                    if (childAt.getVisibility() == View.VISIBLE) {
                        i3 = Math.max(i3, childAt.getMeasuredWidth());
                    }
                }

                if (i3 > 0) {
                    boolean change = false;
                    // The tabs fit if their count times the widest width is no more than the
                    // measured width minus 16 dp on each side. For example, with 16 dp at 32 px, 3
                    // tabs of 100 px need 300 ≤ width − 64. If they fit, each child gets that
                    // fixed width and zero weight; otherwise gravity becomes 0 and the tab views
                    // are updated.
                    int j = (int) DisplayUnits.dpToPx(16, this.getContext());
                    if (i3 * childCount <= this.getMeasuredWidth() - j * 2) {
                        for (int i6 = DEFAULT_VALUE; i6 < childCount; ++i6) {
                            LayoutParams layoutParams = (LayoutParams) this.getChildAt(i6).getLayoutParams();
                            if (layoutParams.width != i3 || layoutParams.weight != 0.0F) {
                                layoutParams.width = i3;
                                layoutParams.weight = 0.0F;
                                change = true;
                            }
                        }
                    } else {
                        this.tabLayout.tabGravity = 0;
                        this.tabLayout.updateTabViews(false);
                        change = true;
                    }

                    // A second measure runs only when layout params or gravity changed, so the
                    // children pick up their new widths.
                    if (change) {
                        super.onMeasure(i, i2);
                    }
                }
            }
        }
    }

    public TabIndicatorLayout(TabLayout tabLayout, Context context) {
        super(context);
        this.tabLayout = tabLayout;
        // Without this, a LinearLayout with no background can skip its own drawing pass, and this
        // view needs draw() to paint the indicator.
        this.setWillNotDraw(false);
    }

    public final void updateIndicator(int i) {
        TabLayout tabLayout = this.tabLayout;
        // While the pager is scrolling, an already drawn indicator keeps its position.
        boolean keepPosition = false;
        if (tabLayout.viewPagerScrollState != 0) {
            Rect bounds = tabLayout.getTabSelectedIndicator().getBounds();
            // Bounds of -1 and -1 mean the indicator has no position yet, so it is still placed
            // even while the pager scrolls.
            if (bounds.left != -1 || bounds.right != -1) {
                keepPosition = true;
            }
        }

        if (!keepPosition) {
            View childAt = this.getChildAt(i);
            WatermarkHelper tabIndicatorInterpolator = tabLayout.tabIndicatorInterpolator;
            Drawable tabSelectedIndicator = tabLayout.tabSelectedIndicator;
            tabIndicatorInterpolator.getClass();
            // The left and right edges come from the helper measuring child i; top and bottom keep
            // whatever draw last set. Recording i lets onLayout restore the indicator later.
            RectF r = WatermarkHelper.tabBounds(tabLayout, childAt);
            int left = (int) r.left;
            Rect bounds2 = tabSelectedIndicator.getBounds();
            tabSelectedIndicator.setBounds(left, bounds2.top, (int) r.right, tabSelectedIndicator.getBounds().bottom);
            tabLayout.indicatorPosition = i;
        }
    }

    public final void setIndicatorHeight(int i) {
        TabLayout tabLayout = this.tabLayout;
        Rect bounds = tabLayout.tabSelectedIndicator.getBounds();
        // Bounds running from 0 to i make the height equal i, and draw reads this back as the band
        // thickness before the requested layout.
        tabLayout.tabSelectedIndicator.setBounds(bounds.left, DEFAULT_VALUE, bounds.right, i);
        this.requestLayout();
    }

    public final void setIndicatorFromTabs(View view, View view2, float f) {
        TabLayout tabLayout = this.tabLayout;
        // A missing or unmeasured first tab sets the edges to -1 so draw skips the indicator;
        // otherwise the interpolator places it between the two tabs at offset f.
        if (view != null && view.getWidth() > 0) {
            tabLayout.tabIndicatorInterpolator.setBoundsForOffset(tabLayout, view, view2, f, tabLayout.tabSelectedIndicator);
        } else {
            Drawable tabSelectRecive = tabLayout.tabSelectedIndicator;
            tabSelectRecive.setBounds(-1, tabSelectRecive.getBounds().top, -1, tabLayout.tabSelectedIndicator.getBounds().bottom);
        }

        this.postInvalidateOnAnimation();
    }

    public final void animateIndicator(int i, int i2, boolean z) {
        TabLayout tabLayout = this.tabLayout;
        // Nothing happens when the indicator already targets i; a missing child at i makes the
        // indicator snap to the selected tab instead.
        if (tabLayout.indicatorPosition != i) {
            View childAt = this.getChildAt(tabLayout.getSelectedTabPosition());
            View childAt2 = this.getChildAt(i);
            if (childAt2 == null) {
                this.updateIndicator(tabLayout.getSelectedTabPosition());
            } else {
                // indicatorPosition changes before animating, so repeated calls for the same
                // target are ignored while the animation runs.
                tabLayout.indicatorPosition = i;
                IndicatorUpdateListener updateListener = new IndicatorUpdateListener(childAt, childAt2, 1, this);
                // When z is true, a new animator runs for i2 ms from 0 to 1 with the tab layout's
                // interpolator. When z is false, the existing animator keeps its timing and only
                // its listener is replaced.
                if (z) {
                    ValueAnimator valueAnimator = new ValueAnimator();
                    (this.animator = valueAnimator).setInterpolator(tabLayout.tabIndicatorTimeInterpolator);
                    valueAnimator.setDuration(i2);
                    valueAnimator.setFloatValues(0.0f, 1.0f);
                    valueAnimator.addUpdateListener(updateListener);
                    valueAnimator.start();
                } else {
                    this.animator.removeAllUpdateListeners();
                    this.animator.addUpdateListener(updateListener);
                }

            }
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Each touch event is first reported to a touch-detection hook, then dispatched normally,
        // and the normal dispatch decides the return value.
        DetectTouchUtils.viewOnTouch("com.airbnb.lottie", this, event);
        return super.dispatchTouchEvent(event);
    }
}
