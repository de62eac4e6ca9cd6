/*
 * A grid layout manager that records the heights of attached children after every completed layout
 * and reports its own vertical scroll offset. While the first item is visible, the offset comes
 * from that item's position. Past the first item, the offset is a fixed value derived from the
 * display height.
 */
package com.norsalix.art.view;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvonix.lib.Checks;
import com.ixvonix.lib.DisplayUtils;
import com.ixvonix.lib.EmptyArray;

import org.jetbrains.annotations.NotNull;

import java.util.HashMap;

public final class WallpaperRecommendListGridLayoutManager extends GridLayoutManager {
    /**
     * Keys are indexes among the currently attached children, rewritten after each completed
     * layout. Entries for indexes at or beyond the current child count keep values from earlier
     * layouts.
     */
    public final HashMap<Integer, Integer> childHeights;
    public final FragmentActivity activity;

    public WallpaperRecommendListGridLayoutManager(FragmentActivity activity, int spanCount) {
        super(activity, spanCount);
        this.activity = activity;
        this.childHeights = new HashMap<>();
    }

    @Override
    public final int computeVerticalScrollOffset(@NotNull RecyclerView.State state) {
        Checks.checkParameterNotNull(state, "state");
        if (getChildCount() == 0) {
            return 0;
        }
        try {
            int findFirstVisibleItemPosition = findFirstVisibleItemPosition();
            // Past the first item, report a fixed offset derived from the screen height
            if (findFirstVisibleItemPosition > 0) {
                // Once the first visible position is past 0, the reported offset no longer changes
                // with further scrolling.
                return EmptyArray.roundToInt((activity.getResources().getDisplayMetrics().heightPixels) - DisplayUtils.dpToPx(150.0f));
            }
            View findViewByPosition = findViewByPosition(findFirstVisibleItemPosition);
            Checks.checkNotNull(findViewByPosition);
            // With the first item at the top, the offset is how far its top has moved above the
            // list. For example, a Y of -120 gives 120.
            int y = -((int) findViewByPosition.getY());
            for (int i = 0; i < findFirstVisibleItemPosition; i++) {
                y += childHeights.get(i) != null ? childHeights.get(i) : 0;
            }
            return y;
        } catch (Exception e) {
            return 0;
        }
    }

    @Override
    public final void onLayoutCompleted(@NotNull RecyclerView.State state) {
        super.onLayoutCompleted(state);
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            this.childHeights.put(i, getChildAt(i) != null ? getChildAt(i).getHeight() : 0);
        }
    }
}
