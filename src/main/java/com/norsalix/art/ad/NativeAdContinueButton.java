/*
 * Inflates a fixed continue-button layout into this ConstraintLayout and reads the integer XML
 * attribute button_location into a final field, which is 0 when the attribute is not set.
 */
package com.norsalix.art.ad;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixvonix.lib.Intrinsics;
import com.ixvonix.lib.LayoutIds;
import com.ixvonix.lib.StyleableIds;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class NativeAdContinueButton extends ConstraintLayout {

    public final int buttonLocation;

    public NativeAdContinueButton(@NotNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        Intrinsics.checkNotNullParameter(context, "context");

        // Passing true as attachToRoot makes the inflated views direct children of this layout.
        LayoutInflater.from(context).inflate(LayoutIds.layout_finish_native_ad_continue_button, this, true);
        TypedArray a = context.obtainStyledAttributes(attrs, StyleableIds.NativeAdContinueButton);
        Intrinsics.checkNotNullExpressionValue(a, "obtainStyledAttributes(...)");
        buttonLocation = a.getInt(StyleableIds.NativeAdContinueButton_button_location, 0);
        // The value has already been copied into buttonLocation, so the TypedArray can be returned
        // to the pool here.
        a.recycle();
    }

}
