/*
 * Adapts a delegate's static button handlers to the Consumer interface. accept casts the received
 * object to ImageButton and passes it, with the captured delegate, to m for mode 0 or to h for any
 * other mode. A non-button argument throws ClassCastException before any handler runs.
 */
package com.ixvonix.lib;

import android.widget.ImageButton;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.interstitial.view.InterstitialAdBaseDelegate;

public final class ImageButtonConsumer implements Consumer {
    public final int mode;
    public final InterstitialAdBaseDelegate target;

    public ImageButtonConsumer(InterstitialAdBaseDelegate interstitialAdBaseDelegate, int i) {
        this.mode = i;
        this.target = interstitialAdBaseDelegate;
    }

    @Override // com.smaato.sdk.core.util.fi.Consumer
    public final void accept(Object obj) {
        switch (this.mode) {
            case 0:
                InterstitialAdBaseDelegate.m(this.target, (ImageButton) obj);
                return;
            default:
                InterstitialAdBaseDelegate.h(this.target, (ImageButton) obj);
                return;
        }
    }
}
