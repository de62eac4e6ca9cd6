package com.ixvonix.lib;

import android.view.MotionEvent;
import android.view.View;

/**
 * A search result card's touches while its long press is on: the card shows itself pressed while
 * a finger is down; the touch then goes on to the card's click and long-click listeners.
 */
public final class ItemTouchListener implements View.OnTouchListener {
    public ItemTouchListener(SearchResultAdapter adapter, int position) {
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                view.setPressed(true);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                view.setPressed(false);
                break;
            default:
                break;
        }
        return false;
    }
}
