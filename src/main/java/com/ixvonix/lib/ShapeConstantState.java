/*
 * Shared state for a shape drawable: shape and corner state, tints and tint mode, an optional
 * bounds rectangle, scale, alpha, translation, gravity, flags and paint style. newDrawable builds
 * a ProgressDrawable over this state. The copy constructor makes a second state from an existing
 * one.
 */
package com.ixvonix.lib;

import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class ShapeConstantState extends Drawable.ConstantState {

    /**
     * Shared by reference with copies; the copy constructor does not duplicate it.
     */
    public ShapeState shapeState;

    public CornerState cornerState;
    public float cornerRadius;
    public ColorStateList fillTint = null;
    public ColorStateList strokeTint = null;
    public ColorStateList backgroundTint = null;

    public PorterDuff.Mode tintMode = PorterDuff.Mode.SRC_IN;

    public Rect bounds = null;

    public float scaleX = 1.0F;
    public float scaleY = 1.0F;
    /**
     * Starts fully opaque on the 0 to 255 scale.
     */
    public int alpha = 255;
    public float translationX = 0.0F;
    public float translationY = 0.0F;
    public int gravity = 0;
    public int flags = 0;
    public Paint.Style paintStyle;

    public ShapeConstantState(ShapeState shapeState) {
        this.paintStyle = Paint.Style.FILL_AND_STROKE;
        this.shapeState = shapeState;
        this.cornerState = null;
    }

    public ShapeConstantState(ShapeConstantState orig) {
        this.paintStyle = Paint.Style.FILL_AND_STROKE;
        this.shapeState = orig.shapeState;
        this.cornerState = orig.cornerState;
        this.cornerRadius = orig.cornerRadius;
        this.fillTint = orig.fillTint;
        this.strokeTint = orig.strokeTint;
        this.tintMode = orig.tintMode;
        this.backgroundTint = orig.backgroundTint;
        this.alpha = orig.alpha;
        this.scaleX = orig.scaleX;
        this.flags = orig.flags;
        this.scaleY = orig.scaleY;
        this.translationX = orig.translationX;
        this.translationY = orig.translationY;
        this.gravity = orig.gravity;
        this.paintStyle = orig.paintStyle;
        // Bounds are the only field duplicated into a new object, so changing them in the copy
        // leaves orig unchanged. The shape state, corner state and tint lists stay shared with
        // orig.
        if (orig.bounds != null) {
            this.bounds = new Rect(orig.bounds);
        }

    }

    @Override
    public Drawable newDrawable() {
        ProgressDrawable progressDrawable = new ProgressDrawable(this);
        // Each new drawable starts with its dirty flag set, whatever its constructor left it at.
        progressDrawable.dirty = true;
        return progressDrawable;
    }

    @Override
    public final int getChangingConfigurations() {
        // Reports no configuration changes that affect this state.
        return 0;
    }
}
