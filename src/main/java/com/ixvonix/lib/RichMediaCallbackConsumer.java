/*
 * Adapts a RichMediaAdContentView and a callback to the Consumer interface. accept casts its
 * argument to Whatever and forwards view, callback and value to one of two static methods of
 * RichMediaAdContentView, chosen by the variant fixed at construction.
 */
package com.ixvonix.lib;

import com.smaato.sdk.core.util.Whatever;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.richmedia.widget.RichMediaAdContentView;

public final class RichMediaCallbackConsumer implements Consumer {
    public final int variant;

    public final RichMediaAdContentView view;
    public final RichMediaAdContentView.Callback callback;

    public RichMediaCallbackConsumer(RichMediaAdContentView richMediaAdContentView, RichMediaAdContentView.Callback callback, int i) {
        this.variant = i;
        this.view = richMediaAdContentView;
        this.callback = callback;
    }

    @Override // com.smaato.sdk.core.util.fi.Consumer
    public final void accept(Object obj) {
        int i = this.variant;
        // An argument of another type throws ClassCastException here; null passes the cast and is
        // forwarded.
        Whatever whatever = (Whatever) obj;
        // Only variant 0 selects the first method; every other value, negatives included, takes
        // the default branch.
        switch (i) {
            case 0:
                RichMediaAdContentView.i(this.view, this.callback, whatever);
                return;
            default:
                RichMediaAdContentView.j(this.view, this.callback, whatever);
                return;
        }
    }
}
