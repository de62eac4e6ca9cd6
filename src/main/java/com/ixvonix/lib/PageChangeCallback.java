/*
 * Forwards ViewPager2's page selections to a Kotlin function. The int position is boxed into an
 * Integer, and the function's return value is ignored.
 */
package com.ixvonix.lib;

import androidx.viewpager2.widget.ViewPager2;

import kotlin.jvm.functions.Function1;

/**
 * Hands each selected page's position to an action.
 */
public final class PageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final Function1 onSelected;

    public PageChangeCallback(Function1 onSelected) {
        this.onSelected = onSelected;
    }

    @Override
    public void onPageSelected(int position) {
        onSelected.invoke(position);
    }
}
