/*
 * Paints the text through a LinearGradient shader built from styled attributes, with a flat
 * "normal" shader that can be swapped in instead. updateShaders rebuilds both shaders from the
 * current colors, angle, shader type and text, and applyGradientShader or applyNormalShader puts
 * one of them on the paint and redraws. Text changes rebuild the shaders and keep the gradient
 * only if it was the active one.
 */
package com.norsalix.art.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.ixvonix.lib.ResourceIds2;
import com.ixvonix.lib.Intrinsics;
import com.ixvonix.lib.ColorResources;
import com.ixvonix.lib.StyleableIds;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class GradientTextView extends AppCompatTextView {

    /**
     * 0 clamps the gradient at its ends; any other value mirrors it beyond its length.
     */
    public final int shaderType;
    public final int angle;
    public final boolean blackHistoryTheme;
    public LinearGradient gradientShader;
    public LinearGradient normalShader;
    public int startColor;
    /**
     * 0 means no middle stop, giving a two-color gradient.
     */
    public final int middleColor;
    public int endColor;

    public GradientTextView(@NotNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        TypedArray array = context.obtainStyledAttributes(attrs, StyleableIds.GradientTextView, 0, 0);
        this.angle = array.getInt(StyleableIds.GradientTextView_angle, context.getResources().getInteger(ResourceIds2.default_gradient_text_angle));
        this.shaderType = array.getInt(StyleableIds.GradientTextView_shader_type, 0);
        this.blackHistoryTheme = array.getBoolean(StyleableIds.GradientTextView_is_black_history_theme, false);
        this.startColor = array.getColor(StyleableIds.GradientTextView_color_start, ContextCompat.getColor(context, ColorResources.gradient_text_color_start));
        this.middleColor = array.getColor(StyleableIds.GradientTextView_color_middle, ContextCompat.getColor(context, ColorResources.gradient_text_color_middle));
        this.endColor = array.getColor(StyleableIds.GradientTextView_color_end, ContextCompat.getColor(context, ColorResources.gradient_text_color_end));
        array.recycle();
        // Shaders are built only after every color and flag has been read, since updateShaders
        // depends on all of them.
        this.updateShaders();
        this.applyGradientShader();
    }

    public final void updateShaders() {
        int[] colorArray;
        // Calculate text dimensions
        double textSize = getTextSize();

        // The theme flag overrides all configured colors with three fixed stops.
        if (this.blackHistoryTheme) {
            colorArray = new int[]{
                    Color.parseColor("#FFD300"),  // Yellow
                    Color.parseColor("#FF1501"),  // Red
                    Color.parseColor("#00822E")   // Green
            };
        } else if (this.middleColor != 0) {
            colorArray = new int[]{startColor, middleColor, endColor};
        } else {
            colorArray = new int[]{startColor, endColor};
        }

        int[] mColors = colorArray;
        double gradientWidth = 0.0;

        // Adjust for 90-degree angle
        if (this.angle == 90) {
            CharSequence text;
            // Only angle 90 uses the measured text width; for any other angle gradientWidth stays
            // 0 and the gradient runs straight down from y 0 to y textSize. Example: width 120 and
            // textSize 40 give a diagonal from (0,0) to (120,40).
            gradientWidth = getPaint().measureText((text = getText()) == null ? "" : text.toString());
            // Swaps the first two entries, which reverses a two-color gradient; with the theme's
            // three colors it swaps only the first two.
            if (this.middleColor == 0) {
                int temp = mColors[0];
                mColors[0] = mColors[1];
                mColors[1] = temp;
            }
        }

        LinearGradient shader;
        float endX, startX, startY, endY;
        // Both branches build the same geometry and differ only in tile mode.
        if (shaderType == 0) {
            startX = 0.0F;
            startY = 0.0F;
            endX = ((float) gradientWidth);
            endY = ((float) textSize);
            shader = new LinearGradient(
                    startX, startY,
                    endX, endY,
                    mColors,
                    null,
                    Shader.TileMode.CLAMP
            );
        } else {
            startX = 0.0F;
            startY = 0.0F;
            endX = ((float) gradientWidth);
            endY = ((float) textSize);
            shader = new LinearGradient(
                    startX, startY,
                    endX, endY,
                    mColors,
                    null,
                    Shader.TileMode.MIRROR
            );
        }
        gradientShader = shader;

        // Both stops are white, so the result is a flat color whatever the bounds, and getWidth()
        // being 0 during construction does not matter.
        normalShader = new LinearGradient(
                0F, 0F,
                getWidth(), getTextSize(),
                new int[]{
                        Color.parseColor("#ffffff"),
                        Color.parseColor("#ffffff")
                },
                null,
                Shader.TileMode.CLAMP
        );
    }

    public final void applyGradientShader() {
        Paint paint = getPaint();
        if (paint != null) {
            paint.setShader(gradientShader);
        }
        this.invalidate();
    }

    public final void applyNormalShader() {
        Paint paint = getPaint();
        if (paint != null) {
            paint.setShader(normalShader);
        }
        this.invalidate();
    }

    /**
     * set black shader
     */
    public final void setBlackShader(int color) {
        // Start and end become one color, which yields a flat fill only when middleColor is 0 and
        // the theme flag is off; otherwise the middle stop or the fixed theme colors still show.
        startColor = (color);
        endColor = (startColor);
        updateShaders();
        applyGradientShader();
    }

    /**
     * set normal text color
     */
    public final void setNormalTextColor(int color) {
        // Only stores the shader; applyNormalShader must be called to show it, and the next
        // updateShaders, for example on a text change, resets it to white.
        normalShader = new LinearGradient(0f, 0f,
                getWidth(), getTextSize(),
                new int[]{color, color},
                null,
                Shader.TileMode.CLAMP);
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        // Rebuilds the shaders and reapplies the gradient when it was the one set last.
        boolean gradientApplied = getPaint().getShader() == gradientShader;
        // The identity check must run before updateShaders, which replaces gradientShader with a
        // new object.
        updateShaders();
        if (gradientApplied) {
            applyGradientShader();
        }
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
    }
}
