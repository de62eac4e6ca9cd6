/*
 * Supplies carousel layout bounds from a CarouselLayoutManager's current size and padding. The
 * main axis runs from 0 to the height minus the bottom padding. The cross axis starts at the top
 * padding and spans the full width.
 */
package com.ixvonix.lib;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class CarouselBoundsProvider extends CarouselAxisHelper {
    public final CarouselLayoutManager layoutManager;

    public CarouselBoundsProvider(CarouselLayoutManager carouselLayoutManager) {
        super(0);
        this.layoutManager = carouselLayoutManager;
    }

    @Override // CarouselAxisHelper
    public final int getMainAxisEnd() {
        return this.layoutManager.getHeight() - this.layoutManager.getPaddingBottom();
    }

    @Override // CarouselAxisHelper
    public final int getMainAxisStart() {
        return 0;
    }

    @Override // CarouselAxisHelper
    public final int getCrossAxisSize() {
        return this.layoutManager.getWidth();
    }

    @Override // CarouselAxisHelper
    public final int getScrollableExtent() {
        // The extent is the full width when the manager's w() returns true, and zero otherwise.
        return this.layoutManager.w() ? this.layoutManager.getWidth() : 0;
    }

    @Override // CarouselAxisHelper
    public final int getCrossAxisStart() {
        return this.layoutManager.getPaddingTop();
    }
}
