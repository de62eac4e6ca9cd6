package com.norsalix.art.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import com.ixvonix.lib.OvalUpdateListener;
import com.ixvonix.lib.DimenUtils;
import com.ixvonix.lib.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A view that draws a rotating gradient line along the edges of a rounded rectangle.
 * The gradient line has a fading effect at the tail.
 */
public final class GradientRotatingView extends View {
    /**
     * angle is set from the 0–360 animator in onAttachedToWindow and selects the point along the
     * outline.
     */
    public final static int initialAngle = 0;
    public float angle;

    // Layout parameters
    public final RectF bounds = new RectF();
    public final float cornerRadius = DimenUtils.dpToPx(8f);
    public final float tailLength = DimenUtils.dpToPx(50f);

    // Gradient colors - from transparent to white
    public final int[] gradientColors = new int[]{
        0x00000000,
        0xFFFFFFFF
    };

    // Drawing resources
    public final Paint paint = new Paint();
    public final Path path = new Path();

    // Path measurement resources
    public final float[] position = new float[2];
    public final float[] tangent = new float[2];
    public final PathMeasure pathMeasure = new PathMeasure();
    public final PathMeasure tailMeasure = new PathMeasure();

    public GradientRotatingView(@NotNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        Intrinsics.checkNotNullParameter(context, "context");

        // Configure paint properties
        paint.setStrokeWidth(DimenUtils.dpToPx(6f));
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A new animator starts on every attach, and nothing here cancels it on detach.
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 360f);
        animator.setDuration(2000L);
        animator.addUpdateListener(new OvalUpdateListener(this, 6));
        animator.start();
    }

    @Override
    public final void onDraw(@NotNull Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);

        // Update bounds and create rounded rectangle path
        bounds.set(0f, 0f, getWidth(), getHeight());
        path.reset();
        path.addRoundRect(bounds, cornerRadius, cornerRadius, Path.Direction.CW);

        // Set up path measurement
        pathMeasure.setPath(path, true);
        tailMeasure.setPath(path, true);

        // Calculate current position based on angle
        float pathLength = pathMeasure.getLength();
        // The angle is mapped to a fraction of the outline perimeter. On a perimeter of 400 px, 90
        // degrees gives 100 px.
        float currentDistance = angle / 360f * pathLength;
        pathMeasure.getPosTan(currentDistance, position, tangent);

        // Calculate tail position
        float tailDistance = currentDistance + (tailLength / pathLength * 360f);
        tailMeasure.getPosTan(tailDistance, position, tangent);
        // The line runs tailLength along the tangent at that point and fades from transparent to
        // white.
        float endX = position[0] + tangent[0] * tailLength;
        float endY = position[1] + tangent[1] * tailLength;

        // Set up gradient from start to tail position
        paint.setShader(new LinearGradient(
            position[0], position[1],
            endX, endY,
            gradientColors, 
            null,
            Shader.TileMode.CLAMP
        ));

        // Draw the gradient line
        canvas.drawLine(
            position[0], position[1],
            endX, endY, 
            paint
        );
    }
}
