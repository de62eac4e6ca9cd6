/*
 * Static helpers that each fold a repeated call sequence into one call: appending values to a
 * StringBuilder, filling HashMaps, combining hash codes, sizing and writing protobuf string list
 * elements, parsing regex groups, and forwarding to Compose, logging and JSON calls. They share no
 * state and need no call order.
 */
package com.ixvonix.lib;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.PreconditionsKt;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.DescriptorProtos;
import com.explorestack.protobuf.GeneratedMessageV3;
import com.google.protobuf.LazyStringList;

import android.util.Log;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.HashMap;
import java.util.regex.Matcher;

import kotlinx.serialization.descriptors.SerialDescriptor;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class GeneratedCodeHelpers {

    public static boolean invokeChecked(
            Decoder3 decoder,
            String objectName,
            SerialDescriptor descriptor,
            String indexName,
            SerialDescriptor nestedDescriptor
    ) {
        Checks.checkNotNullParameter(decoder, objectName);
        Checks.checkNotNullParameter(descriptor, indexName);
        return decoder.supports(nestedDescriptor);
    }

    /**
     * The message is slot, prefix, min and max joined with no separators; if PreconditionsKt.b
     * returns, throw null raises a NullPointerException, so this never completes normally.
     */
    public static void failWithMessage(StringBuilder builder, int slot, String prefix, String min, String max) {
        builder.append(slot);
        builder.append(prefix);
        builder.append(min);
        builder.append(max);
        PreconditionsKt.b(builder.toString());
        throw null;
    }

    /**
     * Values 1 through 4 come back unchanged, e.g. 3 returns 3; any other value, such as 0 or 5,
     * reaches throw null and raises a NullPointerException.
     */
    public static int checkRange(int value) {
        if (value == 1 || value == 2 || value == 3) return value;
        if (value == 4) return 4;
        throw null;
    }

    /**
     * Absolute read offset from the current position, which stays unmoved: with position 5, index
     * 2 reads the byte at 7; past the limit ByteBuffer throws IndexOutOfBoundsException.
     */
    public static byte byteAt(int index, ByteBuffer buffer) {
        return buffer.get(buffer.position() + index);
    }

    public static int hashCombine(int seed, int value, int multiplier) {
        return (KotlinCastUtils.hashOf(seed) + value) * multiplier;
    }

    /**
     * Int arithmetic wraps on overflow; e.g. seed 1, multiplier 31, value "a" (hash 97) gives (97
     * + 1) * 31 = 3038.
     */
    public static int hashString(int seed, int multiplier, String value) {
        return (value.hashCode() + seed) * multiplier;
    }

    /**
     * Arrays.hashCode gives 0 for a null array, so null contributes only seed * multiplier.
     */
    public static int hashBytes(int seed, int multiplier, byte[] value) {
        return (Arrays.hashCode(value) + seed) * multiplier;
    }

    /**
     * Adds the untagged encoded length of the element at index to the running total size.
     */
    public static int computeStringSize(LazyStringList list, int index, int size) {
        return GeneratedMessageV3.computeStringSizeNoTag(list.getRaw(index)) + size;
    }

    /**
     * The returned offset + next does not depend on what was written; an IOException from the
     * stream propagates.
     */
    public static int writeStringField(LazyStringList list, int index, CodedOutputStream stream, int tag, int offset, int next) throws IOException {
        GeneratedMessageV3.writeString(stream, tag, list.getRaw(index));
        return offset + next;
    }

    /**
     * Integer.parseInt throws NumberFormatException for a null group or bad digits; e.g. "ff" with
     * radix 16 gives 255.
     */
    public static int parseGroupInt(Matcher matcher, int group, int radix) {
        String value = matcher.group(group);
        return Integer.parseInt(value, radix);
    }

    /**
     * value only goes to Objects2.throwOnFailure; the holder is built without it.
     */
    public static ResultHolder newNonNullHolder(Object value) {
        Objects2.throwOnFailure(value);
        return new ResultHolder();
    }

    /**
     * Both keys share one boxed Integer, and the return is result, not value; equal keys leave one
     * entry.
     */
    public static Integer putTwoKeys(int value, HashMap map, String firstKey, int result, String secondKey) {
        Integer boxed = value;
        map.put(firstKey, boxed);
        map.put(secondKey, boxed);
        return result;
    }

    /**
     * Indexes the top-level message types of descriptor.proto; an index outside the list throws
     * IndexOutOfBoundsException.
     */
    public static Object getMessageType(int index) {
        return DescriptorProtos.getDescriptor().getMessageTypes().get(index);
    }

    public static String concatWithChar(char separator, String left, String right) {
        return left + separator + right;
    }

    public static String concatIntString(int value, String suffix) {
        return value + suffix;
    }

    public static String requireJsonString(
            JsonContext source,
            String key,
            JSONObject object,
            String jsonName,
            JSONObject result
    ) throws JSONException {
        Checks.checkNotNullParameter(source, key);
        Checks.checkNotNullParameter(object, jsonName);
        return JsonUtils.stringify(result);
    }

    /**
     * A null message is appended as the text "null", as StringBuilder does for null strings.
     */
    public static String appendExceptionMessage(JSONException exception, StringBuilder builder) {
        builder.append(exception.getMessage());
        return builder.toString();
    }

    /**
     * Only key and value are checked; the returned builder always starts empty.
     */
    public static StringBuilder newCheckedBuilder(String key, String value) {
        Checks.checkNotNullValue(key, value);
        return new StringBuilder();
    }

    public static HashMap singletonMap(String key, String value) {
        HashMap map = new HashMap();
        map.put(key, value);
        return map;
    }

    /**
     * Order is value, startValue, buffer, endValue, so 3, "[", 7, "]" yields "3[7]".
     */
    public static void appendFields(int value, int buffer, String startValue, String endValue, StringBuilder builder) {
        builder.append(value);
        builder.append(startValue);
        builder.append(buffer);
        builder.append(endValue);
    }

    /**
     * value is boxed as the lambda's third argument; changed reaches the composer only after the
     * lambda returns.
     */
    public static void invokeComposable(int value, ComposableLambdaImpl lambda, SkippableUpdater updater, Composer composer, int changed) {
        lambda.invoke(updater, composer, Integer.valueOf(value));
        composer.C(changed);
    }

    public static void logWarning(int value, String prefix, String defaultTag) {
        Log.w(defaultTag, new StringBuilder(prefix).append(value).toString());
    }

    public static void putEntries(int value, HashMap map, String firstKey, int mapped, String secondKey) {
        map.put(firstKey, value);
        map.put(secondKey, mapped);
    }

    /**
     * Each flag goes to V separately, in parameter order.
     */
    public static void setFlags(ComposerImpl composer, boolean enabled, boolean alternate, boolean complete, boolean reuseSlots) {
        composer.V(enabled);
        composer.V(alternate);
        composer.V(complete);
        composer.V(reuseSlots);
    }

    public static void logMessage(String prefix, String value, String tag) {
        com.mbridge.msdk.foundation.tools.p0.b(tag, new StringBuilder(prefix).append(value).toString());
    }

    public static void appendAll(StringBuilder builder, int value, String middle, String suffix, String end) {
        builder.append(value);
        builder.append(middle);
        builder.append(suffix);
        builder.append(end);
    }

    public static void appendMixed(StringBuilder builder, String value, String middle, int count, String end) {
        builder.append(value);
        builder.append(middle);
        builder.append(count);
        builder.append(end);
    }

    /**
     * If the keys are equal, secondValue overwrites firstValue.
     */
    public static void putMixed(HashMap map, String firstKey, Integer firstValue, int secondValue, String secondKey) {
        map.put(firstKey, firstValue);
        map.put(secondKey, secondValue);
    }
}
