// Stand-in for Material's com.google.android.material.carousel.CarouselLayoutManager (Material 1.9 and
// later, whose values hold aapt2's <macro> tags, which the build's aapt 1 can't link): a RecyclerView
// layout manager of default layout params; its own requestLayout is what the build asks of it.
package com.google.android.material.carousel;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class CarouselLayoutManager extends RecyclerView.LayoutManager {
    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
