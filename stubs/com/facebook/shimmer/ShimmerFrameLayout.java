// Stand-in for Facebook's com.facebook.shimmer.ShimmerFrameLayout (Shimmer, whose public release
// names these members startShimmer/stopShimmer; the app calls them by their shrunk names a and b):
// a FrameLayout that records whether its shimmer runs and draws its children unchanged.
package com.facebook.shimmer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ShimmerFrameLayout extends FrameLayout {
    private boolean shimmering;
    /** showShimmer (Shimmer's mShowShimmer under its shrunk name): whether the shimmer is drawn. */
    public boolean c = true;

    public ShimmerFrameLayout(Context context) {
        super(context);
    }

    public ShimmerFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShimmerFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** startShimmer; it does nothing while shimmers are switched off (e.a). */
    public void a() {
        if (e.a) shimmering = true;
    }

    /** stopShimmer. */
    public void b() {
        shimmering = false;
    }

    public boolean isShimmerStarted() {
        return shimmering;
    }
}
