package com.ixvonix.lib;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * A container whose children wrap in rows or columns; the wrap direction (0 horizontal,
 * 1 vertical, as LambdaDispatcher kind 11 sets it from the div's orientation) lays them out again.
 */
public class WrapLayout extends FrameLayout {
    private int wrapDirection = 1;

    public WrapLayout(Context context) {
        super(context);
    }

    public int getWrapDirection() {
        return wrapDirection;
    }

    public void setWrapDirection(int direction) {
        if (wrapDirection != direction) {
            wrapDirection = direction;
            requestLayout();
        }
    }
}
