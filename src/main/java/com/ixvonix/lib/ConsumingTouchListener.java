/*
 * Touch listener whose result depends only on its mode: modes 0 and 1 report every touch as
 * handled, and any other mode lets it through.
 */
package com.ixvonix.lib;

import android.view.MotionEvent;
import android.view.View;

public final class ConsumingTouchListener implements View.OnTouchListener { // 拦截点击穿透

    public final int mode;

    public ConsumingTouchListener(int mode) { // 取值: 0 或 1 = 消费触摸事件，其他 = 不消费
        this.mode = mode;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning true tells the view system this view handled the event; returning false leaves
        // it to normal dispatch.
        switch (this.mode) {
            case 0:
                return true;
            case 1:
                return true;
            default:
                return false;
        }
    }

}
