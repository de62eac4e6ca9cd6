/*
 * Adapts two SDK callbacks to one Consumer. Each constructor fixes kind, a target, a flag and a
 * stored value. accept then pairs these with the argument it receives and passes all four to a
 * static method on the target's class.
 */
package com.ixvonix.lib;

import android.net.Uri;

import com.smaato.sdk.core.mvvm.view.SmaatoSdkViewDelegate;
import com.smaato.sdk.core.ui.AdContentView;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.richmedia.mraid.bridge.MraidJsBridge;

public final class ActionConsumer implements Consumer {
    public final int kind;
    public final Object target;
    public final boolean flag;
    public final Comparable data;

    public ActionConsumer(MraidJsBridge bridge, Uri uri, boolean isExpanded) {
        this.kind = 0;
        this.target = bridge;
        this.data = uri;
        this.flag = isExpanded;
    }

    public ActionConsumer(SmaatoSdkViewDelegate delegate, boolean isExpanded, String url) {
        this.kind = 1;
        this.target = delegate;
        this.flag = isExpanded;
        this.data = url;
    }

    @Override
    public final void accept(Object arg) {
        // kind is 0 only when the bridge constructor was used, and any other value takes the
        // delegate path. The argument must be a String or an AdContentView to match, or the cast
        // throws ClassCastException.
        switch (kind) {
            case 0:
                String omSdkData = (String) arg;
                Uri uri = (Uri) data;
                MraidJsBridge.a((MraidJsBridge) target, uri, flag, omSdkData);
                break;
            default:
                AdContentView adContentView = (AdContentView) arg;
                SmaatoSdkViewDelegate.c((SmaatoSdkViewDelegate) target, flag, (String) data, adContentView);
                break;
        }
    }
}
