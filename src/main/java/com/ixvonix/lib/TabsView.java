package com.ixvonix.lib;

import android.content.Context;
import android.widget.LinearLayout;

/** The view of a layout's tabs part: its titles over its pages. */
public class TabsView extends LinearLayout {
    public TabsView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }
}
