/*
 * Passes a stored Rect and the given MRAID callback to one of four static MraidInteractor methods,
 * chosen by actionType.
 */
package com.ixvonix.lib;

import android.graphics.Rect;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;

public final class MraidActionConsumer implements Consumer {
    public final int actionType;
    public final Rect rect;

    public MraidActionConsumer(int actionType, Rect rect) {
        this.actionType = actionType;
        this.rect = rect;
    }

    @Override
    public final void accept(Object callback) {
        MraidInteractor.Callback mraidCallback = (MraidInteractor.Callback) callback;
        // Codes 0, 1 and 2 each select their own method; any other code, negatives included, takes
        // the default branch. The argument must be a MraidInteractor.Callback or the cast fails.
        switch (this.actionType) {
            case 0:
                MraidInteractor.C(this.rect, mraidCallback);
                return;
            case 1:
                MraidInteractor.l(this.rect, mraidCallback);
                return;
            case 2:
                MraidInteractor.F(this.rect, mraidCallback);
                return;
            default:
                MraidInteractor.E(this.rect, mraidCallback);
                return;
        }
    }
}
