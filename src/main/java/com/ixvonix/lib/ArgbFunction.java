/*
 * A two-argument function whose behaviour is chosen by the id given at construction. Each of the
 * ten shared instances fixes one id, and invoke() switches on it. Ids 2–5 return a new ArgbColor
 * with one 8-bit channel of the packed ARGB int replaced by the rounded second argument. Ids 0, 1
 * and 7 only cast or null-check their arguments and return Unit. Id 6 tests two type descriptors
 * for identity. Ids 8 and above look up a serializer for a class from serializers resolved for its
 * type arguments.
 */
package com.ixvonix.lib;

import android.view.View;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import java.util.ArrayList;
import java.util.List;

import kotlin.reflect.KClass;

import kotlinx.serialization.KSerializer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ArgbFunction extends BaseLambda implements Function2 {
    public static final ArgbFunction ACCESSIBILITY_CLICK_ACTION = new ArgbFunction(2, 0);
    public static final ArgbFunction ACCESSIBILITY_FOCUS_ACTION = new ArgbFunction(2, 1);
    public static final ArgbFunction ALPHA_SETTER = new ArgbFunction(2, 2);
    public static final ArgbFunction BLUE_SETTER = new ArgbFunction(2, 3);
    public static final ArgbFunction GREEN_SETTER = new ArgbFunction(2, 4);
    public static final ArgbFunction RED_SETTER = new ArgbFunction(2, 5);
    public static final ArgbFunction TYPE_MATCH_CHECK = new ArgbFunction(2, 6);
    public static final ArgbFunction EMPTY_ACTION = new ArgbFunction(2, 7);
    public static final ArgbFunction TYPED_SERIALIZER_FACTORY = new ArgbFunction(2, 8);
    public static final ArgbFunction NULLABLE_SERIALIZER_FACTORY = new ArgbFunction(2, 9);

    // Selects which of the behaviours above invoke() runs
    public final int id;

    /**
     * The arity is handed to BaseLambda; every shared instance uses 2, which matches invoke's two
     * parameters.
     */
    public ArgbFunction(int arity, int id) {
        super(arity);
        this.id = id;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (id) {
            case 0: {
                View view = (View) first;
                AccessibilityNodeInfoCompat compat = (AccessibilityNodeInfoCompat) second;
                return Unit.INSTANCE;
            }
            case 1: {
                View view = (View) first;
                AccessibilityNodeInfoCompat compat = (AccessibilityNodeInfoCompat) second;
                return Unit.INSTANCE;
            }
            case 2: {
                // Alpha goes into bits 24–31 and red, green and blue are kept. For example,
                // 0xFF102030 with 128.4 rounds to 128 and gives 0x80102030. The rounded value is
                // shifted without masking, so it must lie in 0..255 to change only this channel.
                int color = ((ArgbColor) first).value;
                int argb = color & 0xff
                        | (MathKt.roundToInt(((Number) second).doubleValue()) << 24 | (color >> 16 & 0xff) << 16 | (color >> 8 & 0xff) << 8);
                return new ArgbColor(argb);
            }
            case 3: {
                int color = ((ArgbColor) first).value;
                // Alpha, red and green are kept and the rounded value becomes the low byte. For
                // example, 0xFF102030 with 255.0 gives 0xFF1020FF. Like the other setters, it
                // expects 0..255 because the value is not masked.
                int argb = (color >> 8 & 0xff) << 8 | (color >>> 24 << 24 | (color >> 16 & 0xff) << 16)
                        | MathKt.roundToInt(((Number) second).doubleValue());
                return new ArgbColor(argb);
            }
            case 4: {
                int color = ((ArgbColor) first).value;
                // Green occupies bits 8–15. For example, 0xFF102030 with 0.4 rounds to 0 and gives
                // 0xFF100030.
                int argb = color & 0xff
                        | (color >>> 24 << 24 | (color >> 16 & 0xff) << 16 | MathKt.roundToInt(((Number) second).doubleValue()) << 8);
                return new ArgbColor(argb);
            }
            case 5: {
                int color = ((ArgbColor) first).value;
                // Red occupies bits 16–23. For example, 0xFF102030 with 1.6 rounds to 2 and gives
                // 0xFF022030.
                int argb = color & 0xff
                        | (color >>> 24 << 24 | MathKt.roundToInt(((Number) second).doubleValue()) << 16 | (color >> 8 & 0xff) << 8);
                return new ArgbColor(argb);
            }
            case 6: {
                TypeDescriptor type = (TypeDescriptor) first;
                TypeDescriptor declaredType = (TypeDescriptor) second;
                Intrinsics.checkNotNullParameter(type, "type");
                Intrinsics.checkNotNullParameter(declaredType, "declaredType");
                // Reference equality is used, so two distinct descriptor objects never match even
                // if they describe the same type.
                return type == declaredType;
            }
            case 7: {
                ReceiverScope scope = (ReceiverScope) first;
                ScopeArgument argument = (ScopeArgument) second;
                Intrinsics.checkNotNullParameter(scope, "$this$null");
                Intrinsics.checkNotNullParameter(argument, "it");
                return Unit.INSTANCE;
            }
            case 8: {
                KClass clazz = (KClass) first;
                List types = (List) second;
                Intrinsics.checkNotNullParameter(clazz, "clazz");
                Intrinsics.checkNotNullParameter(types, "types");
                // First the serializers for each type argument are resolved from the default
                // module. The non-null check then turns a failed resolution into an exception
                // rather than a null list.
                ArrayList serializers = SerializerLookup.res(SerializerModules.DEFAULT, types, true);
                Intrinsics.checkNotNull(serializers);
                return SerializerLookup.findAnnotatedSerializer(clazz, serializers, new TypeArgumentsLambda(types, 0));
            }
            // Id 9 and any unlisted id land here. It follows the id 8 path with type-argument
            // lambda variant 1 and returns null when no annotated serializer is found.
            default: {
                KClass clazz = (KClass) first;
                List types = (List) second;
                Intrinsics.checkNotNullParameter(clazz, "clazz");
                Intrinsics.checkNotNullParameter(types, "types");
                ArrayList serializers = SerializerLookup.res(SerializerModules.DEFAULT, types, true);
                Intrinsics.checkNotNull(serializers);
                KSerializer serializer = SerializerLookup.findAnnotatedSerializer(clazz, serializers, new TypeArgumentsLambda(types, 1));
                return serializer != null ? SerializerExtensions.teardownHttp2Stream(serializer) : null;
            }
        }
    }
}
