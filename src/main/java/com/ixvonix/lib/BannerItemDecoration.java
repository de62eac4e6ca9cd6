/*
 * Draws the dots over the pager's pages. On each draw it reads the adapter's count and the layout
 * manager's visible position, so the indicator follows scrolling with no stored state. The paints
 * and sizes are fixed at construction.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The library banner pager's page indicator (added when there is more than one banner): a row of
 * dots centred at the pager's bottom, one a banner, the shown banner's dot in the active colour.
 */
public final class BannerItemDecoration extends RecyclerView.ItemDecoration {
    private final Paint activePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint normalPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius = DisplayUtils.dpToPx(3.0f);
    private final float spacing = DisplayUtils.dpToPx(12.0f);
    private final float bottomMargin = DisplayUtils.dpToPx(10.0f);

    public BannerItemDecoration(Context context) {
        activePaint.setColor(context.getResources().getColor(ColorResources.banner_indicator_active));
        normalPaint.setColor(context.getResources().getColor(ColorResources.banner_indicator_normal));
    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.Adapter adapter = parent.getAdapter();
        int count = adapter != null ? adapter.getItemCount() : 0;
        // No dots are drawn for zero or one page, or when positions can't be read from a
        // LinearLayoutManager.
        if (count <= 1 || !(parent.getLayoutManager() instanceof LinearLayoutManager)) {
            return;
        }
        LinearLayoutManager manager = (LinearLayoutManager) parent.getLayoutManager();
        // Mid-swipe, no page may be fully visible (NO_POSITION), so the first partly visible page
        // is marked instead.
        int current = manager.findFirstCompletelyVisibleItemPosition();
        if (current == RecyclerView.NO_POSITION) {
            current = manager.findFirstVisibleItemPosition();
        }
        // This centres the row. For example, 5 dots with 36px spacing span 144px between the outer
        // centres, so in a 1080px pager the first dot's centre is at (1080-144)/2 = 468.
        float startX = (parent.getWidth() - spacing * (count - 1)) / 2f;
        float y = parent.getHeight() - bottomMargin - radius;
        for (int i = 0; i < count; i++) {
            canvas.drawCircle(startX + spacing * i, y, radius, i == current ? activePaint : normalPaint);
        }
    }
}
