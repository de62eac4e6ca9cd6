package com.ixvonix.lib;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * The module detail grid's cell widths: in a daily module (type 4) the first card, the newest
 * day's, takes the whole row of spanCount columns; every other card takes one column.
 */
public final class SpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final int moduleType;
    public final int spanCount;

    public SpanSizeLookup(int moduleType, int spanCount) {
        this.moduleType = moduleType;
        this.spanCount = spanCount;
    }

    @Override
    public int getSpanSize(int position) {
        return moduleType == 4 && position == 0 ? spanCount : 1;
    }
}
