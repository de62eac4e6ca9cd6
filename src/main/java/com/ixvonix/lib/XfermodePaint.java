/*
 * Paint subclass whose constructors set paint flags and can also preset a Porter-Duff transfer
 * mode.
 */
package com.ixvonix.lib;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.LocaleList;

public final class XfermodePaint extends Paint {
    public XfermodePaint(PorterDuff.Mode xfermode) {
        // Flag 1 is Paint.ANTI_ALIAS_FLAG, so this constructor also turns anti-aliasing on.
        super(1);
        setXfermode(new PorterDuffXfermode(xfermode));
    }

    // Text locale changes are ignored.
    @Override
    public final void setTextLocales(LocaleList list) {}

    public XfermodePaint() {}

    public XfermodePaint(int flags) {
        super(flags);
    }
}
