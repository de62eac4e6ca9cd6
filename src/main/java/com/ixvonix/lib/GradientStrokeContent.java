/*
 * Draws a stroke whose paint uses a linear or radial gradient. Three keyframe animations drive it:
 * gradient colors, start point and end point. The constructor adds each animation to the layer and
 * registers this object as its update listener. On every draw, computeHash turns the three
 * animation progresses into a key, and the shader for that key is either taken from a per-type
 * cache or built and stored there. An optional color callback, installed through addValueCallback,
 * replaces the gradient colors through mapColors before a new shader is built.
 */
package com.ixvonix.lib;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.collection.LongSparseArray;

import com.airbnb.lottie.model.content.GradientColor;
import com.airbnb.lottie.model.content.GradientStroke;
import com.airbnb.lottie.model.content.GradientType;
import com.airbnb.lottie.model.layer.BaseLayer;

public final class GradientStrokeContent extends BaseStrokeContent {
    public ValueCallbackAnimation colorFilterAnimation;
    public final KeyframeAnimation colorAnimation;
    public final int cacheSize;
    public final KeyframeAnimation endAnimation;
    public final RectF boundsRect = new RectF();
    public final boolean hidden;
    public final LongSparseArray linearCache = new LongSparseArray();
    public final String name;
    public final LongSparseArray radialCache = new LongSparseArray();
    public final GradientType gradientType;
    public final KeyframeAnimation startAnimation;

    public GradientStrokeContent(DrawableContext lottieDrawable, BaseLayer baseLayer, GradientStroke gradientStroke) {
        super(lottieDrawable, baseLayer, gradientStroke.getCapType().toPaintCap(), gradientStroke.getJoinType().toPaintJoin(), gradientStroke.getMiterLimit(), gradientStroke.getOpacity(), gradientStroke.getWidth(), gradientStroke.getLineDashPattern(), gradientStroke.getDashOffset());
        this.name = gradientStroke.getName();
        this.gradientType = gradientStroke.getGradientType();
        this.hidden = gradientStroke.isHidden();
        // Number of rounding steps for each animation progress: the composition length divided by
        // 32, truncated. For example, a length of 320 gives 10, so progresses are hashed in
        // tenths.
        this.cacheSize = (int) (lottieDrawable.composition.getLength() / 32.0f);
        this.colorAnimation = gradientStroke.getGradientColor().createAnimation();
        this.colorAnimation.addUpdateListener(this);
        baseLayer.addAnimation(this.colorAnimation);
        this.startAnimation = gradientStroke.getStartPoint().createAnimation();
        this.startAnimation.addUpdateListener(this);
        baseLayer.addAnimation(this.startAnimation);
        this.endAnimation = gradientStroke.getEndPoint().createAnimation();
        this.endAnimation.addUpdateListener(this);
        baseLayer.addAnimation(this.endAnimation);
    }

    /**
     * With no color callback set, the given colors are returned unchanged. Otherwise the
     * callback's values are used: they are written into the given array when the lengths match, or
     * into a new array of the callback's length when they do not.
     */
    public final int[] mapColors(int[] colors) {
        ValueCallbackAnimation valueCallbackAnimation = this.colorFilterAnimation;
        if (valueCallbackAnimation != null) {
            Integer[] values = (Integer[]) valueCallbackAnimation.getValue();
            if (colors.length == values.length) {
                for (int i = 0; i < colors.length; i++) {
                    colors[i] = values[i];
                }
            } else {
                colors = new int[values.length];
                for (int i = 0; i < values.length; i++) {
                    colors[i] = values[i];
                }
            }
        }
        return colors;
    }

    @Override
    public final void addValueCallback(Object property, ValueAction valueAction) {
        super.addValueCallback(property, valueAction);
        // Only the property identified by ConstantsHolder.emptyIntegerArray installs a color
        // callback. Any earlier callback is removed from the layer first, and a null action simply
        // clears it.
        if (property == ConstantsHolder.emptyIntegerArray) {
            ValueCallbackAnimation valueCallbackAnimation = this.colorFilterAnimation;
            if (valueCallbackAnimation != null) {
                this.layer.removeAnimation(valueCallbackAnimation);
            }
            if (valueAction == null) {
                this.colorFilterAnimation = null;
                return;
            }
            this.colorFilterAnimation = new ValueCallbackAnimation(null, valueAction);
            this.colorFilterAnimation.addUpdateListener(this);
            this.layer.addAnimation(this.colorFilterAnimation);
        }
    }

    /**
     * Each progress is rounded to cacheSize steps, and any round that is zero is skipped. Example
     * with cacheSize 10 and progresses 0.5, 0.0, 0.2: the rounds are 5, 0 and 2. The start gives
     * 527*5 = 2635, the end is skipped, and the colors give 2635*31*2 = 163370. If all three
     * rounds are zero, the key is 17.
     */
    public final int computeHash() {
        int round = Math.round(this.startAnimation.progress * this.cacheSize);
        int round2 = Math.round(this.endAnimation.progress * this.cacheSize);
        int round3 = Math.round(this.colorAnimation.progress * this.cacheSize);
        int hash = round != 0 ? 527 * round : 17;
        if (round2 != 0) {
            hash = hash * 31 * round2;
        }
        return round3 != 0 ? hash * 31 * round3 : hash;
    }

    @Override
    public final void draw(Canvas canvas, Matrix matrix, int i) {
        if (!this.hidden) {
            getBounds(this.boundsRect, matrix, false);
            Shader shader;
            // A LINEAR type builds a gradient from the animated start point to the end point.
            // Every other type is drawn as radial, with its own cache.
            if (this.gradientType == GradientType.LINEAR) {
                long computeHash = computeHash();
                shader = (LinearGradient) this.linearCache.get(computeHash);
                if (shader == null) {
                    PointF pointF = (PointF) this.startAnimation.getValue();
                    PointF pointF2 = (PointF) this.endAnimation.getValue();
                    GradientColor gradientColor = (GradientColor) this.colorAnimation.getValue();
                    shader = new LinearGradient(pointF.x, pointF.y, pointF2.x, pointF2.y, mapColors(gradientColor.getColors()), gradientColor.getPositions(), Shader.TileMode.CLAMP);
                    this.linearCache.j(computeHash, shader);
                }
            } else {
                long computeHash2 = computeHash();
                shader = (RadialGradient) this.radialCache.get(computeHash2);
                if (shader == null) {
                    PointF pointF3 = (PointF) this.startAnimation.getValue();
                    PointF pointF4 = (PointF) this.endAnimation.getValue();
                    GradientColor gradientColor2 = (GradientColor) this.colorAnimation.getValue();
                    int[] mapColors = mapColors(gradientColor2.getColors());
                    float[] positions = gradientColor2.getPositions();
                    float f = pointF3.x;
                    float f2 = pointF3.y;
                    // The radial gradient is centered on the start point, and its radius is the
                    // distance to the end point. For example, start (0,0) and end (3,4) give a
                    // radius of 5.
                    shader = new RadialGradient(f, f2, (float) Math.hypot(pointF4.x - f, pointF4.y - f2), mapColors, positions, Shader.TileMode.CLAMP);
                    this.radialCache.j(computeHash2, shader);
                }
            }
            // Cached shaders are reused across frames, so the current matrix is set on the shader
            // at every draw before the paint takes it and the base draw runs.
            shader.setLocalMatrix(matrix);
            this.paint.setShader(shader);
            super.draw(canvas, matrix, i);
        }
    }

    @Override
    public final String getName() {
        return this.name;
    }
}
