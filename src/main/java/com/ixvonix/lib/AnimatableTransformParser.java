/*
 * Reads a Lottie transform from JSON into an AnimatableTransform. parseTransform walks the keys
 * one by one, passes each known key to a value parser and skips unknown ones. It then drops any
 * parsed property whose single static value leaves the layer unchanged, so the transform receives
 * null for that property. Rotation gets a zero keyframe when it has no keyframes or its first
 * keyframe has no start value.
 */
package com.ixvonix.lib;

import android.graphics.PointF;

import com.airbnb.lottie.model.animatable.AnimatableFloatValue;
import com.airbnb.lottie.model.animatable.AnimatableIntegerValue;
import com.airbnb.lottie.model.animatable.AnimatablePathValue;
import com.airbnb.lottie.model.animatable.AnimatableScaleValue;
import com.airbnb.lottie.model.animatable.AnimatableSplitDimensionPathValue;
import com.airbnb.lottie.model.animatable.AnimatableTransform;
import com.airbnb.lottie.model.animatable.AnimatableValue;

import java.io.IOException;

public abstract class AnimatableTransformParser {
    /**
     * Each key's index in this list is the case number that parseTransform's switch receives, so
     * reordering the keys changes which property a value is stored in; "rz" and "r" both end up as
     * rotation.
     */
    public static final ConnectionListener TRANSFORM_KEYS = ConnectionListener.createJsonOptions("a", "p", "s", "rz", "r", "o", "so", "eo", "sk", "sa");
    /**
     * Inside the nested object of key 0, only "k" is read and every other name is skipped.
     */
    public static final ConnectionListener KEYFRAME_NAME = ConnectionListener.createJsonOptions("k");

    public static AnimatableTransform parseTransform(JsonReader jsonReader, LottieComposition lottieComposition) throws IOException {
        int i;
        AnimatableFloatValue animatableFloatValue = null;
        AnimatablePathValue animatablePathValue = null;
        AnimatableValue animatableValue = null;
        AnimatableScaleValue animatableScaleValue = null;
        AnimatableFloatValue animatableFloatValue2 = null;
        AnimatableFloatValue animatableFloatValue3 = null;
        AnimatableIntegerValue animatableIntegerValue = null;
        AnimatableFloatValue animatableFloatValue4 = null;
        AnimatableFloatValue animatableFloatValue5 = null;
        // The enclosing object is opened here, and closed after the loop, only when peek returns
        // 3. Otherwise the names are read from an object the caller has already entered, and the
        // caller must close it.
        if (jsonReader.peek() == 3) {
            i = 1;
        } else {
            i = 0;
        }
        if (i != 0) {
            jsonReader.beginObject();
        }
        while (jsonReader.hasNext()) {
            switch (jsonReader.selectName(TRANSFORM_KEYS)) {
                case 0:
                    jsonReader.beginObject();
                    while (jsonReader.hasNext()) {
                        if (jsonReader.selectName(KEYFRAME_NAME) != 0) {
                            jsonReader.skipName();
                            jsonReader.skipValue();
                        } else {
                            animatablePathValue = AnimatablePathValueParser.parse(jsonReader, lottieComposition);
                        }
                    }
                    jsonReader.endObject();
                    break;
                case 1:
                    animatableValue = AnimatablePathValueParser.parseSplitPath(jsonReader, lottieComposition);
                    break;
                case 2:
                    animatableScaleValue = new AnimatableScaleValue(ScaleParser.parse(jsonReader, lottieComposition, 1.0f, AppConfig.SCALE_XY));
                    break;
                case 3:
                    lottieComposition.addWarning("Lottie doesn't support 3D layers.");
                    // "rz" is read the same way as "r"
                case 4:
                    animatableFloatValue = BaseDecoder.parseFloat(jsonReader, lottieComposition, false);
                    // A rotation with no keyframes, or whose first keyframe has no start value,
                    // gets a keyframe running from 0 to 0 that ends at the composition's endFrame.
                    // Later code can then read a start value from the first keyframe.
                    if (animatableFloatValue.getKeyframes().isEmpty()) {
                        animatableFloatValue.getKeyframes().add(new Keyframe2(lottieComposition, Float.valueOf(0.0f), Float.valueOf(0.0f), null, 0.0f, Float.valueOf(lottieComposition.endFrame)));
                    } else if (((Keyframe2) animatableFloatValue.getKeyframes().get(0)).startValue == null) {
                        animatableFloatValue.getKeyframes().set(0, new Keyframe2(lottieComposition, Float.valueOf(0.0f), Float.valueOf(0.0f), null, 0.0f, Float.valueOf(lottieComposition.endFrame)));
                    }
                    break;
                case 5:
                    animatableIntegerValue = BaseDecoder.parseInteger(jsonReader, lottieComposition);
                    break;
                case 6:
                    animatableFloatValue3 = BaseDecoder.parseFloat(jsonReader, lottieComposition, false);
                    break;
                case 7:
                    animatableFloatValue4 = BaseDecoder.parseFloat(jsonReader, lottieComposition, false);
                    break;
                case 8:
                    animatableFloatValue5 = BaseDecoder.parseFloat(jsonReader, lottieComposition, false);
                    break;
                case 9:
                    animatableFloatValue2 = BaseDecoder.parseFloat(jsonReader, lottieComposition, false);
                    break;
                default:
                    // Unknown keys are consumed along with their values so the reader stays
                    // aligned on the next name.
                    jsonReader.skipName();
                    jsonReader.skipValue();
                    break;
            }
        }
        if (i != 0) {
            jsonReader.endObject();
        }
        // A static path whose first keyframe starts at (0, 0) is treated as absent; for example,
        // an unmoving key-0 value of (0, 0) becomes null.
        if (animatablePathValue == null || (animatablePathValue.isStatic() && ((PointF) ((Keyframe2) animatablePathValue.getKeyframes().get(0)).startValue).equals(0.0f, 0.0f))) {
            animatablePathValue = null;
        }
        // A split-dimension value for key 1 is kept whenever it was parsed, even if it is static
        // at (0, 0); only other path values are dropped by the static check.
        if (animatableValue == null || (!(animatableValue instanceof AnimatableSplitDimensionPathValue) && animatableValue.isStatic() && ((PointF) ((Keyframe2) animatableValue.getKeyframes().get(0)).startValue).equals(0.0f, 0.0f))) {
            animatableValue = null;
        }
        // The rotation, key 8 and key 9 values are dropped when they are static at 0. The integer
        // value from key 5 and the values from keys 6 and 7 are passed on as parsed.
        if (animatableFloatValue == null || (animatableFloatValue.isStatic() && ((Float) ((Keyframe2) animatableFloatValue.getKeyframes().get(0)).startValue).floatValue() == 0.0f)) {
            animatableFloatValue = null;
        }
        if (animatableFloatValue5 == null || (animatableFloatValue5.isStatic() && ((Float) ((Keyframe2) animatableFloatValue5.getKeyframes().get(0)).startValue).floatValue() == 0.0f)) {
            animatableFloatValue5 = null;
        }
        if (animatableFloatValue2 == null || (animatableFloatValue2.isStatic() && ((Float) ((Keyframe2) animatableFloatValue2.getKeyframes().get(0)).startValue).floatValue() == 0.0f)) {
            animatableFloatValue2 = null;
        }
        // A static scale of exactly 1 on both axes is dropped; an animated scale or any other
        // static value is kept. Both returns build the same transform, with null for scale when
        // none was parsed or it was dropped.
        if (animatableScaleValue != null) {
            if (animatableScaleValue.isStatic()) {
                ScaleXY scaleXY = (ScaleXY) ((Keyframe2) animatableScaleValue.getKeyframes().get(0)).startValue;
                if (scaleXY.x == 1.0f && scaleXY.y == 1.0f) {
                    animatableScaleValue = null;
                }
            }
            return new AnimatableTransform(animatablePathValue, animatableValue, animatableScaleValue, animatableFloatValue, animatableIntegerValue, animatableFloatValue3, animatableFloatValue4, animatableFloatValue5, animatableFloatValue2);
        }
        animatableScaleValue = null;
        return new AnimatableTransform(animatablePathValue, animatableValue, animatableScaleValue, animatableFloatValue, animatableIntegerValue, animatableFloatValue3, animatableFloatValue4, animatableFloatValue5, animatableFloatValue2);
    }
}
