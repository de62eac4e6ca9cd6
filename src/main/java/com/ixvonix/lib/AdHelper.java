/*
 * Static helpers fall into three groups. The first checks whether background, shape, border,
 * filter and size specs contain only constant expressions, and compares two such specs field by
 * field through ExpressionUtils. The second builds and reads crash and ANR reports whose file
 * names start with a type prefix, so parseCrashLogFile recovers the type that createCrashReport
 * encoded. The third covers Android and media utilities: theme-based motion easing, HEVC codec
 * strings, OpenGL error checks, native-order float buffers, linear gradients, promotion intents
 * and keyboard hiding. Several methods unwrap rule values by evaluating their expression against a
 * NodeContext. Each of those methods is stateless apart from the Crashlytics, Facebook SDK and GL
 * singletons it touches. Subclasses supply getTypeName and inherit getValue, which unwraps the
 * stored payload by concrete subtype.
 */
package com.ixvonix.lib;

import android.animation.TimeInterpolator;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.LinearGradient;
import android.graphics.Path;
import android.graphics.Shader;
import android.opengl.GLES20;
import android.opengl.GLU;
import android.text.TextUtils;
import android.util.Pair;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.PathParser;
import androidx.core.view.animation.PathInterpolatorCompat;
import androidx.media3.common.util.GlUtil.GlException;

import com.facebook.FacebookSdk;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.norsalix.art.activity.HalloweenPromotionActivity;
import com.norsalix.art.activity.HalloweenPromotionStoreActivity;
import com.norsalix.art.activity.HintsStoreBaseActivity;

import java.io.File;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Type;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.ranges.IntRange;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.Encoder;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class AdHelper {
    public static final byte[] startCode = {0, 0, 0, 1};
    /**
     * Indexed directly by the first argument of buildHevcCodecString, so only indexes 0 to 3 are
     * accepted and any other index throws ArrayIndexOutOfBoundsException there.
     */
    public static final String[] profileSpaces = {"", "A", "B", "C"};
    public static int counter;
    public static long timestamp;
    public static final MultiTypeDispatcher pool = new MultiTypeDispatcher(21);
    public static final Object lock = new Object();

    /**
     * Returns 0 both when Resources.getIdentifier finds no match and when the lookup throws. The
     * exception goes to Crashlytics instead of propagating, so callers must treat 0 as the single
     * "not found" result and never as a valid id.
     */
    public static final int getResourceId(Resources resources, String name, String defType, String defPackage) {
        Intrinsics.checkNotNullParameter(resources, "<this>");
        int i = 0;
        try {
            i = resources.getIdentifier(name, defType, defPackage);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        return i;
    }

    /**
     * Parses element i of strArr as one Bezier control coordinate. Float.parseFloat ignores
     * surrounding whitespace, so " 0.2" from splitting "0.4, 0.2" still parses, while non-numeric
     * text throws NumberFormatException. The bounds are inclusive: 0 and 1 pass, and 1.01 or -0.1
     * throw IllegalArgumentException.
     */
    public static float parseControlPoint(int i, String[] strArr) {
        float parseFloat = Float.parseFloat(strArr[i]);
        if (parseFloat < 0.0f || parseFloat > 1.0f) {
            throw new IllegalArgumentException("Motion easing control point value must be between 0 and 1; instead got: " + parseFloat);
        }
        return parseFloat;
    }

    /**
     * Returns true only when every part of the background is constant, checked by
     * ExpressionUtils.isConstant or by an instanceof ConstantExpression test. A null background
     * counts as supported. Each of the five known background kinds has its own branch, and any
     * other subtype ends in the throw at the bottom instead of returning false.
     */
    public static final boolean isSupportedDrawable(BackgroundSpec background) {
        boolean z;
        if (background == null) {
            return true;
        }
        if (background instanceof SolidBackground) {
            return ((SolidBackground) background).value.expression instanceof ConstantExpression;
        }
        if (background instanceof ImageBackground) {
            ImageBackgroundData imageData = ((ImageBackground) background).value;
            // Alpha and both alignments are checked first, and any non-constant one returns false
            // before the filters or URL are looked at.
            if (ExpressionUtils.isConstant(imageData.alpha) && ExpressionUtils.isConstant(imageData.horizontalAlignment) && ExpressionUtils.isConstant(imageData.verticalAlignment)) {
                z = true;
                // z starts true and becomes false on the first filter that isValidItem rejects. A
                // null filter list leaves z true, as does an empty one, because the loop body
                // never runs.
                List<ImageFilter> list = imageData.filters;
                if (list != null) {
                    if (!(list instanceof Collection) || !list.isEmpty()) {
                        Iterator<ImageFilter> it = list.iterator();
                        while (it.hasNext()) {
                            if (!isValidItem(it.next())) {
                                z = false;
                                break;
                            }
                        }
                    }
                }
                // Even when every filter passes, the image URL must be a literal
                // ConstantExpression, and preload and scale must be constant, before z is
                // returned.
                if (imageData.imageUrl instanceof ConstantExpression && ExpressionUtils.isConstant(imageData.preloadRequired) && ExpressionUtils.isConstant(imageData.scale)) {
                    return z;
                }
                return false;
            }
            return false;
        } else if (background instanceof LinearGradientBackground) {
            LinearGradientData gradient = ((LinearGradientBackground) background).value;
            if (!ExpressionUtils.isConstant(gradient.angle)) {
                return false;
            }
            // A null colors list is allowed, because the gradient may be described by colorPoints
            // instead. A present list must be a ConstantExpressionList.
            if (gradient.colors != null && !(gradient.colors instanceof ConstantExpressionList)) {
                return false;
            }
            if (gradient.colorPoints != null) {
                // Both the color and the position of every point must be constant. The first
                // failing point returns false at once.
                for (ColorPoint point : gradient.colorPoints) {
                    if (!ExpressionUtils.isConstant(point.color) || !ExpressionUtils.isConstant(point.position)) {
                        return false;
                    }
                }
            }
            return true;
        } else if (background instanceof RadialGradientBackground) {
            RadialGradientData radialGradientData = ((RadialGradientBackground) background).owner;
            // Both centers go through isValidCondition, which throws for an unknown center kind,
            // so an unexpected center fails by exception rather than by false.
            if (!isValidCondition(radialGradientData.centerX) || !isValidCondition(radialGradientData.centerY) || !(radialGradientData.items instanceof ConstantExpressionList)) {
                return false;
            }
            GradientRadius radius = radialGradientData.radius;
            // Only a fixed radius needs both its unit and value to be constant. A relative radius
            // needs a ConstantExpression, and a radius of neither kind, null included, reaches the
            // throw below.
            if (radius instanceof FixedSizeDescriptor) {
                FixedSize repository = ((FixedSizeDescriptor) radius).value;
                if (!ExpressionUtils.isConstant(repository.unit) || !ExpressionUtils.isConstant(repository.value)) {
                    return false;
                }
                return true;
            } else if (!(radius instanceof RelativeSizeDescriptor)) {
                throw new com.facebook.bolts.h();
            } else if (!(((RelativeSizeDescriptor) radius).value.expression instanceof ConstantExpression)) {
                return false;
            } else {
                return true;
            }
        } else if (background instanceof NinePatchBackground) {
            NinePatchData ninePatch = ((NinePatchBackground) background).value;
            if (!(ninePatch.imageUrl instanceof ConstantExpression)) {
                return false;
            }
            // The insets are read without a null check, so this branch expects a nine-patch
            // background to carry insets. All four edges must be constant.
            EdgeInsets insets = ninePatch.insets;
            if (!ExpressionUtils.isConstant(insets.left) || !ExpressionUtils.isConstant(insets.top) || !ExpressionUtils.isConstant(insets.right) || !ExpressionUtils.isConstant(insets.bottom)) {
                return false;
            }
            return true;
        } else {
            throw new com.facebook.bolts.h();
        }
    }

    /**
     * Returns true for a null spec. Otherwise the shape color must be constant, an optional
     * rounded rectangle or circle must have constant or null parts, and the outer stroke must pass
     * isValidBorderRadius. A shape of any other subtype reaches the throw instead of returning
     * false.
     */
    public static final boolean isSupportedShape(ShapeDrawableSpec shapeSpec) {
        boolean z;
        if (shapeSpec == null) {
            return true;
        }
        ShapeDefinition definition = shapeSpec.definition;
        if (!ExpressionUtils.isConstant(definition.color)) {
            return false;
        }
        ShapeSpec shape = definition.shape;
        if (shape != null) {
            if (shape instanceof RoundedRectShapeSpec) {
                RoundedRectSpec rectangle = ((RoundedRectShapeSpec) shape).value;
                // The fill color may be missing: isConstantOrNull accepts null, unlike the
                // stricter isConstant used for the definition color above.
                if (!ExpressionUtils.isConstantOrNull(rectangle.backgroundColor)) {
                    return false;
                }
                StrokeSpec stroke = rectangle.stroke;
                if (stroke != null) {
                    // isValidBorderRadius already returns true for null, so this split only sets
                    // z. A rectangle with no stroke keeps z true, and the size checks still
                    // decide.
                    z = isValidBorderRadius(stroke);
                } else {
                    z = true;
                }
                // Width, height and corner radius may each be absent, but when present their value
                // and unit must both be constant (see isNullOrValid).
                if (!z || !isNullOrValid(rectangle.itemWidth) || !isNullOrValid(rectangle.itemHeight) || !isNullOrValid(rectangle.cornerRadius)) {
                    return false;
                }
            } else if (!(shape instanceof CircleShapeSpec)) {
                throw new com.facebook.bolts.h();
            } else {
                CircleSpec circle = ((CircleShapeSpec) shape).value;
                if (!ExpressionUtils.isConstantOrNull(circle.backgroundColor)) {
                    return false;
                }
                StrokeSpec stroke2 = circle.stroke;
                // Same stroke rule as the rectangle branch, written as an early return instead of
                // going through z.
                if (stroke2 != null && !isValidBorderRadius(stroke2)) {
                    return false;
                }
                if (!isNullOrValid(circle.radius)) {
                    return false;
                }
            }
        }
        // This stroke belongs to the shape definition itself. It is checked on every non-null
        // spec, even when no inner shape is set.
        StrokeSpec stroke3 = definition.stroke;
        if (stroke3 != null && !isValidBorderRadius(stroke3)) {
            return false;
        }
        return true;
    }

    /**
     * Returns true for a null border, or when stroke width, shadow blur, shadow alpha and corner
     * radius are constant and the two colors are constant or null. Any non-constant field gives
     * false.
     */
    public static final boolean isEmptyBorder(BorderSpec border) {
        if (border == null) {
            return true;
        }
        if (ExpressionUtils.isConstant(border.strokeWidth) && ExpressionUtils.isConstant(border.shadowBlur) && ExpressionUtils.isConstant(border.shadowAlpha) && ExpressionUtils.isConstant(border.cornerRadius) && ExpressionUtils.isConstantOrNull(border.shadowColor) && ExpressionUtils.isConstantOrNull(border.strokeColor)) {
            return true;
        }
        return false;
    }

    /**
     * Null and mirror filters carry no expression, so they always pass. A blur filter passes only
     * when its radius is constant. Any other filter type reaches the throw.
     */
    public static final boolean isValidItem(ImageFilter item) {
        if (item == null || (item instanceof MirrorFilter)) {
            return true;
        }
        if (!(item instanceof BlurFilter)) {
            throw new com.facebook.bolts.h();
        } else if (!ExpressionUtils.isConstant(((BlurFilter) item).value.radius)) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Null sizes pass. A present size needs both its numeric value and its unit constant, so a
     * constant value with a computed unit still fails.
     */
    public static final boolean isNullOrValid(FixedSize size) {
        if (size == null) {
            return true;
        }
        if (ExpressionUtils.isConstant(size.value) && ExpressionUtils.isConstant(size.unit)) {
            return true;
        }
        return false;
    }

    /**
     * A fixed dimension passes when value and unit are each constant or null, and the unit is
     * tested only if the value passed. A relative dimension needs a literal ConstantExpression.
     * Null matches neither instanceof test and so reaches the throw.
     */
    public static final boolean isValidTrigger(DimensionValue trigger) {
        boolean valid;
        if (trigger instanceof FixedDimension) {
            FixedDimensionData dimensionData = ((FixedDimension) trigger).value;
            valid = ExpressionUtils.isConstantOrNull(dimensionData.value);
            if (valid) {
                valid = ExpressionUtils.isConstantOrNull(dimensionData.unit);
            }
        } else if (!(trigger instanceof RelativeDimension)) {
            throw new com.facebook.bolts.h();
        } else {
            return ((RelativeDimension) trigger).value.expression instanceof ConstantExpression;
        }
        return valid;
    }

    /**
     * A fixed center needs a constant unit and then a literal ConstantExpression value, and the
     * value is not examined when the unit fails. A relative center needs a literal
     * ConstantExpression. A null center or an unknown kind reaches the throw.
     */
    public static final boolean isValidCondition(GradientCenter condition) {
        boolean valid;
        if (condition instanceof FixedCondition) {
            ConditionSource conditionSource = ((FixedCondition) condition).source;
            valid = ExpressionUtils.isConstant(conditionSource.unit);
            if (valid) {
                return conditionSource.value instanceof ConstantExpression;
            }
            return valid;
        } else if (!(condition instanceof RelativeCondition)) {
            throw new com.facebook.bolts.h();
        } else {
            return ((RelativeCondition) condition).value.expression instanceof ConstantExpression;
        }
    }

    /**
     * For wrap_content, a missing max or min size counts as constant.
     */
    public static final boolean isValidTransition(TransitionSpec transition) {
        boolean valid;
        if (transition == null) {
            return true;
        }
        if (transition instanceof FixedTransition) {
            // A fixed size requires both fields constant. Unlike the paired case below, null is
            // not accepted here.
            FixedSize repository = ((FixedTransition) transition).owner;
            if (!ExpressionUtils.isConstant(repository.value) || !ExpressionUtils.isConstant(repository.unit)) {
                return false;
            }
            return true;
        } else if (transition instanceof RelativeTransition) {
            // A relative size passes when its expression is constant or absent.
            return ExpressionUtils.isConstantOrNull(((RelativeTransition) transition).value.expression);
        } else {
            if (!(transition instanceof PairTransition)) {
                throw new com.facebook.bolts.h();
            }
            PairKey pairKey = ((PairTransition) transition).model;
            if (!ExpressionUtils.isConstantOrNull(pairKey.constrained)) {
                return false;
            }
            // The four checks short-circuit in order: min value, min unit, max value, max unit. An
            // absent min or max size is passed as null for both of its fields, so isConstantOrNull
            // accepts it.
            valid = ExpressionUtils.isConstantOrNull(pairKey.minSize != null ? pairKey.minSize.value : null);
            if (valid) {
                valid = ExpressionUtils.isConstantOrNull(pairKey.minSize != null ? pairKey.minSize.unit : null);
                if (valid) {
                    valid = ExpressionUtils.isConstantOrNull(pairKey.maxSize != null ? pairKey.maxSize.value : null);
                    if (valid) {
                        valid = ExpressionUtils.isConstantOrNull(pairKey.maxSize != null ? pairKey.maxSize.unit : null);
                    }
                }
            }
            return valid;
        }
    }

    /**
     * Null strokes pass. Otherwise color, unit and width must all be constant, with no null
     * allowance for any of them.
     */
    public static final boolean isValidBorderRadius(StrokeSpec stroke) {
        if (stroke == null) {
            return true;
        }
        if (ExpressionUtils.isConstant(stroke.color) && ExpressionUtils.isConstant(stroke.unit) && ExpressionUtils.isConstant(stroke.width)) {
            return true;
        }
        return false;
    }

    /**
     * True when str starts with the name immediately followed by "(" and ends with ")". For
     * example isFunctionCall("path(M0,0 L1,1)", "path") is true, while "path (x)" and "path(x" are
     * false.
     */
    public static boolean isFunctionCall(String str, String str2) {
        return str.startsWith(str2.concat("(")) && str.endsWith(")");
    }

    /**
     * Wraps a suspending generator block in Kotlin's sequence iterator, so the block runs lazily
     * and produces elements only as hasNext and next are called.
     */
    public static Iterator createWithSerializer(kotlin.jvm.functions.Function2 block) {
        return kotlin.sequences.SequencesKt.iterator(block);
    }

    /**
     * The type comes from the file-name prefix, and a name matching none stays ReportType.Unknown.
     * When readReport returns null, only filename and type are set. Otherwise a missing
     * timestamp becomes 0, missing strings become null, and featureNames is null when absent or
     * not an array.
     */
    public static final CrashReport parseCrashLogFile(File file) {
        // The prefix checks below pass false as the third argument of JsonParseUtils.startsWith.
        // They run in order and stop at the first match.
        boolean isCrashLog;
        boolean isShieldLog;
        boolean isThreadCheckLog;
        boolean isAnalysisLog;
        Intrinsics.checkNotNullParameter(file, "file");
        CrashReport crashReport = new CrashReport();
        String name = file.getName();
        Intrinsics.checkNotNullExpressionValue(name, "file.name");
        crashReport.filename = name;
        ReportType type = ReportType.Unknown;
        isCrashLog = JsonParseUtils.startsWith(name, "crash_log_", false);
        if (isCrashLog) {
            type = ReportType.CrashReport;
        } else {
            isShieldLog = JsonParseUtils.startsWith(name, "shield_log_", false);
            if (isShieldLog) {
                type = ReportType.CrashShield;
            } else {
                isThreadCheckLog = JsonParseUtils.startsWith(name, "thread_check_log_", false);
                if (isThreadCheckLog) {
                    type = ReportType.ThreadCheck;
                } else {
                    isAnalysisLog = JsonParseUtils.startsWith(name, "analysis_log_", false);
                    if (isAnalysisLog) {
                        type = ReportType.Analysis;
                    } else if (JsonParseUtils.startsWith(name, "anr_log_", false)) {
                        type = ReportType.AnrReport;
                    }
                }
            }
        }
        crashReport.type = type;
        // Only the bare file name is handed to CrashFiles.readReport, not the File's full path.
        JSONObject json = CrashFiles.readReport(name);
        if (json != null) {
            crashReport.timestamp = json.optLong("timestamp", 0L);
            crashReport.appVersion = json.optString("app_version", null);
            crashReport.reason = json.optString("reason", null);
            crashReport.callstack = json.optString("callstack", null);
            // optJSONArray returns null when the key is missing or is not an array, so callers
            // must handle a null featureNames.
            crashReport.featureNames = json.optJSONArray("feature_names");
        }
        return crashReport;
    }

    /**
     * Looks up, or creates, the error collector keyed by the view's current data and data tag,
     * then logs the throwable through it.
     */
    public static final void reportError(DivView divView, Throwable throwable) {
        Intrinsics.checkNotNullParameter(divView, "<this>");
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        ErrorCollectors collectors = divView.getViewComponent$div_release().getErrorCollectors();
        DataTag dataTag = divView.getDataTag();
        collectors.getOrCreate(divView.getDivData(), dataTag).logError(throwable);
    }

    /**
     * Uses the same collector lookup as reportError. The throwable is added to the collector's
     * warnings list instead of going through logError, and observers are notified right away. The
     * throwable is not null-checked.
     */
    public static final void reportErrorAndFlush(DivView divView, Throwable throwable) {
        Intrinsics.checkNotNullParameter(divView, "<this>");
        ErrorCollectors collectors = divView.getViewComponent$div_release().getErrorCollectors();
        DataTag dataTag = divView.getDataTag();
        ErrorCollector collector = collectors.getOrCreate(divView.getDivData(), dataTag);
        collector.warnings.add(throwable);
        collector.notifyObservers();
    }

    /**
     * Evaluates the expression only for a LongRuleValue. Every other rule value kind gives null
     * rather than an exception, so null here means "not a long rule", not a missing value.
     */
    public static final Long getLongValue(RuleValue value, NodeContext resolver) {
        Long l;
        Intrinsics.checkNotNullParameter(value, "<this>");
        if (value instanceof LongRuleValue) {
            l = (Long) ((LongRuleValue) value).value.expression.evaluate(resolver);
        } else {
            l = null;
        }
        return l;
    }

    /**
     * Bits in i mark arguments left at their defaults: 8 clears the SKU, 32 clears the extra
     * intent, 64 sets the source to "vip". For example i = 72 (8 | 64) keeps only the caller's
     * intent.
     */
    public static Intent createPromotionIntent$default(Context context, boolean z, String str, Intent intent, String str2, int i) {
        if ((i & 8) != 0) {
            str = null;
        }
        String str3 = str;
        if ((i & 32) != 0) {
            intent = null;
        }
        Intent intent2 = intent;
        if ((i & 64) != 0) {
            str2 = "vip";
        }
        String from = str2;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(from, "from");
        // When this static flag is set, the store activity intent is returned bare, and none of
        // the extras below, including the SKU and source, are attached.
        if (HintsStoreBaseActivity.sFlag) {
            return new Intent(context, HalloweenPromotionStoreActivity.class);
        }
        Intent intent3 = new Intent(context, HalloweenPromotionActivity.class);
        intent3.putExtra("immediate_result", true);
        intent3.putExtra("disable_back", z);
        intent3.putExtra("from", from);
        intent3.putExtra("launch_task_list_activity", false);
        if (str3 != null) {
            intent3.putExtra("highlight_sku", str3);
        }
        if (intent2 != null) {
            // The caller's extras are copied last, so any key they share with the fixed extras
            // above, such as "from", overwrites the value set here.
            intent3.putExtras(intent2);
        }
        return intent3;
    }


    /**
     * Returns a uniformly random int in the inclusive range, using Kotlin's exclusive-upper-bound
     * nextInt. An empty range throws IllegalArgumentException. Only from is null-checked, and it
     * takes no other part in the result.
     */
    public static final int randomInt(IntRange intRange, SerializableCounterSource from) {
        Intrinsics.checkNotNullParameter(from, "<this>");
        if (!intRange.isEmpty()) {
            int first = intRange.getFirst();
            int last = intRange.getLast();
            // The usual case shifts the exclusive bound up by one: 3..7 becomes nextInt(3, 8).
            // This is only possible while last + 1 cannot overflow.
            if (last < Integer.MAX_VALUE) {
                return kotlin.random.Random.Default.nextInt(first, last + 1);
            }
            // When last is Integer.MAX_VALUE the window is shifted down instead. For 5..MAX_VALUE,
            // nextInt(4, MAX_VALUE) yields 4 to MAX_VALUE - 1, and adding 1 gives 5 to MAX_VALUE.
            if (first > Integer.MIN_VALUE) {
                return kotlin.random.Random.Default.nextInt(first - 1, last) + 1;
            }
            // Reached only when the range spans every int from MIN_VALUE to MAX_VALUE, which
            // unbounded nextInt covers exactly.
            return kotlin.random.Random.Default.nextInt();
        }
        throw new IllegalArgumentException("Cannot get random in empty range: " + intRange);
    }

    /**
     * Returns the attribute's data only when the theme resolves it to a decimal integer
     * (TypedValue type 16, TYPE_INT_DEC). An unresolved attribute or any other value type, such as
     * a hex integer or a dimension, falls back to i2.
     */
    public static int resolveIntAttribute(Context context, int i, int i2) {
        TypedValue resolveThemeAttr = ThemeAttrs.resolveThemeAttr(i, context);
        if (resolveThemeAttr != null && resolveThemeAttr.type == 16) {
            return resolveThemeAttr.data;
        }
        return i2;
    }

    /**
     * An unresolvable attribute yields the default interpolator. A string value is parsed as
     * either "cubic-bezier(x1, y1, x2, y2)" or "path(...)". Any other string is treated as an
     * interpolator resource reference, and a non-string value throws.
     */
    public static TimeInterpolator resolveMotionEasing(Context context, int i, Interpolator interpolator) {
        TypedValue typedValue = new TypedValue();
        if (!context.getTheme().resolveAttribute(i, typedValue, true)) {
            return interpolator;
        }
        // Type 3 is TypedValue.TYPE_STRING. A theme reference to an @interpolator resource also
        // resolves as a string value, which is why the fallback below loads by resourceId.
        if (typedValue.type == 3) {
            String valueOf = String.valueOf(typedValue.string);
            if (!isFunctionCall(valueOf, "cubic-bezier") && !isFunctionCall(valueOf, "path")) {
                return AnimationUtils.loadInterpolator(context, typedValue.resourceId);
            }
            if (isFunctionCall(valueOf, "cubic-bezier")) {
                // "cubic-bezier(" is 13 characters, so the substring keeps only the arguments.
                // "cubic-bezier(0.4, 0, 0.2, 1)" gives "0.4, 0, 0.2, 1", which splits into four
                // parts.
                String[] split = valueOf.substring(13, valueOf.length() - 1).split(",");
                // Exactly four control points are required: three or five throw. Each point is
                // also range-checked by parseControlPoint.
                if (split.length == 4) {
                    return PathInterpolatorCompat.create(parseControlPoint(0, split), parseControlPoint(1, split), parseControlPoint(2, split), parseControlPoint(3, split));
                }
                throw new IllegalArgumentException("Motion easing theme attribute must have 4 control points if using bezier curve format; instead got: " + split.length);
            } else if (isFunctionCall(valueOf, "path")) {
                String str = Strings.trimString(valueOf, 1, 5);
                Path path = new Path();
                PathParser.PathDataNode[] nodes = PathParser.createNodesFromPathData(str);
                try {
                    // A malformed path surfaces as a RuntimeException whose message contains the
                    // path string, with the parser's exception as its cause.
                    PathParser.PathDataNode.nodesToPath(nodes, path);
                } catch (RuntimeException e) {
                    throw new RuntimeException("Error in parsing ".concat(str), e);
                }
                return PathInterpolatorCompat.create(path);
            } else {
                throw new IllegalArgumentException("Invalid motion easing type: ".concat(valueOf));
            }
        }
        throw new IllegalArgumentException("Motion easing theme attribute must be an @interpolator resource for ?attr/motionEasing*Interpolator attributes or a string for ?attr/motionEasing* attributes.");
    }

    /**
     * Color points, when present, win over the plain colors list. They are sorted with
     * ResolverComparator and then evaluated into parallel color and position arrays.
     */
    public static final ColorStops toColorStops(LinearGradientData gradient, NodeContext resolver) {
        List list;
        Intrinsics.checkNotNullParameter(resolver, "resolver");
        List<ColorPoint> colorPoints = gradient.colorPoints;
        if (colorPoints != null) {
            list = ListUtils2.sortedWith(colorPoints, new ResolverComparator(resolver, 0));
        } else {
            list = null;
        }
        if (list != null) {
            int[] iArr = new int[list.size()];
            float[] fArr = new float[list.size()];
            int size = list.size();
            for (int i = 0; i < size; i++) {
                // Element i of each array comes from the same sorted point, so colors and
                // positions stay paired. A point with color C and position 0.25 lands in both
                // arrays at the same index.
                iArr[i] = ((Number) ((ColorPoint) list.get(i)).color.evaluate(resolver)).intValue();
                fArr[i] = (float) ((Number) ((ColorPoint) list.get(i)).position.evaluate(resolver)).doubleValue();
            }
            return new ColorStops(fArr, iArr);
        }
        ListExpression colors = gradient.colors;
        if (colors != null) {
            // Plain colors produce stops with null positions. If neither list is present,
            // ColorStops.DEFAULT is returned.
            return new ColorStops(null, ListUtils2.toIntArray((Collection) colors.evaluate(resolver)));
        }
        return ColorStops.DEFAULT;
    }

    /**
     * Only reifiedType is null-checked. The two Kotlin reflection arguments go into
     * ReifiedTypeInfo unchanged.
     */
    public static final ReifiedTypeInfo createReifiedConverter(kotlin.reflect.KClass surrogateConverter, kotlin.reflect.KType euclideanTypeInfo, Type reifiedType) {
        Intrinsics.checkNotNullParameter(reifiedType, "reifiedType");
        return new ReifiedTypeInfo(surrogateConverter, euclideanTypeInfo, reifiedType);
    }

    /**
     * Moves up to i readable bytes from source into buffer and returns the count moved. The count
     * is the smaller of i and the source's unread bytes (writePosition - readPosition).
     */
    public static final int transferBytes(DataBuffer buffer, DataBuffer source, int i) {
        int min = Math.min(source.writePosition - source.readPosition, i);
        int i2 = buffer.limit;
        int i3 = buffer.writePosition;
        // i4 is the room between the write position and the current limit. Only when that room
        // does not exceed the count is the limit examined further.
        int i4 = i2 - i3;
        if (i4 <= min) {
            int i5 = buffer.capacity;
            // capacity - limit + i4 equals capacity - writePosition, the total room if the limit
            // were raised to capacity. For capacity 100, limit 80, writePosition 75 and 10 bytes,
            // room is 25, so no throw.
            if (i5 - i2 + i4 < min) {
                throw new IllegalArgumentException("Can't append buffer: not enough free space at the end");
            } else if ((i3 + min) - i2 > 0) {
                // Continuing that example, 75 + 10 - 80 = 5 > 0, so the limit is raised from 80 to
                // the full capacity of 100 before copying.
                buffer.limit = i5;
            }
        }
        int i6 = source.readPosition;
        // The arguments are the source memory and read offset, the destination memory, the count
        // and the destination write offset.
        ByteBufferUtils.copyBytes(source.memory, buffer.memory, i6, min, i3);
        // Both cursors move after the copy: the source read position advances through discard, and
        // the destination write position through commitWritten, each by the same count.
        source.discard(min);
        buffer.commitWritten(min);
        return min;
    }

    /**
     * Builds a flat varargs array of alternating keys and values: the exception's simple class
     * name, its message, an optional stack trace and an optional error code.
     */
    public static Object[] buildExceptionParams(Throwable th, ErrorCode divErrorCode) {
        ArrayList arrayList = new ArrayList(3);
        arrayList.add(new Pair("exception_name", th.getClass().getSimpleName()));
        arrayList.add(new Pair("description", th.getMessage()));
        StringWriter stringWriter = new StringWriter();
        th.printStackTrace(new PrintWriter(stringWriter));
        String stringWriter2 = stringWriter.getBuffer().toString();
        // The stack trace entry is skipped when the printed trace is empty. Otherwise it is passed
        // to StringHelpers.addPair together with the list.
        if (!TextUtils.isEmpty(stringWriter2)) {
            StringHelpers.addPair("stack_trace", stringWriter2, arrayList);
        }
        if (divErrorCode != null) {
            arrayList.add(new Pair("error_code", divErrorCode.code));
        }
        // Every list entry is later cast to Pair, so the array holds twice as many slots as
        // entries. Three pairs give six slots: keys at 0, 2, 4 and values at 1, 3, 5.
        Object[] objArr = new Object[arrayList.size() * 2];
        int i = 1;
        int i2 = 0;
        for (int i3 = 0; i3 < arrayList.size(); i3++) {
            Pair pair = (Pair) arrayList.get(i3);
            objArr[i2] = pair.first;
            objArr[i] = pair.second;
            i2 += 2;
            i += 2;
        }
        return objArr;
    }

    /**
     * Builds the message for an empty half-open range. Arguments 3 and 3 give "Random range is
     * empty: [3, 3)."
     */
    public static final String randomRangeEmptyMessage(Number numberOfGuests, Number maxSeatsCount) {
        return "Random range is empty: [" + numberOfGuests + ", " + maxSeatsCount + ").";
    }

    public static final CrashReport createAnrReport(String threadName, String stackTrace) {
        String str = null;
        CrashReport crashReport = new CrashReport();
        crashReport.type = ReportType.AnrReport;
        // Without a Facebook SDK application context, or when the package lookup throws
        // NameNotFoundException, appVersion stays null and the report is still built.
        Context context = FacebookSdk.getApplicationContext();
        if (context != null) {
            String packageName = context.getPackageName();
            try {
                PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
                if (packageInfo != null) {
                    str = packageInfo.versionName;
                }
            } catch (PackageManager.NameNotFoundException unused) {
            }
        }
        crashReport.appVersion = str;
        crashReport.reason = threadName;
        crashReport.callstack = stackTrace;
        // The timestamp is whole seconds: 5,250 ms truncates to 5. The file name below then
        // becomes "anr_log_5.json", which parseCrashLogFile maps back to the ANR report type.
        crashReport.timestamp = Long.valueOf(System.currentTimeMillis() / ((long) 1000));
        String stringBuffer = new StringBuffer().append("anr_log_").append(crashReport.timestamp.toString()).append(".json").toString();
        Intrinsics.checkNotNullExpressionValue(stringBuffer, "StringBuffer()\n            .append(InstrumentUtility.ANR_REPORT_PREFIX)\n            .append(timestamp.toString())\n            .append(\".json\")\n            .toString()");
        crashReport.filename = stringBuffer;
        return crashReport;
    }

    /**
     * Fills the type, app version, reason, JSON callstack, timestamp in seconds, and a file name
     * that is the type's prefix plus the timestamp plus ".json". A null throwable leaves reason
     * and callstack null.
     */
    public static final CrashReport createCrashReport(Throwable th, ReportType type) {
        CrashReport crashReport = new CrashReport();
        crashReport.type = type;
        Context context = FacebookSdk.getApplicationContext();
        String str = null;
        if (context != null) {
            String packageName = context.getPackageName();
            try {
                PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
                if (packageInfo != null) {
                    str = packageInfo.versionName;
                }
            } catch (PackageManager.NameNotFoundException unused) {
            }
        }
        crashReport.appVersion = str;
        // When a cause exists, the reason is the cause's string form, not the outer throwable's.
        // An exception wrapping an IOException is reported by the IOException.
        if (th == null) {
            crashReport.reason = null;
        } else if (th.getCause() == null) {
            crashReport.reason = th.toString();
        } else {
            crashReport.reason = String.valueOf(th.getCause());
        }
        String callstack = null;
        if (th != null) {
            JSONArray jSONArray = new JSONArray();
            Throwable th2 = null;
            // Walk the cause chain, stopping on a throwable that is its own cause
            while (th != null && th != th2) {
                // Every frame of every throwable along the chain is appended to one flat JSON
                // array of strings, outermost throwable first. No separators mark where one cause
                // begins.
                StackTraceElement[] stackTrace = th.getStackTrace();
                Intrinsics.checkNotNullExpressionValue(stackTrace, "t.stackTrace");
                for (StackTraceElement stackTraceElement : stackTrace) {
                    jSONArray.put(stackTraceElement.toString());
                }
                th2 = th;
                th = th.getCause();
            }
            callstack = jSONArray.toString();
        }
        crashReport.callstack = callstack;
        crashReport.timestamp = Long.valueOf(System.currentTimeMillis() / ((long) 1000));
        String prefix;
        // Each of the five named types uses the same prefix that parseCrashLogFile tests for, so
        // the file name round-trips to its type. Any other value gets "Unknown" as its prefix.
        switch (type) {
            case Analysis:
                prefix = "analysis_log_";
                break;
            case AnrReport:
                prefix = "anr_log_";
                break;
            case CrashReport:
                prefix = "crash_log_";
                break;
            case CrashShield:
                prefix = "shield_log_";
                break;
            case ThreadCheck:
                prefix = "thread_check_log_";
                break;
            default:
                prefix = "Unknown";
                break;
        }
        String stringBuffer = new StringBuffer().append(prefix).append(crashReport.timestamp.toString()).append(".json").toString();
        Intrinsics.checkNotNullExpressionValue(stringBuffer, "StringBuffer().append(t.logPrefix).append(timestamp.toString()).append(\".json\").toString()");
        crashReport.filename = stringBuffer;
        return crashReport;
    }

    /**
     * Formats "hvc1." followed by profile space and profile, level in hex, tier letter and a
     * fourth number, then the constraint bytes. For example arguments (1, false, 1, 6, [0xB0, 0,
     * 0, 0, 0, 0], 93) give "hvc1.A1.6.L93.B0".
     */
    public static String buildHevcCodecString(int i, boolean z, int i2, int i3, int[] constraintBytes, int i4) {
        char tier;
        Locale locale = Locale.US;
        Object[] objArr = new Object[5];
        objArr[0] = profileSpaces[i];
        objArr[1] = Integer.valueOf(i2);
        objArr[2] = Integer.valueOf(i3);
        if (z) {
            tier = 'H';
        } else {
            tier = 'L';
        }
        objArr[3] = Character.valueOf(tier);
        objArr[4] = Integer.valueOf(i4);
        int i5 = MediaType2.sdkVersion;
        // The fixed Locale.US keeps "%X" and "%d" ASCII on every device locale.
        String format = String.format(locale, "hvc1.%s%d.%X.%c%d", objArr);
        StringBuilder sb = new StringBuilder(format);
        int length = constraintBytes.length;
        // Trailing zero constraint bytes are dropped before formatting. [0xB0, 0, 0, 0, 0, 0]
        // keeps only B0, and an all-zero array adds no constraint suffix at all.
        while (length > 0 && constraintBytes[length - 1] == 0) {
            length--;
        }
        for (int i6 = 0; i6 < length; i6++) {
            // Each kept byte is written as two uppercase hex digits with a leading dot, so 0x9
            // becomes ".09".
            sb.append(String.format(".%02X", Integer.valueOf(constraintBytes[i6])));
        }
        return sb.toString();
    }

    /**
     * Drains every pending OpenGL error flag until glGetError returns 0 (GL_NO_ERROR), so later
     * calls do not see stale errors. All messages are then thrown together in one GlException, one
     * per text line. With no pending error it returns normally.
     */
    public static void checkGlError() throws GlException {
        StringBuilder sb = new StringBuilder();
        boolean z = false;
        while (true) {
            int glGetError = GLES20.glGetError();
            if (glGetError == 0) {
                break;
            }
            if (z) {
                sb.append('\n');
            }
            sb.append("glError: ");
            sb.append(GLU.gluErrorString(glGetError));
            z = true;
        }
        if (z) {
            throw new GlException(sb.toString());
        }
    }

    /**
     * Throws a GlException with the given message when the condition is false, and otherwise does
     * nothing.
     */
    public static void checkCondition(boolean z, String str) throws GlException {
        if (!z) {
            throw new GlException(str);
        }
    }

    /**
     * Null and the two preset values collapse to ENABLED or DISABLED according to z. Array and
     * object values are rebuilt with z and their original payload. Any other subtype throws
     * IllegalStateException.
     */
    public static final SettingValue mergeFieldType(SettingValue settingValue, boolean z) {
        if (settingValue != null && !settingValue.equals(PresetSettingValue.DISABLED) && !settingValue.equals(PresetSettingValue.ENABLED)) {
            if (settingValue instanceof ArraySettingValue) {
                return new ArraySettingValue(z, ((ArraySettingValue) settingValue).value);
            }
            if (settingValue instanceof ObjectSettingValue) {
                return new ObjectSettingValue(z, ((ObjectSettingValue) settingValue).value);
            }
            throw new IllegalStateException("Unknown field type");
        } else if (!z) {
            return PresetSettingValue.DISABLED;
        } else {
            return PresetSettingValue.ENABLED;
        }
    }

    public static final void hideKeyboard(View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        InputMethodManager inputMethodManager = (InputMethodManager) ContextCompat.getSystemService(view.getContext(), InputMethodManager.class);
        if (inputMethodManager != null) {
            // Flag 2 is InputMethodManager.HIDE_NOT_ALWAYS. If the input method service is
            // unavailable, nothing happens.
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 2);
        }
    }

    /**
     * Mirrors getLongValue: only an IntegerRuleValue is evaluated, and every other kind yields
     * null.
     */
    public static final Integer getIntegerValue(RuleValue value, NodeContext resolver) {
        Integer num;
        Intrinsics.checkNotNullParameter(value, "<this>");
        if (value instanceof IntegerRuleValue) {
            num = (Integer) ((IntegerRuleValue) value).value.expression.evaluate(resolver);
        } else {
            num = null;
        }
        return num;
    }

    /**
     * Copies the floats into a direct buffer of length × 4 bytes in native byte order, so native
     * OpenGL code can read it. The flip resets position to 0 with the limit at the count: 3 floats
     * give position 0 and limit 3.
     */
    public static FloatBuffer toFloatBuffer(float[] fArr) {
        ByteBuffer allocateDirect = ByteBuffer.allocateDirect(fArr.length * 4);
        allocateDirect.order(ByteOrder.nativeOrder());
        FloatBuffer asFloatBuffer = allocateDirect.asFloatBuffer();
        asFloatBuffer.put(fArr);
        asFloatBuffer.flip();
        return asFloatBuffer;
    }

    public static LinearGradient createLinearGradient(float f, int[] colors, float[] stops, int i, int i2) {
        Intrinsics.checkNotNullParameter(colors, "colors");
        // Integer division puts the center at half the size, rounded down, so a width of 201 gives
        // a center x of 100.
        int i3 = i / 2;
        int i4 = i2 / 2;
        float f4 = (float) i3;
        // Angle in degrees converted to radians
        double radians = (float) (f * 3.141592653589793d / 180.0f);
        // Start and end points sit on the ellipse through the center with half-extents (cx, cy).
        // Angle 0 with size 200×100 gives (0, 50) to (200, 50), left to right. Angle 90 gives
        // (100, 100) to (100, 0), bottom to top, because y is subtracted for the end.
        float f5 = ((float) Math.cos(radians)) * f4;
        float f6 = (float) i4;
        float sin = ((float) Math.sin(radians)) * f6;
        return new LinearGradient(f4 - f5, f6 + sin, f4 + f5, f6 - sin, colors, stops, Shader.TileMode.CLAMP);
    }

    /**
     * Long rule values are widened from their long result, and PayloadHolder2 values are read as
     * double. Every other kind returns null.
     */
    public static final Double getDoubleValue(RuleValue value, NodeContext resolver) {
        Double valueOf;
        Intrinsics.checkNotNullParameter(value, "<this>");
        if (value instanceof LongRuleValue) {
            valueOf = Double.valueOf((double) ((Number) ((LongRuleValue) value).value.expression.evaluate(resolver)).longValue());
        } else if (value instanceof PayloadHolder2) {
            valueOf = Double.valueOf(((Number) ((PayloadHolder2) value).payload.expression.evaluate(resolver)).doubleValue());
        } else {
            valueOf = null;
        }
        return valueOf;
    }

    /**
     * A serializer whose descriptor is nullable receives the value, null included, and handles
     * null itself. A non-nullable serializer never receives null: the encoder writes an explicit
     * null instead.
     */
    public static void encodeNullable(Encoder encoder, KSerializer serializer, Object obj) {
        Intrinsics.checkNotNullParameter(serializer, "serializer");
        if (serializer.getDescriptor().isNullable()) {
            encoder.encodeSerializableValue(serializer, obj);
        } else if (obj == null) {
            encoder.encodeNull();
        } else {
            encoder.encodeSerializableValue(serializer, obj);
        }
    }

    /**
     * Compares two backgrounds field by field with ExpressionUtils.equalConstants. Two nulls are
     * equal, and different background kinds are unequal. A null filter or color-point list is
     * treated as empty, so a null list and an empty list compare equal. An unknown kind on the
     * first side reaches a throw.
     */
    public static final boolean areDrawablesEqual(BackgroundSpec background, BackgroundSpec other) {
        if (background == null) {
            return other == null;
        }
        if (background instanceof SolidBackground) {
            if (!(other instanceof SolidBackground)) {
                return false;
            }
            return ExpressionUtils.equalConstants(((SolidBackground) background).value.expression, ((SolidBackground) other).value.expression);
        } else if (background instanceof ImageBackground) {
            ImageBackgroundData imageData = ((ImageBackground) background).value;
            List list = imageData.filters;
            if (list == null) {
                list = EmptyList.INSTANCE;
            }
            if (!(other instanceof ImageBackground)) {
                return false;
            }
            ImageBackgroundData otherImageData = ((ImageBackground) other).value;
            if (!ExpressionUtils.equalConstants(imageData.alpha, otherImageData.alpha) || !ExpressionUtils.equalConstants(imageData.horizontalAlignment, otherImageData.horizontalAlignment) || !ExpressionUtils.equalConstants(imageData.verticalAlignment, otherImageData.verticalAlignment)) {
                return false;
            }
            List list2 = otherImageData.filters;
            if (list2 == null) {
                list2 = EmptyList.INSTANCE;
            }
            // Sizes are compared before the loop, so the indexed get on list2 cannot go out of
            // bounds.
            if (list.size() != list2.size()) {
                return false;
            }
            int i = 0;
            for (Object obj : list) {
                int i2 = i + 1;
                // The index check guards against the counter wrapping negative on an enormous
                // list. In normal use it always passes.
                if (i >= 0) {
                    ImageFilter filter = (ImageFilter) obj;
                    if (!areItemsEqual(filter, (ImageFilter) list2.get(i))) {
                        return false;
                    }
                    i = i2;
                } else {
                    CollectionUtils.throwIndexOverflow();
                    throw null;
                }
            }
            // URL, preload flag and scale are compared only after every filter has matched.
            if (!ExpressionUtils.equalConstants(imageData.imageUrl, otherImageData.imageUrl) || !ExpressionUtils.equalConstants(imageData.preloadRequired, otherImageData.preloadRequired) || !ExpressionUtils.equalConstants(imageData.scale, otherImageData.scale)) {
                return false;
            }
            return true;
        } else if (background instanceof LinearGradientBackground) {
            LinearGradientData gradient = ((LinearGradientBackground) background).value;
            List list3 = gradient.colorPoints;
            if (list3 == null) {
                list3 = EmptyList.INSTANCE;
            }
            if (!(other instanceof LinearGradientBackground)) {
                return false;
            }
            LinearGradientData otherGradient = ((LinearGradientBackground) other).value;
            // The colors lists are compared with equalConstantLists, and the color points pairwise
            // below, after the same size check as for filters.
            if (!ExpressionUtils.equalConstants(gradient.angle, otherGradient.angle) || !ExpressionUtils.equalConstantLists(gradient.colors, otherGradient.colors)) {
                return false;
            }
            List list4 = otherGradient.colorPoints;
            if (list4 == null) {
                list4 = EmptyList.INSTANCE;
            }
            if (list3.size() != list4.size()) {
                return false;
            }
            int i3 = 0;
            for (Object obj2 : list3) {
                int i4 = i3 + 1;
                if (i3 >= 0) {
                    ColorPoint point = (ColorPoint) obj2;
                    if (!arePointsEqual(point, (ColorPoint) list4.get(i3))) {
                        return false;
                    }
                    i3 = i4;
                } else {
                    CollectionUtils.throwIndexOverflow();
                    throw null;
                }
            }
            return true;
        } else if (background instanceof RadialGradientBackground) {
            if (!(other instanceof RadialGradientBackground)) {
                return false;
            }
            RadialGradientData radialGradientData = ((RadialGradientBackground) background).owner;
            GradientCenter centerX = radialGradientData.centerX;
            RadialGradientData radialGradientData2 = ((RadialGradientBackground) other).owner;
            if (!areConditionsEqual(centerX, radialGradientData2.centerX) || !areConditionsEqual(radialGradientData.centerY, radialGradientData2.centerY) || !ExpressionUtils.equalConstantLists(radialGradientData.items, radialGradientData2.items)) {
                return false;
            }
            GradientRadius radius = radialGradientData.radius;
            GradientRadius otherRadius = radialGradientData2.radius;
            // Null radii are allowed here, unlike in isSupportedDrawable: two nulls are equal, and
            // null against a set radius is not.
            if (radius == null) {
                if (otherRadius != null) {
                    return false;
                }
            } else if (radius instanceof FixedSizeDescriptor) {
                if (!(otherRadius instanceof FixedSizeDescriptor)) {
                    return false;
                }
                FixedSize repository = ((FixedSizeDescriptor) radius).value;
                if (!ExpressionUtils.equalConstants(repository.unit, ((FixedSizeDescriptor) otherRadius).value.unit) || !ExpressionUtils.equalConstants(repository.value, ((FixedSizeDescriptor) otherRadius).value.value)) {
                    return false;
                }
            } else if (!(radius instanceof RelativeSizeDescriptor)) {
                throw new com.facebook.bolts.h();
            } else if (!(otherRadius instanceof RelativeSizeDescriptor) || !ExpressionUtils.equalConstants(((RelativeSizeDescriptor) radius).value.expression, ((RelativeSizeDescriptor) otherRadius).value.expression)) {
                return false;
            }
            return true;
        } else if (!(background instanceof NinePatchBackground)) {
            throw new com.facebook.bolts.h();
        } else if (!(other instanceof NinePatchBackground)) {
            return false;
        } else {
            NinePatchData ninePatch = ((NinePatchBackground) background).value;
            EdgeInsets insets = ninePatch.insets;
            NinePatchData otherNinePatch = ((NinePatchBackground) other).value;
            if (!ExpressionUtils.equalConstants(ninePatch.imageUrl, otherNinePatch.imageUrl)) {
                return false;
            }
            // Two missing insets are equal. If only one side is missing, each of its edges is
            // passed as null to equalConstants.
            if (insets == null && otherNinePatch.insets == null) {
                return true;
            }
            if (!ExpressionUtils.equalConstants(insets != null ? insets.left : null, otherNinePatch.insets != null ? otherNinePatch.insets.left : null) || !ExpressionUtils.equalConstants(insets != null ? insets.top : null, otherNinePatch.insets != null ? otherNinePatch.insets.top : null) || !ExpressionUtils.equalConstants(insets != null ? insets.right : null, otherNinePatch.insets != null ? otherNinePatch.insets.right : null) || !ExpressionUtils.equalConstants(insets != null ? insets.bottom : null, otherNinePatch.insets != null ? otherNinePatch.insets.bottom : null)) {
                return false;
            }
            return true;
        }
    }

    /**
     * Two null ranges are equal. Otherwise start and then end are compared, with each field of a
     * missing side passed as null to equalConstants.
     */
    public static final boolean areRangesEqual(RangeSpec range, RangeSpec otherRange) {
        Object obj;
        Object obj2;
        if (range == null && otherRange == null) {
            return true;
        }
        if (range != null) {
            obj = range.start;
        } else {
            obj = null;
        }
        if (otherRange != null) {
            obj2 = otherRange.start;
        } else {
            obj2 = null;
        }
        if (!ExpressionUtils.equalConstants(obj, obj2)) {
            return false;
        }
        if (!ExpressionUtils.equalConstants(range != null ? range.end : null, otherRange != null ? otherRange.end : null)) {
            return false;
        }
        return true;
    }

    public static final boolean areShapesEqual(ShapeDrawableSpec shapeSpec, ShapeDrawableSpec otherShapeSpec) {
        // When either side is null, the result is reference equality, so only two nulls compare
        // equal.
        if (shapeSpec == null || otherShapeSpec == null) {
            return shapeSpec == otherShapeSpec;
        }
        ShapeDefinition definition = shapeSpec.definition;
        if (!ExpressionUtils.equalConstants(definition.color, otherShapeSpec.definition.color)) {
            return false;
        }
        ShapeSpec shape = definition.shape;
        ShapeSpec otherShape = otherShapeSpec.definition.shape;
        if (shape == null) {
            if (otherShape != null) {
                return false;
            }
        } else if (shape instanceof RoundedRectShapeSpec) {
            if (!(otherShape instanceof RoundedRectShapeSpec)) {
                return false;
            }
            RoundedRectSpec rectangle = ((RoundedRectShapeSpec) shape).value;
            if (!ExpressionUtils.equalConstants(rectangle.backgroundColor, ((RoundedRectShapeSpec) otherShape).value.backgroundColor)) {
                return false;
            }
            // The stroke, the width, the height and the corner radius use the null-tolerant
            // helpers below, so two absent values match.
            if (!areBorderRadiiEqual(rectangle.stroke, ((RoundedRectShapeSpec) otherShape).value.stroke)) {
                return false;
            }
            if (!areSizesEqual(rectangle.itemWidth, ((RoundedRectShapeSpec) otherShape).value.itemWidth)) {
                return false;
            }
            if (!areSizesEqual(rectangle.itemHeight, ((RoundedRectShapeSpec) otherShape).value.itemHeight)) {
                return false;
            }
            if (!areSizesEqual(rectangle.cornerRadius, ((RoundedRectShapeSpec) otherShape).value.cornerRadius)) {
                return false;
            }
        } else if (!(shape instanceof CircleShapeSpec)) {
            throw new com.facebook.bolts.h();
        } else if (!(otherShape instanceof CircleShapeSpec)) {
            return false;
        } else {
            CircleSpec circle = ((CircleShapeSpec) shape).value;
            if (!ExpressionUtils.equalConstants(circle.backgroundColor, ((CircleShapeSpec) otherShape).value.backgroundColor)) {
                return false;
            }
            if (!areBorderRadiiEqual(circle.stroke, ((CircleShapeSpec) otherShape).value.stroke)) {
                return false;
            }
            if (!areSizesEqual(circle.radius, ((CircleShapeSpec) otherShape).value.radius)) {
                return false;
            }
        }
        // The definition-level stroke is compared in every case, after the inner shapes have
        // matched or both been null.
        if (!areBorderRadiiEqual(definition.stroke, otherShapeSpec.definition.stroke)) {
            return false;
        }
        return true;
    }

    /**
     * Follows the same null pattern as areRangesEqual over six fields, in order: stroke width,
     * shadow blur, shadow alpha, corner radius, shadow color, stroke color. It returns false at
     * the first mismatch.
     */
    public static final boolean areBordersEqual(BorderSpec border, BorderSpec otherBorder) {
        Object obj;
        Object obj2;
        Object obj3;
        Object obj4;
        Object obj5;
        Object obj6;
        if (border == null && otherBorder == null) {
            return true;
        }
        if (border != null) {
            obj = border.strokeWidth;
        } else {
            obj = null;
        }
        if (otherBorder != null) {
            obj2 = otherBorder.strokeWidth;
        } else {
            obj2 = null;
        }
        if (!ExpressionUtils.equalConstants(obj, obj2)) {
            return false;
        }
        if (border != null) {
            obj3 = border.shadowBlur;
        } else {
            obj3 = null;
        }
        if (otherBorder != null) {
            obj4 = otherBorder.shadowBlur;
        } else {
            obj4 = null;
        }
        if (!ExpressionUtils.equalConstants(obj3, obj4)) {
            return false;
        }
        if (border != null) {
            obj5 = border.shadowAlpha;
        } else {
            obj5 = null;
        }
        if (otherBorder != null) {
            obj6 = otherBorder.shadowAlpha;
        } else {
            obj6 = null;
        }
        if (!ExpressionUtils.equalConstants(obj5, obj6)) {
            return false;
        }
        if (!ExpressionUtils.equalConstants(border != null ? border.cornerRadius : null, otherBorder != null ? otherBorder.cornerRadius : null)) {
            return false;
        }
        if (!ExpressionUtils.equalConstants(border != null ? border.shadowColor : null, otherBorder != null ? otherBorder.shadowColor : null)) {
            return false;
        }
        if (!ExpressionUtils.equalConstants(border != null ? border.strokeColor : null, otherBorder != null ? otherBorder.strokeColor : null)) {
            return false;
        }
        return true;
    }

    /**
     * Two null filters are equal, and any two mirror filters are equal because they carry no data.
     * Blur filters match on radius. An unknown filter kind on the first side reaches a throw.
     */
    public static final boolean areItemsEqual(ImageFilter filter, ImageFilter otherFilter) {
        if (filter == null) {
            return otherFilter == null;
        }
        if (filter instanceof MirrorFilter) {
            return otherFilter instanceof MirrorFilter;
        }
        if (!(filter instanceof BlurFilter)) {
            throw new com.facebook.bolts.h();
        } else if (!(otherFilter instanceof BlurFilter)) {
            return false;
        } else {
            return ExpressionUtils.equalConstants(((BlurFilter) filter).value.radius, ((BlurFilter) otherFilter).value.radius);
        }
    }

    /**
     * Two nulls are equal. Otherwise value and then unit are compared, with a missing size
     * contributing null for both fields.
     */
    public static final boolean areSizesEqual(FixedSize repository, FixedSize repository2) {
        Object obj;
        Object obj2;
        if (repository == null && repository2 == null) {
            return true;
        }
        if (repository != null) {
            obj = repository.value;
        } else {
            obj = null;
        }
        if (repository2 != null) {
            obj2 = repository2.value;
        } else {
            obj2 = null;
        }
        if (!ExpressionUtils.equalConstants(obj, obj2)) {
            return false;
        }
        if (!ExpressionUtils.equalConstants(repository != null ? repository.unit : null, repository2 != null ? repository2.unit : null)) {
            return false;
        }
        return true;
    }

    /**
     * Two nulls are equal. Otherwise color and then position are compared, with a missing point
     * contributing null for both fields.
     */
    public static final boolean arePointsEqual(ColorPoint point, ColorPoint otherPoint) {
        Object obj;
        Object obj2;
        if (point == null && otherPoint == null) {
            return true;
        }
        if (point != null) {
            obj = point.color;
        } else {
            obj = null;
        }
        if (otherPoint != null) {
            obj2 = otherPoint.color;
        } else {
            obj2 = null;
        }
        if (!ExpressionUtils.equalConstants(obj, obj2)) {
            return false;
        }
        if (!ExpressionUtils.equalConstants(point != null ? point.position : null, otherPoint != null ? otherPoint.position : null)) {
            return false;
        }
        return true;
    }

    /**
     * A null first argument equals only a null second. Fixed dimensions match on value and unit,
     * and relative ones on their expression. A fixed dimension never equals a relative one.
     */
    public static final boolean areTriggersEqual(DimensionValue dimensionValue, DimensionValue dimensionValue2) {
        if (dimensionValue == null) {
            return dimensionValue2 == null;
        }
        if (dimensionValue instanceof FixedDimension) {
            if (!(dimensionValue2 instanceof FixedDimension)) {
                return false;
            }
            FixedDimensionData dimensionData = ((FixedDimension) dimensionValue).value;
            if (!ExpressionUtils.equalConstants(dimensionData.value, ((FixedDimension) dimensionValue2).value.value) || !ExpressionUtils.equalConstants(dimensionData.unit, ((FixedDimension) dimensionValue2).value.unit)) {
                return false;
            }
            return true;
        } else if (!(dimensionValue instanceof RelativeDimension)) {
            throw new com.facebook.bolts.h();
        } else if (!(dimensionValue2 instanceof RelativeDimension)) {
            return false;
        } else {
            return ExpressionUtils.equalConstants(((RelativeDimension) dimensionValue).value.expression, ((RelativeDimension) dimensionValue2).value.expression);
        }
    }

    /**
     * There is no null handling: a null first center matches neither kind and reaches the throw.
     * Fixed centers compare unit before value.
     */
    public static final boolean areConditionsEqual(GradientCenter condition, GradientCenter otherCondition) {
        if (condition instanceof FixedCondition) {
            if (!(otherCondition instanceof FixedCondition)) {
                return false;
            }
            ConditionSource conditionSource = ((FixedCondition) condition).source;
            ConditionSource otherSource = ((FixedCondition) otherCondition).source;
            if (!ExpressionUtils.equalConstants(conditionSource.unit, otherSource.unit)) {
                return false;
            }
            if (!ExpressionUtils.equalConstants(conditionSource.value, otherSource.value)) {
                return false;
            }
            return true;
        } else if (!(condition instanceof RelativeCondition)) {
            throw new com.facebook.bolts.h();
        } else if (!(otherCondition instanceof RelativeCondition)) {
            return false;
        } else {
            return ExpressionUtils.equalConstants(((RelativeCondition) condition).value.expression, ((RelativeCondition) otherCondition).value.expression);
        }
    }

    /**
     * The fixed and relative cases compare their single size or expression. The paired case
     * compares the constrained flag and then the min and max value and unit, treating an absent
     * min or max as nulls on that side.
     */
    public static final boolean areTransitionsEqual(TransitionSpec transition, TransitionSpec otherTransition) {
        if (transition == null) {
            return otherTransition == null;
        }
        if (transition instanceof FixedTransition) {
            if (!(otherTransition instanceof FixedTransition)) {
                return false;
            }
            FixedSize repository = ((FixedTransition) transition).owner;
            if (!ExpressionUtils.equalConstants(repository.value, ((FixedTransition) otherTransition).owner.value) || !ExpressionUtils.equalConstants(repository.unit, ((FixedTransition) otherTransition).owner.unit)) {
                return false;
            }
            return true;
        } else if (transition instanceof RelativeTransition) {
            if (!(otherTransition instanceof RelativeTransition) || !ExpressionUtils.equalConstants(((RelativeTransition) transition).value.expression, ((RelativeTransition) otherTransition).value.expression)) {
                return false;
            }
            return true;
        } else if (!(transition instanceof PairTransition)) {
            throw new com.facebook.bolts.h();
        } else if (!(otherTransition instanceof PairTransition)) {
            return false;
        } else {
            PairKey pairKey = ((PairTransition) transition).model;
            PairKey pairKey2 = ((PairTransition) otherTransition).model;
            if (!ExpressionUtils.equalConstants(pairKey.constrained, pairKey2.constrained)) {
                return false;
            }
            if (!ExpressionUtils.equalConstants(pairKey.minSize != null ? pairKey.minSize.value : null, pairKey2.minSize != null ? pairKey2.minSize.value : null)
                    || !ExpressionUtils.equalConstants(pairKey.minSize != null ? pairKey.minSize.unit : null, pairKey2.minSize != null ? pairKey2.minSize.unit : null)
                    || !ExpressionUtils.equalConstants(pairKey.maxSize != null ? pairKey.maxSize.value : null, pairKey2.maxSize != null ? pairKey2.maxSize.value : null)
                    || !ExpressionUtils.equalConstants(pairKey.maxSize != null ? pairKey.maxSize.unit : null, pairKey2.maxSize != null ? pairKey2.maxSize.unit : null)) {
                return false;
            }
            return true;
        }
    }

    /**
     * Two nulls are equal. Otherwise color, unit and width are compared in that order, with a
     * missing stroke contributing nulls.
     */
    public static final boolean areBorderRadiiEqual(StrokeSpec stroke, StrokeSpec otherStroke) {
        Object obj;
        Object obj2;
        if (stroke == null && otherStroke == null) {
            return true;
        }
        if (stroke != null) {
            obj = stroke.color;
        } else {
            obj = null;
        }
        if (otherStroke != null) {
            obj2 = otherStroke.color;
        } else {
            obj2 = null;
        }
        if (!ExpressionUtils.equalConstants(obj, obj2)) {
            return false;
        }
        if (!ExpressionUtils.equalConstants(stroke != null ? stroke.unit : null, otherStroke != null ? otherStroke.unit : null)) {
            return false;
        }
        if (!ExpressionUtils.equalConstants(stroke != null ? stroke.width : null, otherStroke != null ? otherStroke.width : null)) {
            return false;
        }
        return true;
    }

    /**
     * Evaluates the wrapped expression for each known rule value kind against the resolver. A
     * ConstantRuleValue returns its stored value without using the resolver. An unknown kind
     * reaches the throw rather than returning null.
     */
    public static final Object getResolvedValue(RuleValue value, NodeContext resolver) {
        Object obj;
        Intrinsics.checkNotNullParameter(value, "<this>");
        if (value instanceof LongRuleValue) {
            obj = ((LongRuleValue) value).value.expression.evaluate(resolver);
        } else if (value instanceof WrappedValue) {
            obj = ((WrappedValue) value).value.expression.evaluate(resolver);
        } else if (value instanceof BooleanRuleValue) {
            obj = ((BooleanRuleValue) value).value.expression.evaluate(resolver);
        } else if (value instanceof IntegerRuleValue) {
            obj = ((IntegerRuleValue) value).value.expression.evaluate(resolver);
        } else if (value instanceof PayloadHolder2) {
            obj = ((PayloadHolder2) value).payload.expression.evaluate(resolver);
        } else if (value instanceof UrlRuleValue) {
            obj = ((UrlRuleValue) value).value.expression.evaluate(resolver);
        } else if (value instanceof ArrayRuleValue) {
            obj = ((ArrayRuleValue) value).value.expression.evaluate(resolver);
        } else if (value instanceof ConstantRuleValue) {
            obj = ((ConstantRuleValue) value).value.value;
        } else {
            throw new com.facebook.bolts.h();
        }
        return obj;
    }

    /**
     * Returns the raw payload of the concrete subclass. Color and named values are wrapped in a
     * new ColorValue or NamedValue on each call, so two calls return distinct but equivalent
     * objects. An unknown subclass reaches the throw.
     */
    public Object getValue() {
        if (this instanceof StringStoredValue) {
            return ((StringStoredValue) this).value;
        }
        if (this instanceof LongStoredValue) {
            return ((LongStoredValue) this).value;
        }
        if (this instanceof BooleanStoredValue) {
            return ((BooleanStoredValue) this).value;
        }
        if (this instanceof DoubleStoredValue) {
            return ((DoubleStoredValue) this).value;
        }
        if (this instanceof ColorStoredValue) {
            return new ColorValue(((ColorStoredValue) this).value);
        }
        if (this instanceof NamedStoredValue) {
            return new NamedValue(((NamedStoredValue) this).value);
        }
        if (this instanceof ArrayStoredValue) {
            return ((ArrayStoredValue) this).value;
        }
        if (this instanceof DictStoredValue) {
            return ((DictStoredValue) this).value;
        }
        throw new com.facebook.bolts.h();
    }

    public abstract String getTypeName();
}
