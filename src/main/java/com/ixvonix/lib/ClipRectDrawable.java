/*
 * A progress drawable that draws its outline everywhere except inside a clip rectangle kept in its
 * state. setClipBounds writes that rectangle in place and asks for a redraw only when a coordinate
 * changed. drawOutline excludes the rectangle from the canvas before calling the base drawing.
 * mutate swaps in a new state built from the current one.
 */
package com.ixvonix.lib;

import android.graphics.Canvas;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.drawable.Drawable;
import android.os.Build;

public final class ClipRectDrawable extends ProgressDrawable {

    public static final int CLIP_NONE = 0;
    public RoundedRectDrawableState state;

    public ClipRectDrawable(RoundedRectDrawableState drawableState) {
        super(drawableState);
        this.state = drawableState;
    }

    @Override // com.ixvonix.lib.ProgressDrawable
    public final void drawOutline(Canvas canvas) {
        // An empty rectangle leaves nothing to cut out, so the outline is drawn whole without
        // touching the canvas clip.
        if (this.state.bounds.isEmpty()) {
            super.drawOutline(canvas);
            return;
        }
        // save and restore keep the difference clip from affecting later drawing on the same
        // canvas.
        canvas.save();
        // Cut the clip bounds out of the drawn outline.
        if (Build.VERSION.SDK_INT >= 26) {
            CanvasCompat.clipOutRect(canvas, this.state.bounds);
        } else {
            canvas.clipRect(this.state.bounds, Region.Op.DIFFERENCE);
        }
        super.drawOutline(canvas);
        canvas.restore();
    }

    @Override // com.ixvonix.lib.ProgressDrawable, android.graphics.drawable.Drawable
    public Drawable mutate() {
        this.state = new RoundedRectDrawableState(this.state);
        return this;
    }

    public final void setClipBounds(float f, float f2, float f3, float f4) {
        RectF rectF = this.state.bounds;
        if (f != rectF.left || f2 != rectF.top || f3 != rectF.right || f4 != rectF.bottom) {
            rectF.set(f, f2, f3, f4);
            invalidateSelf();
        }
    }
}
