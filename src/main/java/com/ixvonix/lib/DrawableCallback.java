/*
 * Connects a Drawable's callbacks to a DrawableImagePainter. Each invalidation bumps the painter's
 * invalidateTick and refreshes its stored intrinsic size. Scheduling requests are forwarded to the
 * lazily created main Handler held by DrawablePainters.
 */
package com.ixvonix.lib;

import android.graphics.drawable.Drawable;
import android.os.Handler;

import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.geometry.SizeKt;

public final class DrawableCallback implements Drawable.Callback {
    public final DrawableImagePainter state;

    public DrawableCallback(DrawableImagePainter painter) {
        this.state = painter;
    }

    @Override
    public void invalidateDrawable(Drawable d) {
        Intrinsics.checkNotNullParameter(d, "d");
        DrawableImagePainter painter = this.state;
        // Incrementing the counter changes observed state, so anything reading invalidateTick sees
        // a new value each time the drawable asks to redraw.
        painter.invalidateTick.setValue(Integer.valueOf(((Number) painter.invalidateTick.getValue()).intValue() + 1));
        Object mainHandler = DrawablePainters.mainHandler;
        Drawable drawable = painter.drawable;
        // Uses the intrinsic size only when both dimensions are non-negative; a drawable that
        // reports -1 for either falls back to Size.c.
        long size = drawable.getIntrinsicWidth() >= 0 && drawable.getIntrinsicHeight() >= 0 ? SizeKt.a(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight()) : Size.c;
        painter.drawableIntrinsicSize.setValue(new Size(size));
    }

    @Override
    public void scheduleDrawable(Drawable d, Runnable what, long when) {
        Intrinsics.checkNotNullParameter(d, "d");
        Intrinsics.checkNotNullParameter(what, "what");
        ((Handler) ((LazyValue) DrawablePainters.mainHandler).getValue()).postAtTime(what, when);
    }

    @Override
    public void unscheduleDrawable(Drawable d, Runnable what) {
        Intrinsics.checkNotNullParameter(d, "d");
        Intrinsics.checkNotNullParameter(what, "what");
        ((Handler) ((LazyValue) DrawablePainters.mainHandler).getValue()).removeCallbacks(what);
    }
}
