package com.ixvonix.lib;

import android.view.View;

/**
 * Long-click listeners chosen by kind. Kind 2: a long press on a colour of the painting screen's
 * colour list (GroupIdAdapter) chooses that colour as its click does, and is consumed.
 */
public final class LongClickDispatcher implements View.OnLongClickListener {
    public final int kind;
    public final Object target;
    public final Object arg;

    public LongClickDispatcher(int kind, Object target, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public boolean onLongClick(View view) {
        new ClickDispatcher(25, (GroupIdAdapter) target, (GroupItem) arg).onClick(view);
        return true;
    }
}
