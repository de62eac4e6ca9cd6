// Stands in for com.facebook.c, a minified runnable that the app's code posts (Facebook's package
// holds it; the SDK can't be had). Kind 22: a native ad's "Ad" label (nb_ad_text) in the 50dp side
// column of a landscape banner is turned to run along the column, measured after its layout, the
// way the banner view turns its banners (270 degrees, re-centred by half the difference of its
// sides). Any other kind has no branch here.
package com.facebook;

import android.view.View;

public final class c implements Runnable {
    private final Object target;
    private final int kind;

    public c(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind != 22) {
            throw new com.facebook.bolts.h();
        }
        View label = (View) target;
        float offset = (label.getWidth() - label.getHeight()) / 2f;
        label.setRotation(270f);
        label.setTranslationX(-offset);
        label.setTranslationY(offset);
    }
}
