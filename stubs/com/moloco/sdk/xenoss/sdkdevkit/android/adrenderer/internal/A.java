// Stands in for a class of the Moloco SDK (the SDK can't be had), under its shipped name: an
// ad view's attach-state listener.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal;

import android.view.View;

public class A implements View.OnAttachStateChangeListener {
    @Override
    public void onViewAttachedToWindow(View v) {
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
    }
}
