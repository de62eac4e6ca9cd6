/*
 * Consumer that passes each accepted View, with the observer, to one of two static methods of
 * ViewVisibilityObserver, chosen by kind.
 */
package com.ixvonix.lib;

import android.view.View;

import com.smaato.sdk.core.mvvm.view.ViewVisibilityObserver;
import com.smaato.sdk.core.util.fi.Consumer;

public final class VisibilityConsumer implements Consumer {
    public final int kind;
    public final ViewVisibilityObserver observer;

    public VisibilityConsumer(ViewVisibilityObserver viewVisibilityObserver, int kind) {
        this.kind = kind;
        this.observer = viewVisibilityObserver;
    }

    @Override
    public final void accept(Object obj) {
        // Kind 0 calls c; every other kind, not only 1, calls a.
        switch (this.kind) {
            case 0:
                ViewVisibilityObserver.c(this.observer, (View) obj);
                return;
            default:
                ViewVisibilityObserver.a(this.observer, (View) obj);
                return;
        }
    }
}
