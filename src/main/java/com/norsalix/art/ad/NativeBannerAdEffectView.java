/*
 * Restyles the child views of a native banner ad from a NativeBannerEffect: button shape and
 * colour, background, title and description colours, divider, and border stroke. applyEffect
 * stores the effect and the position, then looks up each child by id and skips any that are
 * absent, so it works with layouts that lack some of these views. Colours are parsed with
 * Color.parseColor, so every colour string must be in a form it accepts, such as #RRGGBB or
 * #AARRGGBB. The stored effect is bound to this view on attach, and its animator is cancelled on
 * detach.
 */
package com.norsalix.art.ad;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.PaintDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.ixvonix.lib.ColorResources;
import com.ixvonix.lib.DimenUtils;
import com.ixvonix.lib.Intrinsics;
import com.ixvonix.lib.MathUtils;
import com.ixvonix.lib.NativeBannerEffect;
import com.ixvonix.lib.ViewIds2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class NativeBannerAdEffectView extends FrameLayout {

    /**
     * This placeholder effect is what onAttachedToWindow binds if applyEffect has not replaced it
     * yet.
     */
    public NativeBannerEffect nativeBannerEffect = new NativeBannerEffect(0);
    public String position;

    /**
     * The position is compared with "top" to decide whether the content area gets its own
     * background with rounded bottom corners.
     */
    public final String defaultPosition = "top";

    public NativeBannerAdEffectView(@NotNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        position = defaultPosition;
    }

    public final void applyEffect(@NotNull NativeBannerEffect nativeBannerEffect, @NotNull String position) {
        Intrinsics.checkNotNullParameter(nativeBannerEffect, "nativeBannerEffect");
        Intrinsics.checkNotNullParameter(position, "position");

        this.nativeBannerEffect = nativeBannerEffect;
        this.position = position;

        // For "rect", the button gets a solid colour with optional rounded corners. For "circle",
        // the button is made INVISIBLE, so it still takes up space, and the icon is shown instead.
        // Any other shape leaves both unchanged.
        if ("rect".equals(nativeBannerEffect.getBtnShape())) {
            PaintDrawable drawable = new PaintDrawable(Color.parseColor(nativeBannerEffect.getBtnColor()));
            if (nativeBannerEffect.getBtnRadius() > 0) {
                // btnRadius is given in dp and converted to pixels; a value of 0 or less keeps
                // square corners.
                drawable.setCornerRadius(DimenUtils.dpToPx(nativeBannerEffect.getBtnRadius()));
            }
            AppCompatButton adButton = findViewById(ViewIds2.ad_button);
            if (adButton != null) {
                adButton.setBackground(drawable);
            }
        } else if ("circle".equals(nativeBannerEffect.getBtnShape())) {
            AppCompatButton adButton = findViewById(ViewIds2.ad_button);
            if (adButton != null) {
                adButton.setVisibility(View.INVISIBLE);
            }
            AppCompatImageView adButtonIcon = findViewById(ViewIds2.ad_button_icon);
            if (adButtonIcon != null) {
                adButtonIcon.setVisibility(View.VISIBLE);
            }
        }

        // Below version 3 the whole view is filled with bgColor. From version 3 only
        // view_background is coloured, and version 5 replaces the flat colour with a rounded
        // colorPrimary shape.
        if (nativeBannerEffect.getVersion() >= 3) {
            View background = findViewById(ViewIds2.view_background);
            if (background != null) {
                if (nativeBannerEffect.getVersion() == 5) {
                    float radius;
                    if (nativeBannerEffect.getBtnRadius() > 0) {
                        radius = DimenUtils.dpToPx(nativeBannerEffect.getBtnRadius());
                    } else {
                        // When no positive radius is configured, version 5 falls back to 12dp.
                        radius = DimenUtils.dpToPx(12f);
                    }

                    if (Intrinsics.areEqual(this.position, this.defaultPosition)) {
                        // Only the bottom corners of the content are rounded
                        View contentBackground = background.findViewById(ViewIds2.cl_content);
                        if (contentBackground != null) {
                            GradientDrawable shape = new GradientDrawable();
                            shape.setColor(Color.parseColor("#80000000"));

                            // The eight values are x/y pairs for the top-left, top-right,
                            // bottom-right and bottom-left corners, so only the bottom two are
                            // rounded.
                            shape.setCornerRadii(new float[]{0F, 0F, 0F, 0F,
                                    radius, radius, radius, radius});
                            contentBackground.setBackground(shape);
                        }
                    }

                    // In version 5 the outer background always gets colorPrimary with the same
                    // radius, whatever the position.
                    GradientDrawable shape = new GradientDrawable();
                    shape.setColor(background.getContext().getColor(ColorResources.colorPrimary));
                    shape.setCornerRadius(radius);
                    background.setBackground(shape);
                } else {
                    // Versions 3, 4 and anything above 5 fill view_background with bgColor.
                    background.setBackgroundColor(Color.parseColor(nativeBannerEffect.getBgColor()));
                }
            }
        } else {
            setBackgroundColor(Color.parseColor(nativeBannerEffect.getBgColor()));
        }

        AppCompatTextView adTitle = findViewById(ViewIds2.ad_title);
        if (adTitle != null) {
            adTitle.setTextColor(Color.parseColor(nativeBannerEffect.getTitleColor()));
        }
        AppCompatTextView adDesc = findViewById(ViewIds2.ad_desc);
        if (adDesc != null) {
            adDesc.setTextColor(Color.parseColor(nativeBannerEffect.getDescColor()));
        }

        View adDivider = findViewById(ViewIds2.ad_divider);
        if (adDivider != null) {
            adDivider.setBackgroundColor(Color.parseColor(nativeBannerEffect.getBorderColor()));
        }

        // The border stroke is applied only when the border view's current background is a
        // GradientDrawable; that drawable is changed in place rather than replaced.
        View border = findViewById(ViewIds2.ad_border);
        Drawable borderDrawable = null;
        if (border != null) {
            borderDrawable = border.getBackground();
        }
        GradientDrawable shape = null;
        if (borderDrawable instanceof GradientDrawable) {
            shape = (GradientDrawable) borderDrawable;
        }
        if (shape != null) {
            // The stroke width is one dp converted to pixels and rounded to a whole number.
            int row = MathUtils.roundToInt(DimenUtils.dpToPx(1f));
            shape.setStroke(row, Color.parseColor(nativeBannerEffect.getBorderColor()));
        }
    }

    public final int getVersion() {
        return nativeBannerEffect.getVersion();
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The effect receives this view each time it is attached, after super has finished
        // attaching.
        nativeBannerEffect.bindView(this);
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // On detach the animator held in the effect's lazy value is cancelled; the cast requires
        // that value to be a ValueAnimator.
        Object animator = nativeBannerEffect.lazyLayout.getValue();
        ((ValueAnimator) animator).cancel();
        removeView(null);
    }
}
