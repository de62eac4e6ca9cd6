/*
 * Text view that, whenever a text appearance is applied, also takes a line height from that
 * appearance if the theme allows it. The static resolver reads a pixel dimension from a list of
 * attribute indices, following theme references, and the touch override reports each event to a
 * detection hook before normal dispatch.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatTextView;

import com.safedk.android.analytics.brandsafety.DetectTouchUtils;

public final class LineHeightTextView extends AppCompatTextView {

    /**
     * Tries each index in order and stops at the first non-negative size, with -1 meaning not
     * found: if A is unset and B is set, B's size is returned, and -1 if both are unset.
     */
    public static int resolveDimensionPixelSize(final Context context, final TypedArray array, final int... resourceIds) {
        int dimensionValue = -1;
        for (int i = 0; i < resourceIds.length && dimensionValue < 0; ++i) {
            final int index = resourceIds[i];
            final TypedValue outValue = new TypedValue();
            // type 2 is an attribute reference that must be resolved against the theme
            if (array.getValue(index, outValue) && outValue.type == 2) {
                // The referenced attribute is resolved through the current theme, and the
                // temporary array is recycled once read.
                final TypedArray obtainStyledAttributes = context.getTheme().obtainStyledAttributes(new int[]{outValue.data});
                dimensionValue = obtainStyledAttributes.getDimensionPixelSize(0, -1);
                obtainStyledAttributes.recycle();
            } else {
                dimensionValue = array.getDimensionPixelSize(index, -1);
            }
        }
        return dimensionValue;
    }

    @Override
    public final void setTextAppearance(final Context context, final int n) {
        super.setTextAppearance(context, n);
        // Skipped when the theme boolean is false; an unset attribute counts as enabled.
        if (ThemeAttrs.resolveBoolean(context, AttrIds.textAppearanceLineHeightEnabled, true)) {
            final TypedArray obtainStyledAttributes = context.getTheme().obtainStyledAttributes(n, StyleableIds.MaterialTextAppearance);
            final int resolveDimensionPixelSize = resolveDimensionPixelSize(this.getContext(), obtainStyledAttributes,
                    StyleableIds.MaterialTextAppearance_android_lineHeight, StyleableIds.MaterialTextAppearance_lineHeight);
            obtainStyledAttributes.recycle();
            // A negative result means neither line height attribute was found, so the current line
            // height is kept.
            if (resolveDimensionPixelSize >= 0) {
                this.setLineHeight(resolveDimensionPixelSize);
            }
        }
    }

    public LineHeightTextView(final Context context, final AttributeSet set, final int n) {
        super(context, set, n);
    }

    @Override
    public boolean dispatchTouchEvent(final MotionEvent motionEvent) {
        DetectTouchUtils.viewOnTouch("com.airbnb.lottie", this, motionEvent);
        return super.dispatchTouchEvent(motionEvent);
    }

    @Override
    protected void onMeasure(final int n, final int n2) {
        if (1 == 0) {
            this.setMeasuredDimension(0, 0);
            return;
        }
        super.onMeasure(n, n2);
    }
}
