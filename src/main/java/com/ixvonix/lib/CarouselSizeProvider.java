/*
 * Reports layout bounds for a carousel from a CarouselLayoutManager: height and the horizontal
 * edges come from the manager's size and padding. The top and bottom edges are fixed at zero.
 */
package com.ixvonix.lib;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class CarouselSizeProvider extends CarouselAxis {
    public final CarouselLayoutManager layoutManager;

    public CarouselSizeProvider(CarouselLayoutManager carouselLayoutManager) {
        super(1);
        this.layoutManager = carouselLayoutManager;
    }

    @Override
    public final int containerHeight() {
        return this.layoutManager.getHeight();
    }

    @Override
    public final int leftEdge() {
        return this.layoutManager.getPaddingLeft();
    }

    @Override
    public final int rightEdge() {
        RecyclerView.LayoutManager layoutManager = this.layoutManager;
        // The right edge is the width minus the right padding. For example, a width of 1080 with
        // padding 24 gives 1056.
        return layoutManager.getWidth() - layoutManager.getPaddingRight();
    }

    @Override
    public final int topEdge() {
        // Neither the top nor the bottom edge applies vertical padding.
        return 0;
    }

    @Override
    public final int bottomEdge() {
        return 0;
    }
}
