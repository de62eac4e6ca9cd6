package com.ixvonix.lib;

import android.view.View;

import com.elrotix.app.pushmsg.PushMsgManager;
import com.norsalix.art.activity.PushTestActivity;

/**
 * The buttons of the push test screen, told apart by index: 2 to 7 send the sample push of styles
 * 1 to 5 and 7 (style 6 has no button); 1 runs the check of the saved (server) messages now, as a
 * trigger would; 0 (the push task list) has no screen in this tree and does nothing.
 */
public final class PushTestClickListener implements View.OnClickListener {
    private static final int[] STYLES = {1, 2, 3, 4, 5, 7};

    public final PushTestActivity activity;
    public final int kind;

    public PushTestClickListener(PushTestActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (this.kind >= 2 && this.kind <= 7) {
            PushTestActivity.sendTestPush(STYLES[this.kind - 2]);
        } else if (this.kind == 1) {
            PushMsgManager.onCheckSavedMessage();
        }
    }
}
