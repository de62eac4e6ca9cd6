/*
 * One-shot layout listener that paints a TextView's text with a linear gradient sized to the view
 * after layout.
 */
package com.ixvonix.lib;

import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

public final class GradientTextShaderListener implements View.OnLayoutChangeListener {

    public final TextView textView;
    public final long textSize;
    public final ColorStops gradient;
    public final AdRotator colorResolver;

    public GradientTextShaderListener(TextView textView, long textSize,
                                      ColorStops gradient, AdRotator colorResolver) {
        this.textView = textView;
        this.textSize = textSize;
        this.gradient = gradient;
        this.colorResolver = colorResolver;
    }

    @Override
    public final void onLayoutChange(View view, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        // Unregistering first makes the shader be built only on the first layout change, when the
        // view has real dimensions.
        view.removeOnLayoutChangeListener(this);
        TextView textView = this.textView;
        Paint paint = textView.getPaint();
        // Height is the content height: a 120-pixel view with 10 top and 6 bottom padding gives
        // 104.
        paint.setShader(
                AdHelper.createLinearGradient((float) textSize, gradient.colors, gradient.positions,
                        AdRotator.measureAvailableWidth(colorResolver, textView),
                        (textView.getHeight() - textView.getPaddingBottom()) - textView.getPaddingTop()));
    }
}
