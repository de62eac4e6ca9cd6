/*
 * Draws one foreground drawable on top of a LinearLayoutCompat's children and keeps it in step
 * with the view's drawable state, touch hotspot and invalidation. The drawable and gravity come
 * from XML attributes in the constructor or from the two setters. Layout changes, size changes and
 * setting a drawable only raise boundsChanged. The next draw recomputes the drawable's bounds from
 * the gravity and padding, then paints it after the children.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.safedk.android.analytics.brandsafety.DetectTouchUtils;

public abstract class ForegroundLinearLayout extends LinearLayoutCompat {
    /**
     * Raised by layout, size or drawable changes and cleared by draw once the bounds are
     * recomputed.
     */
    public boolean boundsChanged;
    public Drawable foreground;
    public int foregroundGravity;
    public boolean foregroundInsidePadding;
    /**
     * Output of Gravity.apply, reused across draws and passed to setBounds.
     */
    public final Rect overlayBounds;
    /**
     * Container area that the gravity is applied within.
     */
    public final Rect selfBounds;

    public ForegroundLinearLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.selfBounds = new Rect();
        this.overlayBounds = new Rect();
        // 119 is Gravity.FILL, the default when XML gives no gravity.
        this.foregroundGravity = 119;
        this.foregroundInsidePadding = true;
        this.boundsChanged = false;
        int[] styleable = StyleableIds.ForegroundLinearLayout;
        ThemeChecks.checkTheme(context, attributeSet, 0, 0);
        ThemeChecks.checkStyle(context, attributeSet, styleable, 0, 0, new int[0]);
        TypedArray attributes = context.obtainStyledAttributes(attributeSet, styleable, 0, 0);
        this.foregroundGravity = attributes.getInt(StyleableIds.ForegroundLinearLayout_android_foregroundGravity, this.foregroundGravity);
        Drawable drawable = attributes.getDrawable(StyleableIds.ForegroundLinearLayout_android_foreground);
        if (drawable != null) {
            // Going through setForeground attaches the callback and drawable state, not just the
            // field.
            setForeground(drawable);
        }
        this.foregroundInsidePadding = attributes.getBoolean(StyleableIds.ForegroundLinearLayout_foregroundInsidePadding, true);
        attributes.recycle();
    }

    @Override // androidx.appcompat.widget.LinearLayoutCompat, android.view.ViewGroup, android.view.View
    public final void draw(Canvas canvas) {
        super.draw(canvas);
        Drawable drawable = this.foreground;
        if (drawable != null) {
            // When foregroundInsidePadding is true the area is the whole view, and when it is
            // false it is the view minus padding. Example: a 100x40 view with a 24x24 drawable and
            // CENTER gravity gets bounds (38, 8, 62, 32). With FILL the drawable covers the whole
            // area whatever its intrinsic size.
            if (this.boundsChanged) {
                this.boundsChanged = false;
                int right = getRight() - getLeft();
                int bottom = getBottom() - getTop();
                boolean insidePadding = this.foregroundInsidePadding;
                Rect rect = this.selfBounds;
                if (insidePadding) {
                    rect.set(0, 0, right, bottom);
                } else {
                    rect.set(getPaddingLeft(), getPaddingTop(), right - getPaddingRight(), bottom - getPaddingBottom());
                }
                Gravity.apply(this.foregroundGravity, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), rect, this.overlayBounds);
                drawable.setBounds(this.overlayBounds);
            }
            drawable.draw(canvas);
        }
    }

    @Override // android.view.View
    public final void drawableHotspotChanged(float x, float y) {
        super.drawableHotspotChanged(x, y);
        Drawable drawable = this.foreground;
        if (drawable != null) {
            // Forwards the touch point so hotspot-aware drawables such as ripples start where the
            // touch landed.
            drawable.setHotspot(x, y);
        }
    }

    @Override // android.view.View
    public final void drawableStateChanged() {
        super.drawableStateChanged();
        Drawable drawable = this.foreground;
        if (drawable != null && drawable.isStateful()) {
            this.foreground.setState(getDrawableState());
        }
    }

    @Override // android.view.View
    @Nullable
    public Drawable getForeground() {
        return this.foreground;
    }

    @Override // android.view.View
    public int getForegroundGravity() {
        return this.foregroundGravity;
    }

    @Override // androidx.appcompat.widget.LinearLayoutCompat, android.view.View
    public final void jumpDrawablesToCurrentState() {
        super.jumpDrawablesToCurrentState();
        Drawable drawable = this.foreground;
        if (drawable != null) {
            drawable.jumpToCurrentState();
        }
    }

    @Override // androidx.appcompat.widget.LinearLayoutCompat, android.view.ViewGroup, android.view.View
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // OR keeps an earlier pending change that draw has not consumed yet.
        this.boundsChanged = changed | this.boundsChanged;
    }

    @Override // android.view.View
    public final void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        this.boundsChanged = true;
    }

    @Override // android.view.View
    public void setForeground(@Nullable Drawable drawable) {
        Drawable oldDrawable = this.foreground;
        // Setting the same drawable again does nothing.
        if (oldDrawable != drawable) {
            if (oldDrawable != null) {
                // The old drawable is detached so it no longer invalidates or schedules work on
                // this view.
                oldDrawable.setCallback(null);
                unscheduleDrawable(this.foreground);
            }
            this.foreground = drawable;
            this.boundsChanged = true;
            if (drawable != null) {
                // setWillNotDraw(false) makes the view call draw so the foreground is painted;
                // removing the foreground sets it back to true.
                setWillNotDraw(false);
                drawable.setCallback(this);
                if (drawable.isStateful()) {
                    drawable.setState(getDrawableState());
                }
                if (this.foregroundGravity == 119) {
                    drawable.getPadding(new Rect());
                }
            } else {
                setWillNotDraw(true);
            }
            requestLayout();
            invalidate();
        }
    }

    @Override // android.view.View
    public void setForegroundGravity(int gravity) {
        // Missing axes are filled in. Example: CENTER_VERTICAL (16) has no horizontal part, so
        // START (0x800003) is added, giving 0x800013. Its vertical bits are set, so TOP is not
        // added.
        if (this.foregroundGravity != gravity) {
            int withHorizontal = gravity;
            // Default to start when no horizontal gravity is given
            if ((0x800007 & gravity) == 0) {
                withHorizontal = gravity | 0x800003;
            }
            int withVertical = withHorizontal;
            // Default to top when no vertical gravity is given
            if ((withHorizontal & 0x70) == 0) {
                withVertical = withHorizontal | 48;
            }
            this.foregroundGravity = withVertical;
            if (withVertical == 119 && this.foreground != null) {
                Rect rect = new Rect();
                this.foreground.getPadding(rect);
            }
            requestLayout();
        }
    }

    @Override // android.view.ViewGroup, android.view.View
    public final boolean verifyDrawable(Drawable drawable) {
        // Lets the foreground's invalidate and schedule callbacks be accepted for this view.
        return super.verifyDrawable(drawable) || drawable == this.foreground;
    }

    @Override // android.view.ViewGroup, android.view.View
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Each touch is passed to the SafeDK brand-safety helper before normal dispatch, and
        // super's result is returned unchanged.
        DetectTouchUtils.viewOnTouch("com.airbnb.lottie", this, event);
        return super.dispatchTouchEvent(event);

    }

    @Override // android.view.View
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if(1l == 0){
            setMeasuredDimension(0, 0);
        }else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

}
