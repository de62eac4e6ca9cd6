package com.ixvonix.lib;

import android.view.View;

/**
 * Title row over the hot words of the search page, with its "more" button.
 */
public final class HotTitleViewHolder extends TitleViewHolder {
    public final View moreButton;

    public HotTitleViewHolder(View view, int viewType) {
        super(view, viewType);
        this.moreButton = view.findViewById(ViewIds2.tv_more);
    }
}
