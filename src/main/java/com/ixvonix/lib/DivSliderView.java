package com.ixvonix.lib;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * A layout's slider: its value range, the tick drawables of its active and inactive parts, the
 * text drawables of its thumbs, and whether it takes touches (SwitchThumbBinder binds it, its
 * tick overlap check is TaskRunnable2 kind 3).
 */
public class DivSliderView extends View {
    private float minValue;
    private float maxValue = 100f;
    private Drawable activeTickMarkDrawable;
    private Drawable inactiveTickMarkDrawable;
    private LabelDrawable thumbTextDrawable;
    private LabelDrawable thumbSecondTextDrawable;
    private boolean interactive = true;

    public DivSliderView(Context context) {
        super(context);
    }

    public float getMinValue() {
        return minValue;
    }

    public float getMaxValue() {
        return maxValue;
    }

    public Drawable getActiveTickMarkDrawable() {
        return activeTickMarkDrawable;
    }

    public Drawable getInactiveTickMarkDrawable() {
        return inactiveTickMarkDrawable;
    }

    public void setThumbTextDrawable(LabelDrawable drawable) {
        this.thumbTextDrawable = drawable;
        invalidate();
    }

    public void setThumbSecondTextDrawable(LabelDrawable drawable) {
        this.thumbSecondTextDrawable = drawable;
        invalidate();
    }

    public void setInteractive(boolean interactive) {
        this.interactive = interactive;
    }
}
