/*
 * One touch listener whose mode, fixed at construction, selects its behavior. Modes 0, 1, 2, 4 and
 * 5 consume every event by returning true. Modes 3, 6 and 7 pass the view and event to a matching
 * static handler. Any other mode falls to wa.a, and for these the handler's return value decides
 * whether the event is consumed.
 */
package com.ixvonix.lib;

import android.view.MotionEvent;
import android.view.View;

import com.norsalix.art.activity.HalloweenPromotionStoreActivity;
import com.norsalix.art.activity.PaintingTaskActivity;

public final class TouchDispatcher implements View.OnTouchListener {
    public final int mode;

    public TouchDispatcher(int i) {
        this.mode = i;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.mode) {
            case 0:
            case 1:
                break;
            case 2:
                {
                    // Reads a static field but does not use it, so mode 2 behaves like modes 0 and
                    // 1.
                    int state = HalloweenPromotionStoreActivity.touchState;
                    break;
                }
            case 3:
                return com.inmobi.media.N6.a(view, motionEvent);
            case 5:
                {
                    // Reading the field does not change the result; this case then runs into case
                    // 4.
                    int state = PaintingTaskActivity.touchState;
                }
                // falls through and consumes the event
            case 4:
                return true;
            case 6:
                return com.applovin.impl.adview.b.c(view, motionEvent);
            case 7:
                return com.applovin.impl.v1.E(view, motionEvent);
            default:
                return com.inmobi.media.wa.a(view, motionEvent);
        }
        // Modes 0, 1 and 2 leave the switch by break and reach this line, so they also consume the
        // event.
        return true;
    }
}
