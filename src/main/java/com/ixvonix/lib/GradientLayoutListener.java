package com.ixvonix.lib;

import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import java.util.Collection;
import java.util.List;

/**
 * Sets a text view's radial gradient shader once the view is laid out (AdRotator's
 * applyGradientShader defers to it before layout), as GradientTextShaderListener does for the
 * linear one.
 */
public final class GradientLayoutListener implements View.OnLayoutChangeListener {
    public final TextView textView;
    public final RadialRadius radius;
    public final AdRewardDisplay centerX;
    public final AdRewardDisplay centerY;
    public final List colors;
    public final AdRotator colorResolver;

    public GradientLayoutListener(TextView textView, RadialRadius radius, AdRewardDisplay centerX, AdRewardDisplay centerY, List colors, AdRotator colorResolver) {
        this.textView = textView;
        this.radius = radius;
        this.centerX = centerX;
        this.centerY = centerY;
        this.colors = colors;
        this.colorResolver = colorResolver;
    }

    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Removes itself first, so the shader is built once.
        view.removeOnLayoutChangeListener(this);
        Paint paint = textView.getPaint();
        paint.setShader(AppUtils.createRadialGradient(radius, centerX, centerY, ListUtils2.toIntArray((Collection) colors),
                AdRotator.measureAvailableWidth(colorResolver, textView),
                (textView.getHeight() - textView.getPaddingBottom()) - textView.getPaddingTop()));
    }
}
