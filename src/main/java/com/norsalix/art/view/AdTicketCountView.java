/*
 * Shows a single-line, centred, uniformly auto-sized text badge at a fixed 70×26dp with a set
 * background and text colour. It starts hidden, so other code must make it visible before it
 * appears.
 */
package com.norsalix.art.view;

import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;

import androidx.core.widget.TextViewCompat;

import com.ixvonix.lib.BuildFlags;
import com.ixvonix.lib.ColorResources;
import com.ixvonix.lib.DimenUtils;
import com.ixvonix.lib.EmptyArray;
import com.ixvonix.lib.ResourceIds;

public final class AdTicketCountView extends com.norsalix.art.view.RobotoMediumTextView {
    
    static {
        boolean enabled = BuildFlags.enabled;
    }
    
    /**
     * 背景图
     */
    private final int getBg() {
        return ResourceIds.bg_ad_ticket_count_style_1;
    }
    
    /**
     * 字体颜色
     */
    private final int getTextColor() {
        Context context = getContext();
        int colorRes = ColorResources.default_ticket_count_text_color;
        // The colour resolves against the view's current theme, so themed colour resources take
        // the active theme's value.
        return context.getResources().getColor(colorRes, context.getTheme());
    }
    
    @java.lang.Override()
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The fixed size overrides the parent's measure specs, which gives auto-sizing a constant
        // box to fit the text into.
        setMeasuredDimension((int) DimenUtils.dpToPx(70.0F), (int) DimenUtils.dpToPx(26.0F));
    }
    
    public AdTicketCountView(@org.jetbrains.annotations.NotNull()
    android.content.Context context, @org.jetbrains.annotations.Nullable()
    android.util.AttributeSet attrs) {
        super(context, attrs, 0);
        setGravity(Gravity.CENTER);
        setMaxLines(1);
        setVisibility(View.GONE);
        boolean enabled = BuildFlags.enabled;
        setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
        setBackgroundResource(getBg());
        setTextColor(getTextColor());
        TextViewCompat.setAutoSizeTextTypeWithDefaults(this, TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM);
        // Start padding of 33dp against 3dp at the end keeps the text off the start side of the
        // background; relative padding swaps the two sides in right-to-left layouts.
        setPaddingRelative(EmptyArray.roundToInt(DimenUtils.dpToPx(33.0F)), 0, EmptyArray.roundToInt(DimenUtils.dpToPx(3.0F)), 0);
    }
}
