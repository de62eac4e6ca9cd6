/*
 * Drawable constant state that pairs a shape model with a bounds rectangle. The copy constructor
 * shares the same RectF object with the source state. newDrawable returns a ClipRectDrawable bound
 * to this state, already invalidated.
 */
package com.ixvonix.lib;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public final class RoundedRectDrawableState extends ShapeDrawableState
{
    public final RectF bounds;

    public RoundedRectDrawableState(ShapeModel shapeModel, RectF bounds)
    {
        super(shapeModel);
        this.bounds = bounds;
    }

    public RoundedRectDrawableState(RoundedRectDrawableState other)
    {
        super(other);

        this.bounds = other.bounds;
    }

    @Override
    public final
    Drawable newDrawable()
    {
        ClipRectDrawable drawable = new ClipRectDrawable(this);
        drawable.state = this;
        drawable.invalidateSelf();
        return drawable;
    }
}
