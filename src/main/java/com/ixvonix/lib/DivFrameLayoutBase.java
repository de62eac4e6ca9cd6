package com.ixvonix.lib;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The frame layout a layout's container views are built on. */
public class DivFrameLayoutBase extends FrameLayout {

    public DivFrameLayoutBase(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
