/*
 * Click listener that forwards each click, with the clicked view, to one of two static methods on
 * the held target's class, chosen by type.
 */
package com.ixvonix.lib;

import android.view.View;

public final class ClickHandler implements View.OnClickListener {
    public final int type;
    public final com.applovin.impl.q target;

    public ClickHandler(com.applovin.impl.q target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        // Only type 0 reaches b; every other value, including 1, goes to a.
        switch (this.type) {
            case 0:
                com.applovin.impl.q.b(this.target, v);
                return;
            default:
                com.applovin.impl.q.a(this.target, v);
                return;
        }
    }
}
