/*
 * Click listener in which kind picks the action: kind 0 invokes the stored callback directly, kind
 * 1 hands the view and callback to the privacy helper's b, and any other kind hands them to its a.
 */
package com.ixvonix.lib;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class ClickCallbackListener implements View.OnClickListener {
    public final Function0 callback;
    public final int kind;

    public ClickCallbackListener(int kind, Function0 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        Function0 callback = this.callback;
        switch (this.kind) {
            case 0:
                callback.invoke();
                return;
            case 1:
                io.bidmachine.rendering.internal.view.privacy.c.b(view, callback);
                return;
            default:
                io.bidmachine.rendering.internal.view.privacy.c.a(view, callback);
                return;
        }
    }
}
