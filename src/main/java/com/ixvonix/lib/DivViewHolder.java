/*
 * Holds an index together with a layout description and its view. The description must not be
 * null; the view is not checked.
 */
package com.ixvonix.lib;

import android.view.View;

/**
 * 包含布局描述和对应的View视图
 */
public final class DivViewHolder {
    public final int index;

    /**
     * 布局描述
     */
    public final BaseSource div;
    public final View view;

    public DivViewHolder(int index, BaseSource div, View view) {
        Intrinsics.checkNotNullParameter(div, "div");
        this.index = index;
        this.div = div;
        this.view = view;
    }
}
