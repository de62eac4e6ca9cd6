/*
 * Reads one animation keyframe from a JSON token stream. For an animated entry, it collects time,
 * start and end values, easing control points, a hold flag and optional tangents, then picks an
 * interpolator. Easing curves built from control points are cached by an integer key in a shared
 * map of weak references, guarded by the class lock. A non-animated entry yields a keyframe
 * holding only a single parsed value.
 */
package com.ixvonix.lib;

import android.graphics.PathMeasure;
import android.graphics.PointF;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import androidx.collection.SparseArrayCompat;
import androidx.core.view.animation.PathInterpolatorCompat;

import java.io.IOException;
import java.lang.ref.WeakReference;

public abstract class KeyframeParser {
    public static final LinearInterpolator LINEAR_INTERPOLATOR;
    public static final ConnectionListener PROPERTY_NAMES;
    public static SparseArrayCompat<WeakReference<Interpolator>> interpolatorCache;

    static {
        LINEAR_INTERPOLATOR = new LinearInterpolator();
        // Each name's position is the index that selectName returns, so "t" is 0 and "ti" is 7.
        // Reordering the list would break the switch below.
        PROPERTY_NAMES = ConnectionListener.createJsonOptions("t", "s", "e", "o", "i", "h", "to", "ti");
    }

    /**
     * scale is passed to the value parser and point parser and also bounds the control-point x
     * values. With animated false, the reader is expected to sit on a bare value, not an object.
     */
    public static Keyframe2 parseKeyframe(JsonTokenReader reader, AnimationComposition lottieComposition, float scale, FloatReader valueParser, boolean animated) throws IOException {
        float start = 0.0f;
        if (animated) {
            reader.beginObject();

            PointF outTangent = null;
            PointF inTangent = null;

            Interpolator interpolator = null;
            PointF controlPoint1 = null;
            PointF endValueCP = null;

            Object startValue = null;
            Object endValue = null;

            boolean hold = false;
            while (reader.hasNext()) {
                // Unknown names are skipped, so extra JSON fields do not break parsing. Fields may
                // arrive in any order.
                switch (reader.selectName(PROPERTY_NAMES)) {
                    case 0:
                        start = (float) reader.nextDouble();
                        break;
                    case 1:
                        startValue = valueParser.parse(reader, scale);
                        break;
                    case 2:
                        endValue = valueParser.parse(reader, scale);
                        break;
                    case 3:
                        controlPoint1 = ColorPointParser.parsePoint(reader, scale);
                        break;
                    case 4:
                        endValueCP = ColorPointParser.parsePoint(reader, scale);
                        break;
                    case 5:
                        // Only the integer 1 turns hold on; any other number leaves the keyframe
                        // eased.
                        hold = reader.nextInt() == 1;
                        break;
                    case 6:
                        outTangent = ColorPointParser.parsePoint(reader, scale);
                        break;
                    case 7:
                        inTangent = ColorPointParser.parsePoint(reader, scale);
                        break;
                    default:
                        reader.skipValue();
                        break;
                }
            }
            reader.endObject();
            // A held keyframe keeps its start value for its whole span, so the end value is
            // overwritten with the start value. Any control points are ignored.
            if (hold) {
                interpolator = LINEAR_INTERPOLATOR;
                endValue = startValue;
            } else if (controlPoint1 == null || endValueCP == null) {
                interpolator = LINEAR_INTERPOLATOR;
            } else {
                // x is clamped to plus or minus scale and y to plus or minus 100, before both the
                // cache key and the curve are computed from these values.
                controlPoint1.x = MiscUtils.clamp(controlPoint1.x, -scale, scale);
                controlPoint1.y = MiscUtils.clamp(controlPoint1.y, -100.0f, 100.0f);
                endValueCP.x = MiscUtils.clamp(endValueCP.x, -scale, scale);
                endValueCP.y = MiscUtils.clamp(endValueCP.y, -100.0f, 100.0f);

                PathMeasure pathMeasure = PathHelper.pathMeasure;
                // Cache key built from the clamped control points
                int hash;
                // Zero components are skipped, and each step truncates to int. For example, points
                // (0.5, 0) and (0.5, 1) give (int)(527*0.5)=263, then (int)(263*31*0.5)=4076, then
                // (int)(4076*31*1)=126356.
                if (controlPoint1.x != 0.0f) {
                    hash = (int) (527 * controlPoint1.x);
                } else {
                    hash = 17;
                }
                if (controlPoint1.y != 0.0f) {
                    hash = (int) (hash * 31 * controlPoint1.y);
                }
                if (endValueCP.x != 0.0f) {
                    hash = (int) (hash * 31 * endValueCP.x);
                }
                if (endValueCP.y != 0.0f) {
                    hash = (int) (hash * 31 * endValueCP.y);
                }
                WeakReference<Interpolator> interpolatorRef;
                // Only the lookup and store hold the class lock. Building the curve happens
                // outside it, so two threads may each build one for the same key.
                synchronized (KeyframeParser.class) {
                    if (interpolatorCache == null) {
                        interpolatorCache = new SparseArrayCompat<>();
                    }
                    interpolatorRef = interpolatorCache.f(hash);
                }
                if(interpolatorRef != null) {
                    interpolator = interpolatorRef.get();
                }
                // The entry is a weak reference, so a collected interpolator counts as a miss and
                // is rebuilt.
                if (interpolatorRef == null || interpolator == null) {
                    // Scaling into the unit range happens only on a miss, after the key was taken
                    // from the unscaled clamped values.
                    controlPoint1.x /= scale;
                    controlPoint1.y /= scale;
                    endValueCP.x /= scale;
                    endValueCP.y /= scale;
                    try{
                        interpolator = PathInterpolatorCompat.create(
                            controlPoint1.x, controlPoint1.y, endValueCP.x, endValueCP.y);
                    } catch (IllegalArgumentException e) {
                        // A looping path is retried with the x values pulled back into range
                        if (e.getMessage().equals("The Path cannot loop back on itself.")) {
                            // The retry caps the first x at 1 and raises the second x to at least
                            // 0. Only this exact message triggers it.
                            interpolator = PathInterpolatorCompat.create(
                                Math.min(controlPoint1.x, 1f), controlPoint1.y, Math.max(endValueCP.x, 0f), endValueCP.y);
                        } else {
                            // Any other rejected curve becomes a new linear interpolator, which is
                            // then cached under the key like a built curve.
                            interpolator = new LinearInterpolator();
                        }
                    }
                    // If storing fails with ArrayIndexOutOfBoundsException, the interpolator is
                    // still used for this keyframe and is only missing from the cache.
                    try {
                        interpolatorRef = new WeakReference<>(interpolator);

                        synchronized (KeyframeParser.class) {
                            interpolatorCache.g(hash, interpolatorRef);
                        }
                    } catch (ArrayIndexOutOfBoundsException e2) {
                        // Failing to cache the interpolator is ignored
                    }
                }
            }
            // Tangents are set after construction and stay null when the JSON lacked "to" or "ti".
            Keyframe2 keyframe = new Keyframe2(lottieComposition, startValue, endValue, interpolator, start, null);
            keyframe.outTangent = outTangent;
            keyframe.inTangent = inTangent;
            return keyframe;
        } else {
            Object value = valueParser.parse(reader, scale);
            return new Keyframe2(value);
        }
    }
}
