/*
 * A text view whose colour background is drawn as an oval stretched to the view's bounds: a square
 * view shows a circle and a wider one shows an ellipse.
 */
package com.norsalix.art.view;

import android.content.Context;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * CircleTextView.java
 * Text view whose setBackgroundColor(color) replaces the background
 * with an oval filled with that color.
 */


public final class CircleTextView extends AppCompatTextView {

    public CircleTextView(@NotNull Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public void setBackgroundColor(int color) {
        // A new drawable is built on each call, so it replaces any earlier background, including
        // one set in XML.
        ShapeDrawable shapeDrawable = new ShapeDrawable(new OvalShape());
        shapeDrawable.getPaint().setColor(color);
        setBackground(shapeDrawable);
    }
}
