/*
 * Consumer that passes its stored int and the accepted object to one of three static helpers: kind
 * 0 to BaseWebChromeClient.a with a callback, kind 1 to SmaatoSdkBrowserActivity.e with a
 * ProgressBar, and any other kind to SmaatoSdkBrowserActivity.c with a TextView.
 */
package com.ixvonix.lib;

import android.widget.ProgressBar;
import android.widget.TextView;

import com.smaato.sdk.core.browser.SmaatoSdkBrowserActivity;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.core.webview.BaseWebChromeClient;

public final class SmaatoViewConsumer implements Consumer {
    public final int kind;
    public final int value;

    /**
     * The first argument becomes value and the second becomes kind, the reverse of the field
     * order.
     */
    public SmaatoViewConsumer(int i, int i2) {
        this.kind = i2;
        this.value = i;
    }

    @Override // com.smaato.sdk.core.util.fi.Consumer
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                BaseWebChromeClient.a(this.value, (BaseWebChromeClient.WebChromeClientCallback) obj);
                return;
            case 1:
                SmaatoSdkBrowserActivity.e(this.value, (ProgressBar) obj);
                return;
            default:
                SmaatoSdkBrowserActivity.c(this.value, (TextView) obj);
                return;
        }
    }
}
