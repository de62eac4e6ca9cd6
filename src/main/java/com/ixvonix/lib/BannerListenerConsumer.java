/*
 * Adapts a banner event listener to a one-argument consumer. The kind chosen at construction picks
 * which listener callback receives the BannerView.
 */
package com.ixvonix.lib;

import com.smaato.sdk.banner.widget.BannerView;
import com.smaato.sdk.core.util.fi.Consumer;

public final class BannerListenerConsumer implements Consumer {

    public final int kind;
    public final BannerView.EventListener listener;

    public BannerListenerConsumer(BannerView.EventListener listener, int kind) {
        this.kind = kind;
        this.listener = listener;
    }

    @Override // com.smaato.sdk.core.util.fi.Consumer
    public final void accept(Object obj) {
        // Kinds 0 to 2 map to loaded, TTL expired and impression. Every other kind, negative ones
        // included, is treated as a click. The argument must be a BannerView.
        switch (kind) {
            case 0:
                this.listener.onAdLoaded((BannerView) obj);
                return;
            case 1:
                listener.onAdTTLExpired((BannerView) obj);
                return;
            case 2:
                listener.onAdImpression((BannerView) obj);
                return;
            default:
                this.listener.onAdClicked((BannerView) obj);
                break;
        }
    }
}
