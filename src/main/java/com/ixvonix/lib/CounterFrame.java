package com.ixvonix.lib;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The frame over a div that holds the error counter in its corner. */
public final class CounterFrame extends FrameLayout {
    public static final Object Companion = new Object();

    public CounterFrame(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
