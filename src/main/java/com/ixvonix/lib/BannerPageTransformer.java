package com.ixvonix.lib;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

/**
 * The library banner pager's transformer: the pager keeps its padding (it does not clip to it) and
 * each page is pulled towards the current one by offset pixels per page of distance, so the edges
 * of the neighbouring banners show at both sides.
 */
public final class BannerPageTransformer implements ViewPager2.PageTransformer {
    public final float offset;

    public BannerPageTransformer(float offset) {
        this.offset = offset;
    }

    @Override
    public void transformPage(@NonNull View page, float position) {
        page.setTranslationX(-this.offset * position);
    }
}
