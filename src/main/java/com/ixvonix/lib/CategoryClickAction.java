/*
 * Reports a category banner's click and asks the adapter's fragment to select the tab for the
 * banner's key; a banner without a key does nothing.
 */
package com.ixvonix.lib;

import android.view.View;

/** A category banner's click: the library turns to that category's tab. */
public final class CategoryClickAction implements View.OnClickListener {
    public final CategoryBannerItem item;
    public final BannerPagerAdapter adapter;
    public final int index;
    public final int kind;

    public CategoryClickAction(CategoryBannerItem item, BannerPagerAdapter adapter, int index, int kind) {
        this.item = item;
        this.adapter = adapter;
        this.index = index;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (item.categoryKey == null) {
            return;
        }
        // The click is reported before the tab changes, so it is logged even if selecting the tab
        // throws.
        BannerPagerAdapter.Companion.reportBannerClick(item.categoryKey);
        adapter.getFragment().selectTabForTask(item.categoryKey);
    }
}
