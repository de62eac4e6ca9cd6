/*
 * Static helpers for several unrelated jobs. Logging wrappers write to Android's Log only while
 * DeveloperActivity.passwordVerified is set. Other helpers parse unsigned decimals, resolve
 * kotlinx.serialization element names, adapt coroutine continuations and contexts, resume
 * dispatched continuations, convert sizes to pixels, parse motion-photo XMP, memory-map assets,
 * gzip streams and read from byte buffers. The only shared mutable state is SharedLockState:
 * startBlockCanary and stopBlockCanary flip its flag under its lock, so each start or stop event
 * is logged once per change of state. The three attribute arrays feed parseMotionPhotoXmp, and
 * their order decides which attribute wins.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.graphics.Typeface;
import android.util.DisplayMetrics;
import android.util.Log;

import com.norsalix.art.activity.DeveloperActivity;

import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectOutputStream;
import java.io.StringReader;
import java.lang.reflect.Field;
import java.nio.ByteBuffer;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.zip.GZIPOutputStream;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.UnmodifiableListIterator;

import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.SerializationException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.internal.DescriptorSchemaCache;
import kotlinx.serialization.json.internal.JsonNamesMapKt;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.CoroutineContext.Element;
import kotlin.coroutines.CoroutineContext.Key;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.BaseContinuationImpl;

public abstract class Logger2 {
    public static final NamedSymbol UNDEFINED = new NamedSymbol("UNDEFINED", 12);
    public static final NamedSymbol REUSABLE_CLAIMED = new NamedSymbol("REUSABLE_CLAIMED", 12);
    public static final AnalyticsLogger cacheKey = new AnalyticsLogger(13);
    /**
     * The first attribute in this order that is present on an rdf:Description is used.
     * parseMotionPhotoXmp loops over exactly 4 entries here, 4 in the timestamp array and 2 in the
     * offset array, so changing an array's size needs the matching loop bound changed too.
     */
    public static final String[] MOTION_PHOTO_ATTRIBUTES = {"Camera:MotionPhoto", "GCamera:MotionPhoto", "Camera:MicroVideo",
            "GCamera:MicroVideo"};
    /**
     * Only the first of these that is present is read; if it holds -1, the timestamp falls back to
     * the default rather than trying the next attribute.
     */
    public static final String[] PRESENTATION_TIMESTAMP_ATTRIBUTES = {"Camera:MotionPhotoPresentationTimestampUs",
            "GCamera:MotionPhotoPresentationTimestampUs", "Camera:MicroVideoPresentationTimestampUs",
            "GCamera:MicroVideoPresentationTimestampUs"};
    /**
     * The first present attribute gives the byte offset of the video item, which is stored in the
     * second ContainerEntry of the two-item list.
     */
    public static final String[] VIDEO_OFFSET_ATTRIBUTES = {"Camera:MicroVideoOffset", "GCamera:MicroVideoOffset"};

    /**
     * Turns the flag off and logs the stop event only if it was on, so repeated calls log nothing.
     * Holding SharedLockState.lock keeps the check and the write atomic against startBlockCanary.
     */
    public static void stopBlockCanary() {
        synchronized (SharedLockState.lock) {
            if (SharedLockState.isInitialized) {
                SharedLockState.isInitialized = false;
                AnalyticsLogger analytics = AnalyticsHub.analytics;
                AnalyticsLogger.logEvent("BlockCanary_Stop");
            }
        }
    }

    /**
     * Always throws. Bit i of each mask stands for element i of the descriptor: bits set in
     * goldenMask but clear in seen are the missing required fields. Only the low 32 elements can
     * be reported.
     */
    public static final void throwMissingFieldsException(int seen, int goldenMask, SerialDescriptor descriptor) {
        RuntimeChecks.checkParameter(descriptor, "descriptor");
        ArrayList missingFields = new ArrayList();
        // Example: goldenMask 0b111 and seen 0b101 give missingBits 0b010, so only element 1's
        // name is collected. The unsigned shift lets bit 31 be tested like the others.
        int missingBits = goldenMask & (~seen);
        for (int index = 0; index < 32; index++) {
            if ((missingBits & 1) != 0) {
                missingFields.add(descriptor.getElementName(index));
            }
            missingBits >>>= 1;
        }
        String serialName = descriptor.getSerialName();
        RuntimeChecks.checkParameter(serialName, "serialName");
        // A single missing field gets a singular message naming it in quotes; any other count
        // lists the names as the list's toString, for example "Fields [a, b] are required...".
        String message = missingFields.size() == 1 ? ExceptionUtils.appendAndFinish(new StringBuilder("Field '"), (String) missingFields.get(0), "' is required for type with serial name '", serialName, "', but it was missing") : "Fields " + missingFields + " are required for type with serial name '" + serialName + "', but they were missing";
        throw new MissingFieldException(missingFields, message, null);
    }

    // Parses an unsigned decimal int; returns null on invalid input or overflow.
    public static final UnsignedInt parseIntOrNull(String str) {
        // The value is built digit by digit in an int read as unsigned, so results up to
        // 4294967295 fit. Empty input returns null at once.
        AppContextHolder.checkRadix(10);
        int length = str.length();
        if (length == 0) {
            return null;
        }
        int result = 0;
        char charAt = str.charAt(0);
        int index;
        // A first char below '0' is accepted only if it is '+' and more chars follow; "+", "-5"
        // and " 5" all give null. Chars at or above '0' are checked by Character.digit, which also
        // returns a value for non-ASCII decimal digits.
        if (RuntimeChecks.compare(charAt, 48) < 0) {
            index = 1;
            if (length == 1 || charAt != '+') {
                return null;
            }
        } else {
            index = 0;
        }
        // limit is a cheap first bound. Only when result passes it is the exact bound for base 10
        // computed, once. A second pass over the new limit means overflow.
        int limit = 119304647;
        for (; index < length; index++) {
            int digit = Character.digit((int) str.charAt(index), 10);
            if (digit < 0) {
                return null;
            }
            // XOR with Integer.MIN_VALUE flips the sign bit, so a signed compare orders the values
            // as unsigned.
            int flipped = result ^ Integer.MIN_VALUE;
            if (Integer.compare(flipped, limit ^ Integer.MIN_VALUE) > 0) {
                if (limit != 119304647) {
                    return null;
                }
                // 4294967295 / 10 = 429496729, the largest value that can still be multiplied by
                // 10 without passing the unsigned int range.
                limit = (int) ((-1 & 4294967295L) / (10 & 4294967295L));
                if (Integer.compare(flipped, limit ^ Integer.MIN_VALUE) > 0) {
                    return null;
                }
            }
            int multiplied = result * 10;
            result = multiplied + digit;
            // The add wrapped if the unsigned result came out below the product. For "4294967296":
            // 429496729 * 10 = 4294967290 and adding 6 wraps to 0, which is below 4294967290, so
            // null is returned.
            if (Integer.compare(result ^ Integer.MIN_VALUE, multiplied ^ Integer.MIN_VALUE) < 0) {
                return null;
            }
        }
        return new UnsignedInt(result);
    }

    // Parses an unsigned decimal long; returns null on invalid input or overflow.
    public static final UnsignedLong parseLongOrNull(String str) {
        // Same approach as parseIntOrNull, but 64-bit: every invalid char, lone '+', empty string
        // or overflow breaks out of the loop to the final null. Sign bits are flipped with
        // Long.MIN_VALUE for unsigned compares.
        RuntimeChecks.checkParameter(str, "<this>");
        AppContextHolder.checkRadix(10);
        int length = str.length();
        if (length != 0) {
            char charAt = str.charAt(0);
            int comparison = RuntimeChecks.compare(charAt, 48);
            int roundUp = 1;
            int index;
            if (comparison < 0) {
                if (length == 1 || charAt != '+') {
                    return null;
                }
                index = 1;
            } else {
                index = 0;
            }
            long radix = 10;
            long result = 0L;
            // A first bound like the int version. When result passes it, the exact base-10 bound
            // replaces it, and a second pass over that bound ends parsing.
            long limit = 512409557603043100L;
            while (true) {
                if (index >= length) {
                    return new UnsignedLong(result);
                }
                int digit = Character.digit((int) str.charAt(index), 10);
                if (digit < 0) {
                    break;
                }
                long flipped = result ^ Long.MIN_VALUE;
                if (Long.compare(flipped, limit ^ Long.MIN_VALUE) > 0) {
                    if (limit != 512409557603043100L) {
                        break;
                    }
                    if (radix < 0L) {
                        if (Long.MAX_VALUE < (radix ^ Long.MIN_VALUE)) {
                            limit = 0L;
                        } else {
                            limit = 1L;
                        }
                    } else {
                        // Unsigned division of 2^64-1 by 10 with signed ops: quotient =
                        // (9223372036854775807 / 10) << 1 = 1844674407370955160. The remainder
                        // 18446744073709551615 - 18446744073709551600 = 15 is not below 10, so
                        // roundUp stays 1 and limit = 1844674407370955161.
                        long quotient = (Long.MAX_VALUE / radix) << 1;
                        if (((-1L - quotient * radix) ^ Long.MIN_VALUE) < (radix ^ Long.MIN_VALUE)) {
                            roundUp = 0;
                        }
                        limit = quotient + roundUp;
                    }
                    if (Long.compare(flipped, limit ^ Long.MIN_VALUE) > 0) {
                        break;
                    }
                }
                long multiplied = result * radix;
                result = (digit & 4294967295L) + multiplied;
                // The product plus the digit, read as unsigned, is smaller than the product only
                // if it wrapped past 2^64-1. roundUp is reset afterwards because the bound
                // computation may clear it.
                if (Long.compare(result ^ Long.MIN_VALUE, multiplied ^ Long.MIN_VALUE) < 0) {
                    break;
                }
                index++;
                roundUp = 1;
            }
        }
        return null;
    }

    /**
     * Maps a numeric code to a DownloadErrorType: 0 gives NONE, 1 FILE_NOT_CREATED, up to 31
     * HTTP_CONNECTION_NOT_ALLOWED, following the ternary chain from the innermost result outward.
     * Codes 12, 14, 18, any negative and any code above 31 give UNKNOWN. For example 17 gives
     * FILE_NOT_FOUND and 14 gives UNKNOWN.
     */
    public static DownloadErrorType errorFromCode(int i) {
        return i != 0 ? i != 1 ? i != 2 ? i != 3 ? i != 4 ? i != 5 ? i != 6 ? i != 7 ? i != 8 ? i != 9 ? i != 10 ? i != 11 ? i != 13 ? i != 15 ? i != 16 ? i != 17 ? i != 19 ? i != 20 ? i != 21 ? i != 22 ? i != 23 ? i != 24 ? i != 25 ? i != 26 ? i != 27 ? i != 28 ? i != 29 ? i != 30 ? i != 31 ? DownloadErrorType.UNKNOWN : DownloadErrorType.HTTP_CONNECTION_NOT_ALLOWED : DownloadErrorType.FILE_ALLOCATION_FAILED : DownloadErrorType.FAILED_TO_RENAME_FILE : DownloadErrorType.FAILED_TO_RENAME_INCOMPLETE_DOWNLOAD_FILE : DownloadErrorType.ENQUEUED_REQUESTS_ARE_NOT_DISTINCT : DownloadErrorType.COMPLETED_NOT_ADDED_SUCCESSFULLY : DownloadErrorType.ENQUEUE_NOT_SUCCESSFUL : DownloadErrorType.REQUEST_DOES_NOT_EXIST : DownloadErrorType.FETCH_FILE_SERVER_INVALID_RESPONSE : DownloadErrorType.FAILED_TO_ADD_COMPLETED_DOWNLOAD : DownloadErrorType.FAILED_TO_UPDATE_REQUEST : DownloadErrorType.INVALID_CONTENT_HASH : DownloadErrorType.FETCH_FILE_SERVER_URL_INVALID : DownloadErrorType.FILE_NOT_FOUND : DownloadErrorType.UNKNOWN_IO_ERROR : DownloadErrorType.REQUEST_NOT_SUCCESSFUL : DownloadErrorType.REQUEST_WITH_ID_ALREADY_EXIST : DownloadErrorType.FETCH_DATABASE_ERROR : DownloadErrorType.DOWNLOAD_NOT_FOUND : DownloadErrorType.REQUEST_ALREADY_EXIST : DownloadErrorType.EMPTY_RESPONSE_FROM_SERVER : DownloadErrorType.NO_NETWORK_CONNECTION : DownloadErrorType.NO_STORAGE_SPACE : DownloadErrorType.WRITE_PERMISSION_DENIED : DownloadErrorType.HTTP_NOT_FOUND : DownloadErrorType.UNKNOWN_HOST : DownloadErrorType.CONNECTION_TIMED_OUT : DownloadErrorType.FILE_NOT_CREATED : DownloadErrorType.NONE;
    }

    /**
     * Each level helper writes only while DeveloperActivity.passwordVerified is true and returns
     * Log's result. Otherwise it writes nothing and returns 0, so callers cannot tell a suppressed
     * message from an empty write by the return alone.
     */
    public static int logVerbose(String tag, String msg) {
        if (DeveloperActivity.passwordVerified) {
            return Log.v(tag, msg);
        }
        return 0;
    }

    public static int logDebug(String tag, String msg) {
        boolean debugMode = DeveloperActivity.debugModeEnabled;
        if (DeveloperActivity.passwordVerified) {
            return Log.d(tag, msg);
        }
        return 0;
    }

    public static int logInfo(String tag, String msg) {
        if (DeveloperActivity.passwordVerified) {
            return Log.i(tag, msg);
        }
        return 0;
    }

    public static int logWarning(String tag, String msg) {
        boolean debugMode = DeveloperActivity.debugModeEnabled;
        if (DeveloperActivity.passwordVerified) {
            return Log.w(tag, msg);
        }
        return 0;
    }

    /**
     * Unlike the int-returning helpers, this Throwable variant returns nothing, and nothing is
     * written unless the gate is open.
     */
    public static void logWarningWithThrowable(String tag, String msg, Throwable tr) {
        if (DeveloperActivity.passwordVerified) {
            Log.w(tag, msg, tr);
        }
    }

    public static int logError(String tag, String msg) {
        if (DeveloperActivity.passwordVerified) {
            return Log.e(tag, msg);
        }
        return 0;
    }

    // The names the callers use for the gated helpers above; log writes at debug level.
    public static int log(String tag, String msg) {
        return logDebug(tag, msg);
    }

    public static int debug(String tag, String msg) {
        return logDebug(tag, msg);
    }

    public static int d(String tag, String msg) {
        return logDebug(tag, msg);
    }

    public static int v(String tag, String msg) {
        return logVerbose(tag, msg);
    }

    public static int info(String tag, String msg) {
        return logInfo(tag, msg);
    }

    public static int warn(String tag, String msg) {
        return logWarning(tag, msg);
    }

    public static int w(String tag, String msg) {
        return logWarning(tag, msg);
    }

    public static int error(String tag, String msg) {
        return logError(tag, msg);
    }

    public static int e(String tag, String msg) {
        return logError(tag, msg);
    }

    /**
     * Throwable overload of e: the stack trace is logged at error level under the same gate, with
     * no count returned.
     */
    public static void e(String tag, String msg, Throwable tr) {
        if (DeveloperActivity.passwordVerified) {
            Log.e(tag, msg, tr);
        }
    }

    /**
     * Compresses the whole input stream into outputFile in 8 KB chunks. The gzip stream is closed
     * in finally even when reading or writing throws. The input stream is not closed here, so the
     * caller keeps ownership of it.
     */
    public static void writeGzipFile(File outputFile, InputStream inputStream) throws IOException {
        byte[] buffer = new byte[8192];
        GZIPOutputStream gzipStream = null;
        try {
            gzipStream = new GZIPOutputStream(new FileOutputStream(outputFile));
            while (true) {
                int read = inputStream.read(buffer);
                // A read of -1 at end of stream ends the copy; a read of 0 also ends it.
                if (read <= 0) {
                    break;
                }
                gzipStream.write(buffer, 0, read);
            }
            // finish writes the gzip trailer before the close, so a completed call leaves a full
            // gzip file.
            gzipStream.finish();
        } finally {
            PictureQueries.closeQuietly(gzipStream);
        }
    }

    /**
     * Looks up an element by its declared name first; only when that gives -3 (kotlinx's
     * unknown-name result) and the Json config enables alternative names does it consult the
     * per-descriptor map of alternative names.
     */
    public static final int getJsonElementIndex(SerialDescriptor serialDescriptor, Json json, String name) {
        RuntimeChecks.checkParameter(serialDescriptor, "<this>");
        RuntimeChecks.checkParameter(json, "json");
        RuntimeChecks.checkParameter(name, "name");
        checkDescriptorKind(json, serialDescriptor);
        int index = serialDescriptor.getElementIndex(name);
        if (index != -3) {
            return index;
        }
        // With alternative names off, the -3 from the plain lookup is returned unchanged.
        if (!json.getConfiguration().getUseAlternativeNames()) {
            return index;
        }
        DescriptorSchemaCache.Key key = JsonNamesMapKt.getJsonDeserializationNamesKey();
        TaskSwitchCallable callable = new TaskSwitchCallable(14, serialDescriptor, json);
        DescriptorSchemaCache viewTagRegistry = json.get_schemaCache$kotlinx_serialization_json();
        // Calling getClass on the cache throws NullPointerException if json returned no cache,
        // before any lookup is tried.
        viewTagRegistry.getClass();
        // The per-descriptor map is built lazily by callable and cached in json's schema cache
        // under the deserialization-names key. Later lookups for the same descriptor reuse it.
        Object entry = viewTagRegistry.get(serialDescriptor, key);
        if (entry == null) {
            entry = callable.invoke();
            viewTagRegistry.set(serialDescriptor, key, entry);
        }
        // A name absent from the alternative-names map also yields -3, the same result as an
        // unknown declared name.
        Integer num = (Integer) ((Map) entry).get(name);
        return num != null ? num.intValue() : -3;
    }

    public static final void checkDescriptorKind(Json json, SerialDescriptor serialDescriptor) {
        RuntimeChecks.checkParameter(serialDescriptor, "<this>");
        RuntimeChecks.checkParameter(json, "json");
        RuntimeChecks.areEqual(serialDescriptor.getKind(), kotlinx.serialization.descriptors.StructureKind.CLASS.INSTANCE);
    }

    /**
     * Same lookup as getJsonElementIndex, but -3 becomes a SerializationException. Example: serial
     * name "User", name "age" and an empty suffix give "User does not contain element with name
     * 'age'".
     */
    public static final int getJsonElementIndexOrThrow(SerialDescriptor serialDescriptor, Json json, String name, String suffix) {
        RuntimeChecks.checkParameter(serialDescriptor, "<this>");
        RuntimeChecks.checkParameter(json, "json");
        RuntimeChecks.checkParameter(name, "name");
        RuntimeChecks.checkParameter(suffix, "suffix");
        int jsonElementIndex = getJsonElementIndex(serialDescriptor, json, name);
        if (jsonElementIndex != -3) {
            return jsonElementIndex;
        }
        throw new SerializationException(serialDescriptor.getSerialName() + " does not contain element with name '" + name + '\'' + suffix);
    }

    /**
     * Only ContinuationImpl instances are asked for their intercepted form. Any other
     * continuation, or a null from intercepted(), returns the argument itself.
     */
    public static Continuation intercepted(Continuation continuation3) {
        RuntimeChecks.checkParameter(continuation3, "<this>");
        kotlin.coroutines.jvm.internal.ContinuationImpl continuationImpl2 = continuation3 instanceof kotlin.coroutines.jvm.internal.ContinuationImpl ? (kotlin.coroutines.jvm.internal.ContinuationImpl) continuation3 : null;
        if (continuationImpl2 == null) {
            return continuation3;
        }
        Continuation intercepted = continuationImpl2.intercepted();
        return intercepted == null ? continuation3 : intercepted;
    }

    /**
     * Calls the two-argument function directly with obj and a wrapper around continuation3, chosen
     * by whether its context is EmptyCoroutineContext. The function's return value is handed back
     * as is.
     */
    public static Object invokeUninterceptedOrReturn(Function2 function, Object obj, Continuation continuation3) {
        RuntimeChecks.checkParameter(function, "<this>");
        CoroutineContext context = continuation3.getContext();
        BaseContinuationImpl wrapped = context == kotlin.coroutines.EmptyCoroutineContext.INSTANCE ? new EmptyContextInvoker(continuation3) : new ContextInvoker(continuation3, context);
        // Checks that the function object really takes 2 arguments before it is invoked with them.
        kotlin.jvm.internal.TypeIntrinsics.beforeCheckcastToFunctionOfArity(function, 2);
        return function.invoke(obj, wrapped);
    }

    /**
     * A function that is itself a BaseContinuationImpl builds its own continuation through create.
     * Any other Function2 is wrapped, with the wrapper class chosen by whether
     * receiverCompletion's context is empty.
     */
    public static Continuation createUninterceptedCoroutine(final Continuation completion, Continuation receiverCompletion, Function2 function) {
        RuntimeChecks.checkParameter(function, "<this>");
        if (function instanceof BaseContinuationImpl) {
            return ((BaseContinuationImpl) function).create(completion, receiverCompletion);
        }
        CoroutineContext context = receiverCompletion.getContext();
        return context == kotlin.coroutines.EmptyCoroutineContext.INSTANCE ? new EmptyContextCoroutine(receiverCompletion, completion, function) : new BuilderCoroutine(receiverCompletion, context, function, completion);
    }

    /**
     * Element plus uses CoroutineContext's default implementation, which merges the two contexts.
     */
    public static CoroutineContext plusContext(Element baseHandler, CoroutineContext continuation2) {
        RuntimeChecks.checkParameter(continuation2, "context");
        return CoroutineContext.DefaultImpls.plus(baseHandler, continuation2);
    }

    /**
     * A single element answers get only for its own key; any other key gives null.
     */
    public static Element get(Element baseHandler, Key key) {
        RuntimeChecks.checkParameter(key, "key");
        return !RuntimeChecks.areEqual(baseHandler.getKey(), key) ? null : baseHandler;
    }

    /**
     * A single element folds by applying operation once, with obj as the accumulator and the
     * element as the value.
     */
    public static Object fold(Element baseHandler, Object obj, Function2 operation) {
        RuntimeChecks.checkParameter(operation, "operation");
        return operation.invoke(obj, baseHandler);
    }

    /**
     * Removing the element's own key leaves EmptyCoroutineContext; any other key leaves the
     * element unchanged.
     */
    public static CoroutineContext minusKey(Element baseHandler, Key key) {
        RuntimeChecks.checkParameter(key, "key");
        return RuntimeChecks.areEqual(baseHandler.getKey(), key) ? kotlin.coroutines.EmptyCoroutineContext.INSTANCE : baseHandler;
    }

    public static Element getElement(Element element, Key key) {
        return get(element, key);
    }

    public static CoroutineContext plus(Element element, CoroutineContext context) {
        return plusContext(element, context);
    }

    /**
     * Delegates to the context's own plus, so elements of other replace those of context that
     * share a key.
     */
    public static CoroutineContext combine(CoroutineContext context, CoroutineContext other) {
        return context.plus(other);
    }

    /**
     * Logs the start event only when the flag was off, under the same lock as stopBlockCanary, so
     * two starts in a row log once.
     */
    public static void startBlockCanary() {
        synchronized (SharedLockState.lock) {
            if (!SharedLockState.isInitialized) {
                SharedLockState.isInitialized = true;
                AnalyticsLogger analytics = AnalyticsHub.analytics;
                AnalyticsLogger.logEvent("BlockCanary_Start");
            }
        }
    }

    public abstract boolean accepts(coil.size.Size size);

    public abstract boolean isEnabled();

    /**
     * Resolves every expression of the text style against expressionResolver and turns the results
     * into a LabelStyle holding pixel size, typeface, x and y offsets and a colour int.
     */
    public static LabelStyle resolveTextStyle(TextStyleData textStyleData, DisplayMetrics displayMetrics, TypefaceProvider typefaceProvider, NodeContext expressionResolver) {
        RuntimeChecks.checkParameter(textStyleData, "<this>");
        RuntimeChecks.checkParameter(typefaceProvider, "typefaceProvider");
        RuntimeChecks.checkParameter(expressionResolver, "resolver");
        long fontSize = ((Number) textStyleData.fontSize.resolveValue(expressionResolver)).longValue();
        SizeUnit sizeUnit = (SizeUnit) textStyleData.fontSizeUnit.resolveValue(expressionResolver);
        RuntimeChecks.checkParameter(sizeUnit, "unit");
        // Unit ordinal 0 goes through dpToPx and ordinal 1 through spToPx. Ordinal 2 uses the
        // number as is. Any other ordinal throws.
        int ordinal = sizeUnit.ordinal();
        Number size;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    throw new com.facebook.bolts.h();
                }
                size = fontSize;
            } else {
                size = UrlUtils.spToPx(fontSize, displayMetrics);
            }
        } else {
            size = UrlUtils.dpToPx(fontSize, displayMetrics);
        }
        float fontSizePx = size.floatValue();
        FontWeight fontWeight = (FontWeight) textStyleData.fontWeight.resolveValue(expressionResolver);
        Integer weightValue = null;
        DataBindingExpression fontWeightValueExpr = textStyleData.fontWeightValue;
        Long fontWeightValue = fontWeightValueExpr != null ? (Long) fontWeightValueExpr.resolveValue(expressionResolver) : null;
        if (fontWeightValue != null) {
            // Example: 3000000000 >> 31 is 1, neither 0 nor -1, so the weight becomes
            // Integer.MAX_VALUE. A weight of 700 shifts to 0 and is kept as 700.
            long value = fontWeightValue;
            long high = value >> 31;
            // Clamp the long to the int range.
            weightValue = high != 0L && high != -1L ? value > 0L ? Integer.MAX_VALUE : Integer.MIN_VALUE : (int) value;
        }
        // The explicit numeric weight, when present, is passed together with the enum weight to
        // choose the style. A null weightValue means only fontWeight is used.
        Typeface typeface = UrlUtils.resolveTypeface(UrlUtils.toTypefaceStyle(fontWeight, weightValue), typefaceProvider);
        Border offset = textStyleData.offset;
        // Without an offset both offsets are 0.
        float offsetX = offset != null ? UrlUtils.evaluateToPx(offset.x, displayMetrics, expressionResolver) : 0.0f;
        float offsetY = offset != null ? UrlUtils.evaluateToPx(offset.y, displayMetrics, expressionResolver) : 0.0f;
        int textColor = ((Number) textStyleData.textColor.resolveValue(expressionResolver)).intValue();
        return new LabelStyle(fontSizePx, typeface, offsetX, offsetY, textColor);
    }

    /**
     * Maps an asset's bytes read-only into memory; both arguments must be non-null. The returned
     * buffer covers only this asset's range within the file behind the descriptor.
     */
    public static MappedByteBuffer loadMappedAssetFile(Context context, String filename) throws IOException {
        if (context == null) {
            throw new NullPointerException("Context should not be null.");
        }
        if (filename == null) {
            throw new NullPointerException("File path cannot be null.");
        }
        // AssetManager.openFd only works for assets stored uncompressed; otherwise it throws and
        // nothing is opened.
        AssetFileDescriptor assetFileDescriptor = context.getAssets().openFd(filename);
        MappedByteBuffer mappedByteBuffer;
        try {
            try (FileInputStream fileInputStream = new FileInputStream(assetFileDescriptor.getFileDescriptor())) {
                FileChannel channel = fileInputStream.getChannel();
                long startOffset = assetFileDescriptor.getStartOffset();
                long declaredLength = assetFileDescriptor.getDeclaredLength();
                // A mapped buffer stays valid after its channel and stream are closed, which is
                // why the try-with-resources can close them before the buffer is returned.
                mappedByteBuffer = channel.map(FileChannel.MapMode.READ_ONLY, startOffset, declaredLength);
            }
        } catch (Throwable th) {
            if (assetFileDescriptor != null) {
                try {
                    assetFileDescriptor.close();
                } catch (Throwable th2) {
                    th.addSuppressed(th2);
                }
            }
            throw th;
        }
        // On success the descriptor is closed only after the mapping exists.
        assetFileDescriptor.close();
        return mappedByteBuffer;
    }

    /**
     * Resumes a continuation with a Result value. Plain continuations resume directly. A
     * DispatchingContinuation is either handed to its dispatcher, queued on the running event
     * loop, or run inline on this thread, in that order of preference.
     */
    public static final void resumeWithDispatch(Continuation continuation3, Object obj) {
        if (!(continuation3 instanceof DispatchingContinuation)) {
            continuation3.resumeWith(obj);
            return;
        }
        DispatchingContinuation dispatched = (DispatchingContinuation) continuation3;
        // A failed Result is stored as FailedCompletion so the dispatched path can carry the
        // exception; a success is stored as the raw value.
        Throwable exception = ResultHelpers.exceptionOrNull(obj);
        Object state;
        if (exception == null) {
            state = obj;
        } else {
            state = new FailedCompletion(exception, false);
        }
        Failure dispatcher = dispatched.dispatcher;
        Continuation delegate = dispatched.continuation;
        // When the dispatcher wants the work on another context, the state and resume mode 1 are
        // stored on the continuation before dispatch, because it reads them when it runs.
        if (dispatcher.isDispatchNeeded(delegate.getContext())) {
            dispatched.pendingState = state;
            dispatched.resumeMode = 1;
            dispatcher.dispatchCore(delegate.getContext(), dispatched);
            return;
        }
        LoopHandle eventLoop = ThreadLocalHolder.current();
        // If an event loop is already running on this thread, the continuation is queued instead
        // of run nested, which keeps the stack from growing with each resume.
        if (eventLoop.isLoopActive()) {
            dispatched.pendingState = state;
            dispatched.resumeMode = 1;
            eventLoop.enqueue(dispatched);
            return;
        }
        // Running inline: the use count marks this thread's loop as busy, and every path below
        // ends by decrementing it once.
        eventLoop.incrementUseCount(true);
        try {
            CoroutineJob coroutineJob = (CoroutineJob) delegate.getContext().get(AnalyticsLogger.jobKey);
            // A job that is no longer active turns the resume into a failure with its cancellation
            // exception, so the body never runs after cancellation.
            if (coroutineJob != null && !coroutineJob.isActive()) {
                dispatched.resumeWith(FlowUtils.createFailure(coroutineJob.getCancellationException()));
            } else {
                Object threadState = dispatched.threadState;
                CoroutineContext context = delegate.getContext();
                // Thread-context elements are installed for the resume and restored in finally.
                // When an UndispatchedCompletion exists, it decides through clearThreadContext
                // whether the restore happens here.
                Object oldValue = AppContextHolder.updateThreadContext(context, threadState);
                UndispatchedCompletion undispatched = oldValue != AppContextHolder.noThreadElement ? MediaSaver.updateCompletion(delegate, context, oldValue) : null;
                try {
                    delegate.resumeWith(obj);
                } finally {
                    if (undispatched == null || undispatched.clearThreadContext()) {
                        AppContextHolder.restoreThreadContext(context, oldValue);
                    }
                }
            }
            // Runs any work queued on the loop during the resume before the use count is dropped.
            while (eventLoop.processNextEvent()) {
            }
        } catch (Throwable th2) {
            try {
                dispatched.handleFatalException(th2);
            } catch (Throwable th3) {
                eventLoop.decrementUseCount(true);
                throw th3;
            }
        }
        eventLoop.decrementUseCount(true);
    }

    /**
     * Same unit switch as resolveTextStyle, but returns int pixels. Ordinal 2 keeps the value
     * itself, clamped to the int range: 5000000000 >> 31 is 2, so it becomes Integer.MAX_VALUE,
     * and -5000000000 becomes Integer.MIN_VALUE.
     */
    public static int toPixels(long value, SizeUnit unit, DisplayMetrics metrics) {
        RuntimeChecks.checkParameter(unit, "unit");
        RuntimeChecks.checkParameter(metrics, "metrics");
        int ordinal = unit.ordinal();
        int pixels;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    throw new com.facebook.bolts.h();
                }
                long high = value >> 31;
                pixels = high != 0L && high != -1L ? value > 0L ? Integer.MAX_VALUE : Integer.MIN_VALUE : (int) value;
            } else {
                pixels = UrlUtils.spToPx(value, metrics);
            }
        } else {
            pixels = UrlUtils.dpToPx(value, metrics);
        }
        return pixels;
    }

    /**
     * Writes the count of distinct keys, then for each key the key, its value count and each
     * value. Example: {a=[1, 2], b=[3]} writes 2, a, 2, 1, 2, b, 1, 3. A reader must consume
     * fields in exactly this order.
     */
    public static void writeMultimap(MultimapBase map, ObjectOutputStream stream) throws IOException {
        stream.writeInt(map.asMap().size());
        for (Map.Entry entry : (Set<Map.Entry>) map.asMap().entrySet()) {
            stream.writeObject(entry.getKey());
            stream.writeInt(((Collection) entry.getValue()).size());
            Iterator it = ((Collection) entry.getValue()).iterator();
            while (it.hasNext()) {
                stream.writeObject(it.next());
            }
        }
    }

    /**
     * The key is checked first, so an entry with both null reports "null key in entry: null=null".
     * A null value with key k reports "null value in entry: k=null".
     */
    public static void requireNonNullEntry(Object key, Object value) {
        if (key == null) {
            throw new NullPointerException("null key in entry: null=" + value);
        }
        if (value != null) {
            return;
        }
        throw new NullPointerException("null value in entry: " + key + "=null");
    }

    /**
     * Zero passes; only negative values throw IllegalArgumentException, with a message naming str
     * and the bad value.
     */
    public static void checkNonNegative(int i, String str) {
        if (i < 0) {
            throw new IllegalArgumentException(Analytics.joinWithIndex(i, str, " cannot be negative but was: "));
        }
    }

    /**
     * Finds fields declared on clazz itself, not inherited ones. A missing field becomes an
     * unchecked AssertionError, so callers need not handle NoSuchFieldException.
     */
    public static Field getDeclaredFieldWrapper(Class<?> clazz, String str) {
        try {
            Field declaredField = clazz.getDeclaredField(str);
            return declaredField;
        } catch (NoSuchFieldException e) {
            throw new AssertionError(e);
        }
    }

    // Builds a string of the given length by cycling through the padding string.
    public static final String repeatToLength(ItemViewHolder itemViewHolder, ExpressionContext2 expressionContext2, int i, String str) {
        // An empty padding string records a warning on the target's ErrorCollector, notifies its
        // observers, and returns "". A non-positive length with a non-empty pad returns "" without
        // a warning.
        if (str.length() == 0 || i <= 0) {
            if (str.length() == 0) {
                ItemClickListener itemClickListener = (ItemClickListener) itemViewHolder.holder;
                Throwable th = new Throwable(StringHelpers.appendTwo(new StringBuilder("Warning occurred while evaluating '"), expressionContext2.rawExpr, "': String for padding is empty."));
                ErrorCollector viewOwner = (ErrorCollector) itemClickListener.getTarget();
                viewOwner.warnings.add(th);
                viewOwner.notifyObservers();
            }
            return "";
        }
        // Position k takes pad character k % pad length. Example: length 5 with "ab" gives
        // "ababa", and length 2 with "xyz" gives "xy", so a longer pad is cut.
        StringBuilder sb2 = new StringBuilder(i);
        kotlin.collections.IntIterator it = RangeUtils.until(0, i).iterator();
        while (it.hasNext()) {
            sb2.append(str.charAt(it.nextInt() % str.length()));
        }
        String string = sb2.toString();
        RuntimeChecks.checkExpression(string, "stringBuilder.toString()");
        return string;
    }

    /**
     * Reads the XMP packet as a pull parser stream until the closing x:xmpmeta tag. A motion-photo
     * rdf:Description yields a JPEG-plus-video item pair, while a Container or GContainer
     * directory yields its listed items. Returns null when no items result; parse errors
     * propagate.
     */
    public static MotionPhotoInfo parseMotionPhotoXmp(String xmpString) throws IOException, XmlPullParserException {
        XmlPullParser parser = XmlPullParserFactory.newInstance().newPullParser();
        parser.setInput(new StringReader(xmpString));
        parser.next();
        // The first event must open x:xmpmeta; anything else is treated as a malformed container.
        if (!XmlParserHelper.isStartTag(parser, "x:xmpmeta")) {
            throw androidx.media3.common.ParserException.createForMalformedContainer("Couldn't find xmp metadata", null);
        }
        UnmodifiableListIterator emptyIterator = ImmutableList.<Object>of().listIterator();
        ImmutableList items = ImmutableList.of();
        // Stays at this default when no usable timestamp is found.
        long presentationTimestampUs = -9223372036854775807L;
        do {
            parser.next();
            // Any rdf:Description carrying none of the four motion flag attributes, or whose first
            // present flag is not 1, makes the whole method return null. A non-numeric flag throws
            // NumberFormatException.
            if (XmlParserHelper.isStartTag(parser, "rdf:Description")) {
                String[] motionPhotoAttributes = MOTION_PHOTO_ATTRIBUTES;
                int offsetIndex = 0;
                int attributeIndex = 0;
                while (true) {
                    if (attributeIndex < 4) {
                        String flag = XmlParserHelper.getAttributeValue(parser, motionPhotoAttributes[attributeIndex]);
                        if (flag == null) {
                            attributeIndex++;
                            continue;
                        }
                        if (Integer.parseInt(flag) == 1) {
                            String[] timestampAttributes = PRESENTATION_TIMESTAMP_ATTRIBUTES;
                            int timestampIndex = 0;
                            long timestamp;
                            while (true) {
                                if (timestampIndex < 4) {
                                    String timestampValue = XmlParserHelper.getAttributeValue(parser, timestampAttributes[timestampIndex]);
                                    if (timestampValue == null) {
                                        timestampIndex++;
                                        continue;
                                    }
                                    timestamp = Long.parseLong(timestampValue);
                                    // A timestamp of -1 is treated like a missing one and replaced
                                    // by the default below.
                                    if (timestamp != -1L) {
                                        break;
                                    }
                                }
                                timestamp = -9223372036854775807L;
                                break;
                            }
                            String[] offsetAttributes = VIDEO_OFFSET_ATTRIBUTES;
                            // With neither offset attribute present, items becomes empty, so
                            // unless a later directory fills it the method returns null.
                            while (true) {
                                if (offsetIndex >= 2) {
                                    UnmodifiableListIterator iterator = ImmutableList.<Object>of().listIterator();
                                    items = ImmutableList.of();
                                    break;
                                }
                                String offsetValue = XmlParserHelper.getAttributeValue(parser, offsetAttributes[offsetIndex]);
                                if (offsetValue != null) {
                                    long videoOffset = Long.parseLong(offsetValue);
                                    items = ImmutableList.of(new ContainerEntry("image/jpeg", 0L, 0L), new ContainerEntry("video/mp4", videoOffset, 0L));
                                    break;
                                }
                                offsetIndex++;
                            }
                            presentationTimestampUs = timestamp;
                            break;
                        }
                    }
                    // Reached when no flag attribute is present or the first present flag is not
                    // 1.
                    return null;
                }
            } else if (XmlParserHelper.isStartTag(parser, "Container:Directory")) {
                items = parseContainerDirectory(parser, "Container", "Item");
            } else if (XmlParserHelper.isStartTag(parser, "GContainer:Directory")) {
                items = parseContainerDirectory(parser, "GContainer", "GContainerItem");
            }
        } while (!XmlParserHelper.isEndTag(parser, "x:xmpmeta"));
        // No entries means the data is not treated as a motion photo.
        if (items.isEmpty()) {
            return null;
        }
        return new MotionPhotoInfo(presentationTimestampUs, items);
    }

    /**
     * Collects one ContainerEntry per containerPrefix:Item start tag until the
     * containerPrefix:Directory end tag. Attributes are read under itemPrefix, for example tag
     * "Container:Item" with attribute "Item:Mime".
     */
    public static ImmutableList parseContainerDirectory(XmlPullParser parser, String containerPrefix, String itemPrefix) throws IOException, XmlPullParserException {
        ImmutableList.Builder builder = ImmutableList.builder();
        String itemTag = containerPrefix.concat(":Item");
        String directoryTag = containerPrefix.concat(":Directory");
        do {
            parser.next();
            if (XmlParserHelper.isStartTag(parser, itemTag)) {
                String mimeAttribute = itemPrefix.concat(":Mime");
                String semanticAttribute = itemPrefix.concat(":Semantic");
                String lengthAttribute = itemPrefix.concat(":Length");
                String paddingAttribute = itemPrefix.concat(":Padding");
                String mime = XmlParserHelper.getAttributeValue(parser, mimeAttribute);
                String semantic = XmlParserHelper.getAttributeValue(parser, semanticAttribute);
                String length = XmlParserHelper.getAttributeValue(parser, lengthAttribute);
                String padding = XmlParserHelper.getAttributeValue(parser, paddingAttribute);
                // One item without a mime or semantic attribute discards every item, returning an
                // empty list at once.
                if (mime == null || semantic == null) {
                    return ImmutableList.of();
                }
                // Missing length or padding defaults to 0; a present but non-numeric value throws
                // NumberFormatException.
                ContainerEntry entry = new ContainerEntry(mime, length != null ? Long.parseLong(length) : 0L, padding != null ? Long.parseLong(padding) : 0L);
                builder.add(entry);
            }
        } while (!XmlParserHelper.isEndTag(parser, directoryTag));
        return builder.build();
    }

    /**
     * Copies length bytes from the unread region into destination at offset, or throws
     * EOFException without reading anything when fewer than length bytes lie between the read and
     * write positions.
     */
    public static final void readBytes(ReadBuffer buffer, byte[] destination, int offset, int length) throws EOFException {
        int readPosition = buffer.readPosition;
        if (buffer.writePosition - readPosition < length) {
            throw new EOFException(StringConcat.appendIntChar("Not enough bytes to read a byte array of size ", length, '.'));
        }
        ByteBuffer memory = buffer.memory;
        RuntimeChecks.checkParameter(memory, "$this$copyTo");
        // Writable heap buffers are copied straight from the backing array; array() cannot be used
        // on read-only buffers. Other buffers are read through a duplicate, so the shared buffer's
        // own position is never moved.
        if (memory.hasArray() && !memory.isReadOnly()) {
            System.arraycopy(memory.array(), memory.arrayOffset() + readPosition, destination, offset, length);
        } else {
            ((ByteBuffer) memory.duplicate().position(readPosition)).get(destination, offset, length);
        }
        // The read position advances only after a successful copy.
        buffer.discardExact(length);
    }
}
