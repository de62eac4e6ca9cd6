package com.ixvonix.lib;

import android.util.DisplayMetrics;

import androidx.core.view.OneShotPreDrawListener;

/**
 * Sets text drawables on a switch thumb and registers a pre-draw callback. Only typefaceProvider
 * is null-checked, so the other constructor arguments may be null.
 */
public final class SwitchThumbBinder {
    public final boolean enabled;
    public ErrorCollector errorCollector;
    public final BadgeClickCallback host;
    public final ErrorCollectors errorCollectors;
    public final ValueResolver valueResolver;
    public final float thumbTextSize;
    public final TypefaceProvider typefaceProvider;

    public SwitchThumbBinder(BadgeClickCallback host, TypefaceProvider typefaceProvider, ValueResolver valueResolver, ErrorCollectors errorCollectors, float thumbTextSize, boolean enabled) {
        Intrinsics.checkNotNullParameter(typefaceProvider, "typefaceProvider");

        this.host = host;
        this.typefaceProvider = typefaceProvider;
        this.valueResolver = valueResolver;
        this.errorCollectors = errorCollectors;
        this.thumbTextSize = thumbTextSize;
        this.enabled = enabled;
    }

    /**
     * Set the secondary text on a switch thumb.
     *
     * @param view The switch to apply the secondary text to.
     * @param resolver The node context.
     * @param value The secondary text style to be applied. Or null if the secondary text should be removed.
     */
    public final void setThumbSecondText(DivSliderView view, NodeContext resolver, TextStyleData value) {
        LabelStyle labelStyle;
        LabelDrawable labelDrawable;
        // A null style clears the secondary text. Otherwise the style is resolved with the view's
        // display metrics, so sizes follow the device screen.
        if (value != null) {
            DisplayMetrics displayMetrics = view.getResources().getDisplayMetrics();
            Intrinsics.checkNotNullExpressionValue(displayMetrics, "resources.displayMetrics");
            labelStyle = Logger2.resolveTextStyle(value, displayMetrics, this.typefaceProvider, resolver);
            labelDrawable = new LabelDrawable(labelStyle);
        } else {
            labelDrawable = null;
        }
        view.setThumbSecondTextDrawable(labelDrawable);
    }

    /**
     * Set the text on a switch thumb.
     *
     * @param view The switch to apply the text to.
     * @param resolver The node context.
     * @param value The text style to be applied.
     */
    public final void setThumbText(DivSliderView view, NodeContext resolver, TextStyleData value) {
        LabelDrawable labelDrawable;
        // Same rule as setThumbSecondText, but for the main thumb text: null removes the drawable.
        if (value != null) {
            DisplayMetrics displayMetrics = view.getResources().getDisplayMetrics();
            Intrinsics.checkNotNullExpressionValue(displayMetrics, "resources.displayMetrics");
            var labelStyle = Logger2.resolveTextStyle(value, displayMetrics, this.typefaceProvider, resolver);
            labelDrawable = new LabelDrawable(labelStyle);
        } else {
            labelDrawable = null;
        }
        view.setThumbTextDrawable(labelDrawable);
    }

    /**
     * Registers a one-shot pre-draw callback on the view when enabled and an error collector is set.
     *
     * @param view The view to apply the pre-draw callback to.
     */
    public final void bindPreDraw(DivSliderView view) {
        // errorCollector is mutable and read at call time, so setting it after this call
        // registers nothing. OneShotPreDrawListener removes itself after the first pre-draw, so
        // each call adds exactly one callback.
        if (this.enabled && this.errorCollector != null) {
            OneShotPreDrawListener.add(view, new TaskRunnable2(view, view, this));
        }
    }
}
