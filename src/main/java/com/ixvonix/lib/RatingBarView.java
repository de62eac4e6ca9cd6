package com.ixvonix.lib;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

/**
 * A rating bar whose rating an animator moves frame by frame; bounds is the view's own area,
 * which each frame redraws.
 */
public class RatingBarView extends View {
    public float rating;
    public final Rect bounds = new Rect();

    public RatingBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        bounds.set(0, 0, w, h);
    }
}
