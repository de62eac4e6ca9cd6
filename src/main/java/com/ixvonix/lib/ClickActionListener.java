/*
 * Acts as one click listener whose action is picked by the integer kind given at construction;
 * only kinds 6 and 7 make calls, and the others return without acting.
 */
package com.ixvonix.lib;

import android.view.View;

import com.norsalix.art.activity.DeveloperActivity;
import com.norsalix.art.activity.PushTestActivity;
import com.smaato.sdk.core.ui.ProgressView;
import com.elrotix.app.pushmsg.IdlePushMsgManager;

public final class ClickActionListener implements View.OnClickListener {
    public final int kind;

    public ClickActionListener(int kind) {
        this.kind = kind;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        // Several cases only read a static field and do nothing else.
        switch (this.kind) {
            case 0:
                return;
            case 1:
                return;
            case 2:
            case 3:
                boolean debugMode = DeveloperActivity.debugModeEnabled;
                return;
            case 4:
                return;
            case 5:
                return;
            case 6:
                // The clicked view is passed straight to ProgressView, and nothing else is done.
                ProgressView.a(v);
                return;
            case 7:
                int defaultValue = PushTestActivity.defaultValue;
                // On each click the idle push manager is initialized, given an item callback, fed
                // one item, then updated and checked, in that order.
                IdlePushMsgManager.init();
                IdlePushMsgManager.setGetItemCallback(new PushItemCallback(17));
                IdlePushMsgManager.addItem(0, 0);
                IdlePushMsgManager.update();
                IdlePushMsgManager.check();
                return;
            case 8:
                return;
            case 9:
                return;
            // Kinds outside 0 to 9 also do nothing.
            default:
                return;
        }
    }
}
