/*
 * Reacts to AppBarLayout offset changes in one of two ways picked by mode. Mode 0 drives a
 * CollapsingToolbarLayout: it moves each child according to its params mode, then recomputes the
 * scrim, fade and collapse values in the layout's CollapsingTextState. Any other mode records in
 * an AppBarState whether the bar sits at either end of its range. Each branch casts target, so its
 * runtime type must match mode or the first offset change fails with ClassCastException.
 */
package com.ixvonix.lib;

import android.view.View;
import android.widget.FrameLayout;

import androidx.core.math.MathUtils;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import java.util.WeakHashMap;

public final class AppBarOffsetListener implements AppBarOffsetCallback
{
    public final int mode;
    public final Object target;
    
    public AppBarOffsetListener(final Object target, final int mode) {
        this.mode = mode;
        this.target = target;
    }
    
    @Override
    public final void a(final AppBarLayout appBarLayout, final int n) {
        final int mode = this.mode;
        boolean h = false;
        switch (mode) {
            default: {
                // With a total scroll range of 200, n = 0 gives expanded true and collapsed false,
                // n = -200 gives expanded false and collapsed true, and n = -50 leaves both false.
                final boolean h2 = n >= 0;
                if (appBarLayout.getTotalScrollRange() + n <= 0) {
                    h = true;
                }
                final AppBarState state = (AppBarState)this.target;
                state.expanded = h2;
                state.collapsed = h;
                return;
            }
            case 0: {
                // Moves the toolbar's children for the new offset and updates scrim and title state.
                final CollapsingToolbarLayout toolbarLayout = (CollapsingToolbarLayout)this.target;
                // n is stored in z before anything else because the currentOffset step near the
                // end reads z back.
                toolbarLayout.z = n;
                final WindowInsetsCompat insets = toolbarLayout.B;
                int insetTop;
                if (insets != null) {
                    insetTop = insets.k();
                }
                else {
                    insetTop = 0;
                }
                final int childCount = toolbarLayout.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    final View child = toolbarLayout.getChildAt(i);
                    final ToolbarChildParams params = (ToolbarChildParams)child.getLayoutParams();
                    final ChildOffsetHelper offsetHelper = CollapsingToolbarLayout.b(child);
                    final int childMode = params.mode;
                    if (childMode != 1) {
                        if (childMode == 2) {
                            // Example: parallaxFactor 0.5 and n = -100 give Math.round(50.0) = 50;
                            // children whose params mode is neither 1 nor 2 are not moved at all.
                            offsetHelper.applyOffset(Math.round(-n * params.parallaxFactor));
                        }
                    }
                    else {
                        final ChildOffsetHelper pinnedHelper = CollapsingToolbarLayout.b(child);
                        final FrameLayout.LayoutParams pinnedParams = (ToolbarChildParams)child.getLayoutParams();
                        // The offset follows -n but is clamped between 0 and height minus baseTop,
                        // child height and bottom margin; with height 300, baseTop 0, child height
                        // 56 and margin 0, n = -100 gives 100 while n = -400 stops at 244.
                        offsetHelper.applyOffset(MathUtils.clamp(-n, 0,
                                toolbarLayout.getHeight() - pinnedHelper.baseTop - child.getHeight() - pinnedParams.bottomMargin));
                    }
                }
                toolbarLayout.d();
                if (toolbarLayout.q != null && insetTop > 0) {
                    final WeakHashMap viewMap = ViewCompat.a;
                    toolbarLayout.postInvalidateOnAnimation();
                }
                final int height = toolbarLayout.getHeight();
                final WeakHashMap viewMap = ViewCompat.a;
                // Example: height 300, minimum height 56 and an inset of 24 give a range of 220.
                final int range = height - toolbarLayout.getMinimumHeight() - insetTop;
                final float trigger = height - toolbarLayout.getScrimVisibleHeightTrigger();
                final float rangeF = range;
                // With a scrim trigger of 200 that height yields 100, so the fraction is 100/220,
                // about 0.45; Math.min caps it at 1 whenever the trigger value exceeds the range.
                final float fraction = Math.min(1.0F, trigger / rangeF);
                final CollapsingTextState textState = toolbarLayout.l;
                textState.scrimFraction = fraction;
                textState.fadeFraction = StateUtil.blend(1.0F, fraction, 0.5F, fraction);
                textState.currentOffset = toolbarLayout.z + range;
                // Continuing the example, n = -110 gives a collapse fraction of 110/220 = 0.5, and
                // currentOffset above becomes -110 + 220 = 110.
                textState.setCollapseFraction(Math.abs(n) / rangeF);
                return;
            }
        }
    }
}
