/*
 * Smooth scroller for a material carousel layout manager that overrides how LinearSmoothScroller
 * computes its target offsets and direction. Both distance methods return zero and the direction
 * method returns null; each first calls getClass() on the manager, which throws a
 * NullPointerException if it is null.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.graphics.PointF;
import android.view.View;

import androidx.recyclerview.widget.LinearSmoothScroller;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class CarouselSmoothScroller extends LinearSmoothScroller {
    public final CarouselLayoutManager layoutManager;

    public CarouselSmoothScroller(CarouselLayoutManager carouselLayoutManager, Context context) {
        super(context);
        this.layoutManager = carouselLayoutManager;
    }

    @Override
    public int calculateDxToMakeVisible(View view, int snapPref) {
        this.layoutManager.getClass();
        return 0;
    }

    @Override
    public int calculateDyToMakeVisible(View view, int snapPref) {
        this.layoutManager.getClass();
        return 0;
    }

    @Override // androidx.recyclerview.widget.LinearSmoothScroller
    public final PointF computeScrollVectorForPosition(int i) {
        this.layoutManager.getClass();
        return null;
    }
}
