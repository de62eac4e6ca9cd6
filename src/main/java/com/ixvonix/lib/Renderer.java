/*
 * Declares what a renderer of positioned items must answer: item style, index, size and drawing
 * rectangle, plus scroll updates. The four event callbacks default to no-ops.
 */
package com.ixvonix.lib;

import android.graphics.RectF;

public interface Renderer {
    ShapeStyle getItemAt(int position);

    int getItemIndex(int position);

    int resolveItemIndex(int position);

    float getItemSize(int position);

    RectF getRectForPosition(float x, float y, float size, boolean rtl);

    void updateScroll(float offset, int position);

    default void onItemChanged(int position) {
    }

    default void onPageSelected(int position) {
    }

    default void onScrollProgress(float progress) {
    }

    default void onZoomChanged(float zoom) {
    }
}
