/*
 * A loading overlay that inflates its layout over a translucent white background and consumes
 * every touch, so views beneath it cannot be tapped while it shows.
 */
package com.norsalix.art.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixvonix.lib.LayoutIds;
import com.ixvonix.lib.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LoadingView extends ConstraintLayout {

    public LoadingView(@NotNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        LayoutInflater.from(context).inflate(LayoutIds.layout_loading, this, true);
        // Alpha 0x40 is 64 of 255, about 25% opaque white.
        this.setBackgroundColor(Color.parseColor("#40FFFFFF"));
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public final boolean onTouchEvent( MotionEvent e) {
        return true;
    }
}
