/*
 * Static helpers that mostly stand alone and keep their state in other classes: initAds writes
 * EventTracker's lazily created fields, and isAdEnabled reads AppEnvironment. The rest cover
 * several areas: download record copying and file sizing, sRGB-correct colour blending and radial
 * gradient setup, size and time unit conversion, JSON parsing for asset rules and path-based
 * section groups, and a coroutine step that re-dispatches its caller. The file openers share one
 * convention. A missing target raises FileNotFoundException, and any other Throwable is rethrown
 * unchanged through rethrow, so checked exceptions leave methods that do not declare them.
 */
package com.ixvonix.lib;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RadialGradient;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.google.android.gms.ads.MobileAds;
import com.tonyodev.fetch2.Download;
import com.tonyodev.fetch2.database.DownloadInfo;
import com.tonyodev.fetch2core.Extras;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.InlineClassDescriptorKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public abstract class AppUtils {

    /** Whether the app shows ads (no purchase has turned them off); whenUnknown without a context. */
    public static boolean isAdEnabled(Context context, boolean whenUnknown) {
        // A null context is the only case that returns whenUnknown. Any non-null context gets the
        // shared AppEnvironment.adsEnabled flag, and the context itself is not read.
        if (context == null) {
            return whenUnknown;
        }
        return AppEnvironment.adsEnabled;
    }

    /** A callback for an ad whose outcome the caller does not follow. */
    public static AdCallback defaultAdCallback() {
        // Every call returns a fresh anonymous instance that overrides nothing, so all behaviour
        // comes from AdCallback's own defaults.
        return new AdCallback() {
        };
    }

    public static final NamedSymbol RESUME_TOKEN = new NamedSymbol("RESUME_TOKEN", 12);
    public static final IndexedConstant DEFAULT_CONSTANT = new IndexedConstant(0);
    public static final NamedSymbol NONE = new NamedSymbol("NONE", 12);
    public static final NamedSymbol PENDING = new NamedSymbol("PENDING", 12);

    public static final JsonContext wrapAsState(JsonContext jsonSource) {
        Checks.checkParameterNotNull(jsonSource, "<this>");
        // Wrapping is idempotent: a source that is already a StateSourceWrapper comes back as is,
        // so repeated calls never stack wrappers.
        return ((jsonSource instanceof StateSourceWrapper) ? (StateSourceWrapper) jsonSource : new StateSourceWrapper(jsonSource));
    }

    public static final void copyDownloadInfo(Download download, DownloadInfo downloadInfo) {
        Checks.checkParameterNotNull(download, "<this>");
        Checks.checkParameterNotNull(downloadInfo, "downloadInfo");
        // Overwrites each field of downloadInfo with the matching value from download, field by
        // field in a fixed order. Nothing already in downloadInfo survives, so the caller may
        // reuse one DownloadInfo for many downloads.
        downloadInfo.b = download.getId();
        downloadInfo.l(download.f0());
        downloadInfo.n(download.getUrl());
        downloadInfo.k(download.e0());
        downloadInfo.f = download.d0();
        int priority = download.getPriority();
        Intrinsics.checkNotNullParameter(priority, "<set-?>");
        downloadInfo.g = priority;
        // Headers go through MapUtils.toMap rather than being assigned directly.
        downloadInfo.h = MapUtils.toMap(download.getHeaders());
        downloadInfo.i = download.b0();
        downloadInfo.j = download.getTotal();
        int status = download.getStatus();
        Intrinsics.checkNotNullParameter(status, "<set-?>");
        downloadInfo.k = status;
        int networkType = download.getNetworkType();
        Intrinsics.checkNotNullParameter(networkType, "<set-?>");
        downloadInfo.m = networkType;
        downloadInfo.f(download.getError());
        downloadInfo.n = download.getCreated();
        downloadInfo.o = download.getTag();
        int x0 = download.x0();
        Intrinsics.checkNotNullParameter(x0, "<set-?>");
        downloadInfo.p = x0;
        downloadInfo.q = download.getIdentifier();
        downloadInfo.r = download.c0();
        Extras extras = download.getExtras();
        // Extras must be non-null; a null value fails this check before the field is written,
        // leaving earlier fields already updated.
        Checks.checkParameterNotNull(extras, "<set-?>");
        downloadInfo.s = extras;
        downloadInfo.t = download.s0();
        downloadInfo.u = download.o0();
    }

    public static final void awaitResult(ElementChannel channel, Object obj) throws InterruptedException {
        // Fast path: if trySend yields anything other than a FailedResult, the element was
        // accepted and the method returns without blocking.
        Object sendResult = channel.trySend(obj);
        if (!(sendResult instanceof FailedResult)) {
            return;
        }
        // Fallback when the channel refuses immediately: SendBlockingTask runs through
        // Checks.runBlocking with an empty coroutine context, holding the calling thread until
        // that task finishes.
        Object value = ((ValueHolder2) Checks.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, new SendBlockingTask(channel, obj, null))).value;
    }

    public static final float resolveDimension(FixedSize sizeDescriptor, NodeContext resolver, DisplayMetrics displayMetrics) {
        Checks.checkParameterNotNull(resolver, "expressionResolver");
        DataBindingExpression unitValue;
        SizeUnit unit;
        // The unit is an expression evaluated against the resolver at call time. A null descriptor
        // or a null unit expression leaves unit null, and the mapping code below then treats it as
        // -1.
        if (sizeDescriptor != null && (unitValue = sizeDescriptor.unit) != null) {
            unit = (SizeUnit) unitValue.evaluate(resolver);
        } else {
            unit = null;
        }
        int i;
        if (unit == null) {
            i = -1;
        } else {
            // The switch-mapping table turns the enum ordinal into a case number. Cases 1, 2 and 3
            // are handled specially, and everything else, including -1, takes the plain-number
            // route.
            i = SizeUnitMappings.$EnumSwitchMapping$0[unit.ordinal()];
        }
        float result;
        // Case 1 converts with dpToPx, case 2 with spToPx, and case 3 and all others return the
        // evaluated number unchanged as a float. For example, case 1 with value 16 returns
        // UrlUtils.dpToPx(16, displayMetrics).
        if (i != 1) {
            if (i != 2) {
                double doubleValue;
                if (i != 3) {
                    // Only this default route guards against a missing descriptor or value,
                    // returning 0; cases 1 to 3 evaluate sizeDescriptor.value directly.
                    if (sizeDescriptor == null) {
                        return 0.0f;
                    }
                    DataBindingExpression value = sizeDescriptor.value;
                    if (value == null) {
                        return 0.0f;
                    }
                    doubleValue = ((Number) value.evaluate(resolver)).doubleValue();
                } else {
                    doubleValue = ((Number) sizeDescriptor.value.evaluate(resolver)).doubleValue();
                }
                result = (float) doubleValue;
            } else {
                result = UrlUtils.spToPx((Number) sizeDescriptor.value.evaluate(resolver), displayMetrics);
            }
        } else {
            result = UrlUtils.dpToPx((Number) sizeDescriptor.value.evaluate(resolver), displayMetrics);
        }
        return result;
    }

    // Throws a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        // The generic cast lets a checked Throwable escape without a throws clause. The declared
        // RuntimeException return type lets callers write throw rethrow(th), so the compiler
        // treats that branch as ending, although the method itself never returns.
        throw (T) th;
    }

    public static final Object awaitOnMainThread(SuspendContinuation suspendContinuation) {
        CoroutineContext context = suspendContinuation.getContext();
        // Checks the context before any dispatch work, so a context that ensureActive rejects
        // fails here rather than being dispatched.
        EmptyArray.ensureActive(context);
        Continuation intercepted = kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(suspendContinuation);
        // Only a DispatchingContinuation can be re-dispatched; any other intercepted continuation
        // skips to returning Unit without suspending.
        DispatchingContinuation call = intercepted instanceof DispatchingContinuation ? (DispatchingContinuation) intercepted : null;
        Unit unit = Unit.INSTANCE;
        Object result;
        if (call != null) {
            Failure dispatcher = call.dispatcher;
            // When the dispatcher needs to dispatch for this context, the call is handed over with
            // Unit as its pending result and resume mode 1, and the coroutine suspends until the
            // dispatcher runs it.
            if (dispatcher.isDispatchNeeded(context)) {
                call.pendingState = unit;
                call.resumeMode = 1;
                dispatcher.dispatch(context, call);
                result = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
            } else {
                // Otherwise dispatch still happens, but with a YieldMarker added to the context so
                // the dispatcher's reaction can be observed afterwards.
                YieldMarker yieldMarker = new YieldMarker(YieldMarker.DEFAULT_SIZE);
                CoroutineContext plus = context.plus(yieldMarker);
                call.pendingState = unit;
                call.resumeMode = 1;
                dispatcher.dispatch(plus, call);
                // If yieldMarker.loaded is set after dispatch, the thread-local loop decides what
                // happens next. If it is not set, the dispatch counts as accepted and the
                // coroutine suspends.
                if (yieldMarker.loaded) {
                    LoopHandle current = ThreadLocalHolder.current();
                    ArrayDeque taskQueue = current.unconfinedQueue;
                    // A missing or empty unconfined queue means nothing else is waiting, so the
                    // coroutine continues at once with Unit.
                    if (taskQueue != null ? taskQueue.isEmpty() : true) {
                        result = unit;
                    } else if (current.isLoopActive()) {
                        call.pendingState = unit;
                        call.resumeMode = 1;
                        current.enqueue(call);
                        result = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
                    } else {
                        // No loop is running, so this thread becomes the loop. It raises the use
                        // count, runs the call, drains the queue, and then lowers the count. The
                        // count goes back down on both the normal path and the path where
                        // handleFatalException itself throws.
                        current.incrementUseCount(true);
                        try {
                            call.run();
                            // Drain the pending unconfined tasks
                            while (current.processNextEvent()) {
                            }
                        } catch (Throwable th) {
                            // A failure from the call or the drain goes to the continuation's
                            // handleFatalException instead of propagating. Only a throw from that
                            // handler escapes, after the use count is restored.
                            try {
                                call.handleFatalException(th);
                            } catch (Throwable th2) {
                                current.decrementUseCount(true);
                                throw th2;
                            }
                        }
                        current.decrementUseCount(true);
                        result = unit;
                    }
                } else {
                    result = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
                }
            }
        } else {
            result = unit;
        }
        // Both branches return COROUTINE_SUSPENDED when suspending and Unit otherwise.
        if (result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return unit;
    }

    public static float srgbToLinear(float f2) {
        // Standard sRGB decoding: linear below 0.04045, otherwise the 2.4 power curve. For
        // example, 0.5 becomes ((0.5 + 0.055) / 1.055)^2.4 ≈ 0.214, and 1.0 maps to 1.0.
        return f2 <= 0.04045f ? f2 / 12.92f : (float) Math.pow((f2 + 0.055f) / 1.055f, 2.4000000953674316d);
    }

    public static final SerialDescriptor createConstraintsState(String str, KSerializer serializer) {
        // Thin pass-through to kotlinx.serialization's InlinePrimitiveDescriptor, named by str and
        // backed by serializer.
        return InlineClassDescriptorKt.InlinePrimitiveDescriptor(str, serializer);
    }

    public static final MutableStateFlow createStateFlow(Object obj) {
        // Thin pass-through that creates a MutableStateFlow starting at obj.
        return StateFlowKt.MutableStateFlow(obj);
    }

    public static float linearToSrgb(float f2) {
        // Inverse of srgbToLinear, where 0.41666 is 1/2.4. For example, 0.214 gives 1.055 ×
        // 0.214^(1/2.4) − 0.055 ≈ 0.5, and values at or below 0.0031308 are scaled linearly by
        // 12.92.
        return f2 <= 0.0031308f ? f2 * 12.92f : (float) ((Math.pow(f2, 0.4166666567325592d) * 1.0549999475479126d) - 0.054999999701976776d);
    }

    public static final float distance(float f2, float f3, float f4, float f5) {
        double d2 = 2;
        // Euclidean distance between (f2, f3) and (f4, f5); each squared term is narrowed to float
        // before summing. For example, (0, 0) to (3, 4) gives sqrt(9 + 16) = 5.
        return (float) Math.sqrt((float) Math.pow(f2 - f4, d2) + (float) Math.pow(f3 - f5, d2));
    }

    public static final void preallocateFile(File file, long j) throws IOException {
        // The file is created even when no resizing follows, so a missing file always exists after
        // this call.
        if (!file.exists()) {
            UrlUtils.createFile(file);
        }
        // An already matching length or a non-positive target length leaves the file untouched, so
        // 0 never truncates an existing file.
        if (file.length() == j) {
            return;
        }
        if (j <= 0) {
            return;
        }
        // setLength grows or shrinks the file to exactly j bytes. Any failure while opening,
        // resizing or closing is reported only as an IOException with the message
        // file_allocation_error, and the cause is dropped.
        try {
            RandomAccessFile randomAccessFile = new RandomAccessFile(file, "rw");
            randomAccessFile.setLength(j);
            randomAccessFile.close();
        } catch (Exception unused) {
            throw new IOException("file_allocation_error");
        }
    }

    public static AssetRule parseRuleConfig(JSONObject jSONObject) {
        if (jSONObject != null) {
            try {
                // use_case, asset_uri, version_id and thresholds are required. A missing key or
                // wrong type throws, the outer catch swallows it, and the method returns null.
                // rules_uri alone is optional and defaults to null.
                String string = jSONObject.getString("use_case");
                String string2 = jSONObject.getString("asset_uri");
                String optString = jSONObject.optString("rules_uri", null);
                int i = jSONObject.getInt("version_id");
                ThresholdParser parser = ThresholdParser.INSTANCE;
                JSONArray jSONArray = jSONObject.getJSONArray("thresholds");
                float[] fArr = null;
                // Thresholds are parsed only while LoggingGuard does not report ThresholdParser,
                // or its instance, as crashing; otherwise they stay null while the rest of the
                // rule is still built.
                if (!LoggingGuard.isObjectCrashing(ThresholdParser.class)) {
                    try {
                        if (!LoggingGuard.isObjectCrashing(parser) && jSONArray != null) {
                            try {
                                float[] fArr2 = new float[jSONArray.length()];
                                int length = jSONArray.length();
                                if (length > 0) {
                                    int i2 = 0;
                                    do {
                                        int i3 = i2 + 1;
                                        try {
                                            // Each element is read as a string and parsed as a
                                            // float. For example, ["0.5", "0.8"] yields {0.5f,
                                            // 0.8f}.
                                            String string3 = jSONArray.getString(i2);
                                            Checks.checkExpressionNotNull(string3, "jsonArray.getString(i)");
                                            fArr2[i2] = Float.parseFloat(string3);
                                        } catch (JSONException unused) {
                                        }
                                        // A JSONException on one element leaves 0 in that slot and
                                        // moves on. A NumberFormatException from parseFloat is not
                                        // caught here; it reaches the Throwable handler below,
                                        // which logs it and leaves the whole thresholds array
                                        // null.
                                        i2 = i3;
                                    } while (i2 < length);
                                }
                                fArr = fArr2;
                            } catch (Throwable th) {
                                LoggingGuard.handleThrowable(parser, th);
                            }
                        }
                    } catch (Throwable th) {
                        LoggingGuard.handleThrowable(ThresholdParser.class, th);
                    }
                }
                Checks.checkExpressionNotNull(string, "useCase");
                Checks.checkExpressionNotNull(string2, "assetUri");
                return new AssetRule(string, string2, optString, i, fArr);
            } catch (Exception unused2) {
            }
        }
        // Returned for a null input and for any parse failure of the required fields.
        return null;
    }

    public static void fetchCachedAsset(AssetRule assetRule, ArrayList arrayList) {
        // Cached files are named useCase_versionId. For use case foo and version 3, this pass
        // deletes foo_2 and any other foo-prefixed file, but keeps everything starting with foo_3.
        File file = CacheDirs.directory();
        int i = assetRule.versionId;
        String str = assetRule.useCase;
        if (file != null) {
            File[] files = file.listFiles();
            if (files != null && files.length != 0) {
                String str2 = str + "_" + i;
                for (File file2 : files) {
                    String name = file2.getName();
                    Checks.checkExpressionNotNull(name, "name");
                    // Matching is case-sensitive (ignore-case false) and prefix-based only.
                    if (StringMatcher.startsWith(name, str, false) && !StringMatcher.startsWith(name, str2, false)) {
                        file2.delete();
                    }
                }
            }
        }
        String str3 = str + "_" + i;
        FileConsumerList fileCallback = new FileConsumerList(arrayList, 3);
        String str4 = assetRule.assetUri;
        File file3 = new File(CacheDirs.directory(), str3);
        // A cached copy is handed to the callback synchronously. Otherwise a FileDownloadTask
        // fetches assetUri into the same path and reports to the same callback, so callers receive
        // the file in one place either way.
        if (file3.exists()) {
            fileCallback.accept2(file3);
        } else {
            new FileDownloadTask(str4, file3, fileCallback).execute(new String[0]);
        }
    }

    public static final double convertDuration(double d2, TimeUnitWrapper timeUnitWrapper, TimeUnitWrapper timeUnitWrapper2) {
        Checks.checkParameterNotNull(timeUnitWrapper, "sourceUnit");
        Checks.checkParameterNotNull(timeUnitWrapper2, "targetUnit");
        // convert(1, source) counts the target units in one source unit. When that count is
        // positive, the value is multiplied by it; for example, 2 seconds to milliseconds gives 2
        // × 1000 = 2000. When the target is coarser the count truncates to 0, so the value is
        // divided by the number of source units per target unit instead; for example, 90 seconds
        // to minutes gives 90 / 60 = 1.5.
        long convert = timeUnitWrapper2.timeUnit.convert(1L, timeUnitWrapper.timeUnit);
        return convert > 0 ? d2 * convert : d2 / timeUnitWrapper.timeUnit.convert(1L, timeUnitWrapper2.timeUnit);
    }

    public static final long convertTimeValue(long j, TimeUnitWrapper timeUnitWrapper, TimeUnitWrapper timeUnitWrapper2) {
        Checks.checkParameterNotNull(timeUnitWrapper, "sourceUnit");
        Checks.checkParameterNotNull(timeUnitWrapper2, "targetUnit");
        // Whole-unit conversion delegated to timeUnit.convert, so any fractional part is lost; for
        // example, 1500 ms to seconds gives 1.
        return timeUnitWrapper2.timeUnit.convert(j, timeUnitWrapper.timeUnit);
    }

    public static final long convertTimeCopy(long j, TimeUnitWrapper timeUnitWrapper, TimeUnitWrapper timeUnitWrapper2) {
        Checks.checkParameterNotNull(timeUnitWrapper, "sourceUnit");
        Checks.checkParameterNotNull(timeUnitWrapper2, "targetUnit");
        // Same conversion as convertTimeValue, unit for unit.
        return timeUnitWrapper2.timeUnit.convert(j, timeUnitWrapper.timeUnit);
    }

    public static ServiceComponent createServiceComponent(String str, String str2) {
        // The component always supplies this one VersionInfo built from the two strings, through a
        // TokenCallback factory; no dependencies are declared.
        VersionInfo versionInfo = new VersionInfo(str, str2);
        ComponentBuilder b = ServiceComponent.builder(VersionInfo.class);
        b.type = 1;
        b.factory = new TokenCallback(versionInfo);
        return b.build();
    }

    public static final String uniqueFilePath(String filePath, boolean incrementIfExists) throws IOException {
        Checks.checkParameterNotNull(filePath, "filePath");
        // The numbered-name search runs only when the flag is set and the requested path is taken.
        // For example, if a.txt and a (1).txt exist in a directory, the result is a (2).txt.
        if (incrementIfExists) {
            File file = new File(filePath);
            if (file.exists()) {
                String parent = file.getParent();
                String str = parent + "/";
                String extension = FileNames.extension(file);
                String name = file.getName();
                Checks.checkExpressionNotNull(name, "getName(...)");
                String baseName = StringUtils.substringBeforeLast(name, ".");
                int i = 0;
                while (file.exists()) {
                    i++;
                    file = new File(str + baseName + " (" + i + ")." + extension);
                }
            }
            // The chosen path is created immediately, so a later call with the same request cannot
            // pick the same name.
            UrlUtils.createFile(file);
            return file.getAbsolutePath();
        }
        // Without the flag, the file is created at the exact path given, and the input string is
        // returned as is rather than an absolute path.
        UrlUtils.createFile(new File(filePath));
        return filePath;
    }

    public static RadialGradient createRadialGradient(RadialRadius radius, AdRewardDisplay centerX, AdRewardDisplay centerY, int[] colors, int width, int height) {
        Checks.checkParameterNotNull(radius, "radius");
        Checks.checkParameterNotNull(centerX, "centerX");
        Checks.checkParameterNotNull(centerY, "centerY");
        Checks.checkParameterNotNull(colors, "colors");
        float f2;
        // The centre accepts either a fixed pixel value or a fraction of the view size; for
        // example, a RelativeValue of 0.5 with width 200 gives x = 100. Any other subtype throws.
        if (centerX instanceof FixedValue) {
            f2 = ((FixedValue) centerX).value;
        } else {
            if (!(centerX instanceof RelativeValue)) {
                throw new com.facebook.bolts.h();
            }
            f2 = ((RelativeValue) centerX).fraction * width;
        }
        float f3;
        if (centerY instanceof FixedValue) {
            f3 = ((FixedValue) centerY).value;
        } else {
            if (!(centerY instanceof RelativeValue)) {
                throw new com.facebook.bolts.h();
            }
            f3 = ((RelativeValue) centerY).fraction * height;
        }
        // The two distance arrays are lazy, so only the one that the chosen radius kind reads is
        // ever computed, and a FixedRadius computes neither.
        kotlin.Lazy firstDistances = LazyUtils.lazy(new PointValue(width, height, f2, f3, 0));
        kotlin.Lazy secondDistances = LazyUtils.lazy(new PointValue(width, height, f2, f3, 1));
        float floatValue;
        if (radius instanceof FixedRadius) {
            floatValue = ((FixedRadius) radius).radius;
        } else {
            if (!(radius instanceof RelativeRadius)) {
                throw new com.facebook.bolts.h();
            }
            // Kind ordinals 0 and 1 take the minimum and maximum of the first array, and 2 and 3
            // the minimum and maximum of the second; any other ordinal throws.
            int i = StateUtil.ordinal(((RelativeRadius) radius).kind);
            if (i != 0) {
                if (i != 1) {
                    if (i != 2) {
                        if (i != 3) {
                            throw new com.facebook.bolts.h();
                        }
                        Float max2 = ArrayUtils.maxOrNull((Float[]) secondDistances.getValue());
                        Checks.checkNotNull(max2);
                        floatValue = max2.floatValue();
                    } else {
                        Float min2 = ArrayUtils.minOrNull((Float[]) secondDistances.getValue());
                        Checks.checkNotNull(min2);
                        floatValue = min2.floatValue();
                    }
                } else {
                    Float max = ArrayUtils.maxOrNull((Float[]) firstDistances.getValue());
                    Checks.checkNotNull(max);
                    floatValue = max.floatValue();
                }
            } else {
                Float min = ArrayUtils.minOrNull((Float[]) firstDistances.getValue());
                Checks.checkNotNull(min);
                floatValue = min.floatValue();
            }
        }
        // Android's RadialGradient rejects a radius of zero or less, so such a radius, for example
        // a centre lying on the nearest edge, is raised to 0.01. CLAMP extends the end colours
        // past the radius.
        return new RadialGradient(f2, f3, floatValue > 0.0f ? floatValue : 0.01f, colors, (float[]) null, Shader.TileMode.CLAMP);
    }

    public static int interpolateColor(float f2, int i, int i2) {
        // Equal colours return at once, skipping four pow-based conversions per channel.
        if (i == i2) {
            return i;
        }
        // Alpha is scaled to 0..1 and blended directly, while red, green and blue are first
        // decoded to linear light so that the blend is perceptually even. For example, 0x80FF0000
        // gives alpha 128/255 ≈ 0.502 and red 1.0.
        float f3 = ((i >> 24) & 255) / 255.0f;
        float srgbToLinear = srgbToLinear(((i >> 16) & 255) / 255.0f);
        float srgbToLinear2 = srgbToLinear(((i >> 8) & 255) / 255.0f);
        float srgbToLinear3 = srgbToLinear((i & 255) / 255.0f);
        float srgbToLinear4 = srgbToLinear(((i2 >> 16) & 255) / 255.0f);
        float srgbToLinear5 = srgbToLinear(((i2 >> 8) & 255) / 255.0f);
        float srgbToLinear6 = srgbToLinear((i2 & 255) / 255.0f);
        // Each channel is blended by StateUtil.lerp with fraction f2, always on the same pair of
        // values: the second colour's channel and then the first colour's channel.
        float b = StateUtil.lerp(((i2 >> 24) & 255) / 255.0f, f3, f2, f3);
        float b2 = StateUtil.lerp(srgbToLinear4, srgbToLinear, f2, srgbToLinear);
        float b3 = StateUtil.lerp(srgbToLinear5, srgbToLinear2, f2, srgbToLinear2);
        float b4 = StateUtil.lerp(srgbToLinear6, srgbToLinear3, f2, srgbToLinear3);
        // The blended channels are re-encoded to sRGB, rounded to 0..255 and packed back into ARGB
        // order with alpha in the top byte.
        return Math.round(linearToSrgb(b4) * 255.0f) | (Math.round(linearToSrgb(b2) * 255.0f) << 16) | (Math.round(b * 255.0f) << 24) | (Math.round(linearToSrgb(b3) * 255.0f) << 8);
    }

    public static ServiceComponent createContextComponent(String str, VersionProvider versionProvider) {
        ComponentBuilder b = ServiceComponent.builder(VersionInfo.class);
        b.type = 1;
        // Unlike createServiceComponent, this component declares a required Context dependency, so
        // its TaggedCallback factory is created with access to a Context.
        b.add(ComponentDependency.required(Context.class));
        b.factory = new TaggedCallback(5, str, versionProvider);
        return b.build();
    }

    public static final List unwrapList(JsonContext jsonSource) {
        Checks.checkParameterNotNull(jsonSource, "<this>");
        // Walks up through NestedContext parents until it reaches a CompositeSource and returns
        // that source's items. A chain that reaches neither yields the shared EmptyItems instance
        // rather than null.
        if (jsonSource instanceof CompositeSource) {
            return ((CompositeSource) jsonSource).items;
        }
        if (jsonSource instanceof NestedContext) {
            return unwrapList(((NestedContext) jsonSource).getParentContext());
        }
        return EmptyItems.INSTANCE;
    }

    public static final LifecycleOwner findLifecycleOwner(Object obj) {
        if (obj instanceof FragmentActivity) {
            return (LifecycleOwner) obj;
        }
        if (obj instanceof Fragment) {
            return (LifecycleOwner) obj;
        }
        // A View counts only when its context is itself a FragmentActivity, so a view whose
        // context wraps an activity yields null.
        if (obj instanceof View) {
            Context context = ((View) obj).getContext();
            if (context instanceof FragmentActivity) {
                return (FragmentActivity) context;
            }
        }
        return null;
    }

    public static final OutputTarget openOutputStream(ContentResolver contentResolver, String str) {
        try {
            FileOutputWrapper openRandomAccess;
            Checks.checkParameterNotNull(str, "filePath");
            // Strings that UrlUtils treats as URIs are handled by scheme, and all other strings
            // are opened as plain file paths.
            if (UrlUtils.isUriPath(str)) {
                Uri parse = Uri.parse(str);
                Checks.checkExpressionNotNull(parse, "parse(filePath)");
                // content URIs are always opened through the ContentResolver in write mode, and a
                // null descriptor is reported as FileNotFoundException.
                if (Checks.areEqual(parse.getScheme(), "content")) {
                    ParcelFileDescriptor openFileDescriptor = contentResolver.openFileDescriptor(parse, "w");
                    if (openFileDescriptor == null) {
                        throw new FileNotFoundException(parse + " file_not_found");
                    }
                    FileDescriptor fileDescriptor = openFileDescriptor.getFileDescriptor();
                    Checks.checkExpressionNotNull(fileDescriptor, "parcelFileDescriptor.fileDescriptor");
                    return new FileOutputWrapper(new FileOutputStream(fileDescriptor));
                }
                // Only the content and file schemes are supported; any other scheme fails here.
                if (!Checks.areEqual(parse.getScheme(), "file")) {
                    throw new FileNotFoundException(parse + " file_not_found");
                }
                File file = new File(parse.getPath());
                boolean z = false;
                boolean exists = file.exists();
                if (exists) {
                    z = file.canWrite();
                }
                // For a file URI, direct random access is used only when the file exists and is
                // writable. A missing or read-only file falls back to the resolver.
                if (!z) {
                    ParcelFileDescriptor openFileDescriptor2 = contentResolver.openFileDescriptor(parse, "w");
                    if (openFileDescriptor2 == null) {
                        throw new FileNotFoundException(parse + " file_not_found");
                    }
                    FileDescriptor fileDescriptor2 = openFileDescriptor2.getFileDescriptor();
                    Checks.checkExpressionNotNull(fileDescriptor2, "parcelFileDescriptor.fileDescriptor");
                    return new FileOutputWrapper(new FileOutputStream(fileDescriptor2));
                }
                openRandomAccess = openRandomAccess(file);
            } else {
                // A plain path must already exist, because openRandomAccess does not create files.
                openRandomAccess = openRandomAccess(new File(str));
            }
            return openRandomAccess;
        } catch (Throwable th) {
            // Every failure, checked or not, leaves unchanged through rethrow, although this
            // method declares no exceptions.
            throw rethrow(th);
        }
    }

    public static final FileOutputWrapper openRandomAccess(File file) throws FileNotFoundException {
        try {
            // The file is never created here; callers must create it first, for example with
            // uniqueFilePath or preallocateFile.
            if (!file.exists()) {
                throw new FileNotFoundException(file.getCanonicalPath() + " file_not_found");
            }
            // Mode rw opens the file for both reading and writing.
            RandomAccessFile randomAccessFile = new RandomAccessFile(file, "rw");
            return new FileOutputWrapper(randomAccessFile);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public static Bitmap maskBitmapRounded(Bitmap bitmap, int i) {
        Checks.checkParameterNotNull(bitmap, "bitmap");
        // Produces a new ARGB_8888 bitmap the same size as the input, and the input bitmap is left
        // unchanged.
        Bitmap createBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(createBitmap);
        Paint paint = new Paint();
        // The rounded rectangle is drawn first as a mask. With SRC_IN, the bitmap drawn next keeps
        // its pixels only where that mask was painted, and pixels outside it stay transparent. A
        // radius of 0 gives square corners.
        Rect rect = new Rect(0, 0, bitmap.getWidth() + i, bitmap.getHeight() + i);
        RectF rectF = new RectF(rect);
        float f2 = i;
        paint.setAntiAlias(true);
        canvas.drawARGB(0, 0, 0, 0);
        paint.setColor(-12434878);
        canvas.drawRoundRect(rectF, f2, f2, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, rect, rect, paint);
        return createBitmap;
    }

    public static final ViewModel getViewModel(Class cls, Object obj) {
        Checks.checkParameterNotNull(obj, "<this>");
        // An activity or fragment is used as the store owner, so the ViewModel is scoped to it.
        // Repeated calls on the same owner and class return that owner's existing instance.
        if (obj instanceof FragmentActivity) {
            return new ViewModelProvider((ViewModelStoreOwner) obj).get(cls);
        }
        if (obj instanceof Fragment) {
            return new ViewModelProvider((ViewModelStoreOwner) obj).get(cls);
        }
        // For a View, the lookup retries with the view's Context, which only succeeds when that
        // context is a FragmentActivity and otherwise returns null.
        if (obj instanceof View) {
            Context context = ((View) obj).getContext();
            Checks.checkExpressionNotNull(context, "getContext(...)");
            return getViewModel(cls, context);
        }
        return null;
    }

    public static void setDebouncedClickListener(final View view, OnItemSelectedListener onItemSelectedListener) {
        Checks.checkParameterNotNull(view, "<this>");
        // Replaces any click listener already set on the view; the listener receives the view, the
        // callback and 200L.
        view.setOnClickListener(new DebouncedClickListener(view, onItemSelectedListener, 200L));
    }

    public static SectionGroup parseSections(JSONObject jSONObject, boolean z) throws JSONException {
        // id, section_list and each section's id and path are required, and a missing one throws
        // JSONException to the caller. A malformed delegate_color makes Color.parseColor throw
        // IllegalArgumentException.
        int i = jSONObject.getInt("id");
        SectionGroup sectionGroup = new SectionGroup(i);
        if (jSONObject.has("delegate_color")) {
            sectionGroup.delegateColor = Color.parseColor(jSONObject.getString("delegate_color"));
        }
        JSONArray jSONArray = jSONObject.getJSONArray("section_list");
        int length = jSONArray.length();
        int i2 = 0;
        while (i2 < length) {
            int i3 = i2 + 1;
            JSONObject jSONObject2 = jSONArray.getJSONObject(i2);
            Checks.checkExpressionNotNull(jSONObject2, "sectionObj");
            int i4 = jSONObject2.getInt("id");
            Section section = new Section(i4);
            // Every section records its group's id as a string.
            String valueOf = String.valueOf(i);
            Checks.checkParameterNotNull(valueOf, "<set-?>");
            section.groupId = valueOf;
            String string = jSONObject2.getString("path");
            Checks.checkExpressionNotNull(string, "pathInfo");
            // The parsed path is copied into the section's own Path after a reset, so the section
            // keeps its existing Path object. EVEN_ODD fill makes overlapping sub-paths render as
            // holes.
            Path parsedPath = SvgPathParser.parse(string, z);
            Path path = section.path;
            path.reset();
            path.addPath(parsedPath);
            path.setFillType(Path.FillType.EVEN_ODD);
            // label_pos holds three space-separated integers. For example, "120 45 8" gives
            // LabelPosition(120, 45, 8). An empty string or fewer than three parts gives all
            // zeros, and each part that fails to parse becomes 0 on its own.
            if (jSONObject2.has("label_pos")) {
                String string2 = jSONObject2.getString("label_pos");
                Checks.checkExpressionNotNull(string2, "sectionObj.getString(KEY_LABEL_POS)");
                if (TextUtils.isEmpty(string2)) {
                    section.labelPosition = new LabelPosition(0, 0, 0);
                } else {
                    List parts = StringUtils.split(string2, new String[]{" "}, 0, 6);
                    if (parts.size() < 3) {
                        section.labelPosition = new LabelPosition(0, 0, 0);
                    } else {
                        int posX = 0;
                        try {
                            posX = Integer.parseInt((String) parts.get(0));
                        } catch (NumberFormatException unused) {
                        }
                        int posY = 0;
                        try {
                            posY = Integer.parseInt((String) parts.get(1));
                        } catch (NumberFormatException unused2) {
                        }
                        int labelSize = 0;
                        try {
                            labelSize = Integer.parseInt((String) parts.get(2));
                        } catch (NumberFormatException unused3) {
                        }
                        section.labelPosition = new LabelPosition(posX, posY, labelSize);
                    }
                }
            }
            // Only sections whose label position ends up with a positive radius are added to the
            // group; the rest are parsed and then discarded.
            if (section.labelPosition.radius > 0) {
                sectionGroup.sections.add(section);
            }
            i2 = i3;
        }
        return sectionGroup;
    }

    public static long readPesTimestamp(androidx.media3.common.util.ParsableByteArray byteReader, int i, int i2) {
        // Reading starts at offset i. A buffer with fewer than five bytes left returns the
        // sentinel value that every failed check below also returns.
        byteReader.setPosition(i);
        if (byteReader.bytesLeft() < 5) {
            return -9223372036854775807L;
        }
        int readInt = byteReader.readInt();
        // The four-byte header is rejected if bit 23 is set, or if its 13-bit field in bits 8 to
        // 20 differs from i2.
        if ((8388608 & readInt) != 0) {
            return -9223372036854775807L;
        }
        if (((2096896 & readInt) >> 8) != i2) {
            return -9223372036854775807L;
        }
        // Continues only when header bit 5 is set, the following length byte is at least 7, at
        // least 7 bytes remain, and bit 4 of the next byte is set. The && order matters, because
        // each readUnsignedByte advances the reader only when the earlier checks passed.
        if (((readInt & 32) != 0) && byteReader.readUnsignedByte() >= 7 && byteReader.bytesLeft() >= 7 && (byteReader.readUnsignedByte() & 16) == 16) {
            byte[] bArr = new byte[6];
            byteReader.readBytes(bArr, 0, 6);
            // Builds a 33-bit value from the four full bytes and the top bit of the fifth. For
            // example, bytes 00 00 00 01 80 give (1 << 1) | 1 = 3.
            return (bArr[0] & 0xffL) << 25 | (bArr[1] & 0xffL) << 17 | (bArr[2] & 0xffL) << 9 | (bArr[3] & 0xffL) << 1 | ((bArr[4] & 0xffL) >> 7);
        }
        return -9223372036854775807L;
    }

    public static final void initAds(Context context) {
        Context applicationContext = context.getApplicationContext();
        // The shared EventTracker is created at most once, under its own lock.
        synchronized (EventTracker.stateLock) {
            if (EventTracker.instance == null) {
                EventTracker.instance = new EventTracker(4);
            }
        }
        // The first application context stored wins, and later calls keep it.
        synchronized (EventTracker.cacheLock) {
            if (EventTracker.appContext == null) {
                EventTracker.appContext = applicationContext;
            }
        }
        // MobileAds initialisation is attempted until it succeeds once. A failure leaves
        // initialized false, so the next call tries again.
        if (!EventTracker.initialized) {
            try {
                MobileAds.initialize(applicationContext.getApplicationContext());
                EventTracker.initialized = true;
            } catch (Throwable th) {
                EventTracker.initialized = false;
            }
        }
    }
}
