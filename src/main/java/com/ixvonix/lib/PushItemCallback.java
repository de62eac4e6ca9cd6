package com.ixvonix.lib;

import com.elrotix.app.pushmsg.IdlePushMsgManager;
import com.norsalix.art.activity.PushTestActivity;

/**
 * Shows a due local push, by kind: 17, the push test screen's local push, sends the screen's
 * sample push (style 1) for the item.
 */
public final class PushItemCallback implements IdlePushMsgManager.GetItemCallback {
    public final int kind;

    public PushItemCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void onGetItem(int type) {
        switch (kind) {
            case 17:
                PushTestActivity.sendTestPush(1);
                return;
            default:
                throw new IllegalStateException("no local push of kind " + kind);
        }
    }
}
