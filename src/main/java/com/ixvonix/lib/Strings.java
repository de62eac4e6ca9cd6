/*
 * Static helpers for building strings, combining hash codes, Kotlin-style null checks and logging.
 * The methods do not depend on each other and hold no state of their own. Several of them mutate
 * the builders that callers pass in.
 */
package com.ixvonix.lib;

import androidx.compose.animation.core.Transition;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.input.key.Key_androidKt;
import androidx.fragment.app.Fragment;

import com.google.protobuf.StringValue;
import com.ironsource.mediationsdk.logger.IronLog;

import java.io.File;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import okio.Path;

public abstract class Strings {
    /**
     * Maps tokens 1–10 to their names; any other value returns the four-letter string "null", not
     * a null reference.
     */
    public static String eventTypeName(int token) {
        switch (token) {
            case 1:
                return "BEGIN_ARRAY";
            case 2:
                return "END_ARRAY";
            case 3:
                return "BEGIN_OBJECT";
            case 4:
                return "END_OBJECT";
            case 5:
                return "NAME";
            case 6:
                return "STRING";
            case 7:
                return "NUMBER";
            case 8:
                return "BOOLEAN";
            case 9:
                return "NULL";
            case 10:
                return "END_DOCUMENT";
            default:
                return "null";
        }
    }

    /**
     * Tests the bit at position StateUtil.ordinal(flag) in mask; if that ordinal is 3, a mask of 8
     * gives true. Java uses only the low five bits of the shift, so an ordinal of 32 tests bit 0.
     */
    public static final boolean isFlagSet(int flag, int mask) {
        return ((1 << StateUtil.ordinal(flag)) & mask) != 0;
    }

    /**
     * One step of a running hash: with value 0f, hash 5 and multiplier 31 the result is (0 + 5) *
     * 31 = 155, since Float.hashCode(0f) is 0.
     */
    public static int hashFloat(float value, int hash, int multiplier) {
        return (Float.hashCode(value) + hash) * multiplier;
    }

    /**
     * Example: (1 + 2) * 31 = 93, plus 4 is 97, times 31 gives 3007; overflow wraps as ordinary
     * int arithmetic.
     */
    public static int combineHash5(int first, int second, int multiplier, int addend, int finalMultiplier) {
        return ((((first + second) * multiplier) + addend) * finalMultiplier);
    }

    public static int hashWithMap(int hash, int multiplier, Map map) {
        return (map.hashCode() + hash) * multiplier;
    }

    public static StringValue mergeStringValues(StringValue base, StringValue other) {
        return StringValue.newBuilder(base).mergeFrom(other).buildPartial();
    }

    public static String joinIntStringInt(int left, String separator, int right) {
        return left + separator + right;
    }

    /**
     * Mutates builder and returns its whole contents, not just the appended part; a start past
     * text.length() throws.
     */
    public static String appendSubstring(int start, String text, StringBuilder builder) {
        builder.append(text.substring(start));
        return builder.toString();
    }

    public static String appendHex(int value, StringBuilder builder) {
        builder.append(Integer.toHexString(value));
        return builder.toString();
    }

    public static String appendFile(File file, String prefix) {
        return new StringBuilder(prefix).append(file).toString();
    }

    /**
     * message is used only as the detail text of the null check on the UUID string.
     */
    public static String generateUuid(String message) {
        String uuid = UUID.randomUUID().toString();
        Intrinsics.checkNotNullExpressionValue(uuid, message);
        return uuid;
    }

    public static String appendIntChar(String prefix, int value, char suffix) {
        return new StringBuilder(prefix).append(value).append(suffix).toString();
    }

    /**
     * Keeps text from start up to endTrim characters before the end: "abcdef" with endTrim 1 and
     * start 2 gives "cde". Throws StringIndexOutOfBoundsException when start exceeds the length
     * minus endTrim.
     */
    public static String trimString(String text, int endTrim, int start) {
        return text.substring(start, text.length() - endTrim);
    }

    public static String appendFragment(String prefix, Fragment fragment, String suffix) {
        return new StringBuilder(prefix).append(fragment).append(suffix).toString();
    }

    public static String concat4(String first, String second, String third, String fourth) {
        return new StringBuilder(first).append(second).append(third).append(fourth).toString();
    }

    public static String concat5(String first, String second, String third, String fourth, String fifth) {
        return new StringBuilder(first).append(second).append(third).append(fourth).append(fifth).toString();
    }

    public static String appendLongChar(StringBuilder builder, long value, char suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String appendObjectChar(StringBuilder builder, Object value, char suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String appendPath(Path path, String prefix) {
        return new StringBuilder(prefix).append(path).toString();
    }

    /**
     * The exception is handed to com.ironsource.q9 first; the returned builder holds only prefix,
     * not the exception.
     */
    public static StringBuilder logExceptionToBuilder(Exception exception, String prefix) {
        com.ironsource.q9.d().a(exception);
        return new StringBuilder(prefix);
    }

    /**
     * Each call makes a new map; iterating over it still needs a manual synchronized block on the
     * map.
     */
    public static Map newSynchronizedMap() {
        return Collections.synchronizedMap(new HashMap());
    }

    public static void checkKeyCodes(int keyCode1, int keyCode2, int keyCode3, int keyCode4, int keyCode5) {
        Key_androidKt.a(keyCode1);
        Key_androidKt.a(keyCode2);
        Key_androidKt.a(keyCode3);
        Key_androidKt.a(keyCode4);
        Key_androidKt.a(keyCode5);
    }

    /**
     * Treats the int 0 as a null argument and throws a NullPointerException with the
     * parameter-is-null message built for paramName.
     */
    public static void checkNotNullWithMessage(int value, String paramName) {
        if (value == 0) {
            NullPointerException nullPointerException = new NullPointerException(Intrinsics.createParameterIsNullExceptionMessage(paramName));
            Intrinsics.sanitizeStackTrace(nullPointerException, Intrinsics.class.getName());
            throw nullPointerException;
        }
    }

    public static void applyTransitionSegment(Number number, Transition.Segment segment, String paramName, Composer composer, int key) {
        // The result is discarded; the call only forces unboxing, so a null number throws
        // NullPointerException before the segment check runs.
        number.intValue();
        Intrinsics.checkNotNullParameter(segment, paramName);
        composer.C(key);
    }

    /**
     * Only null passes; any non-null value throws ClassCastException.
     */
    public static void checkIsNull(Object value) {
        if (value != null) {
            throw new ClassCastException();
        }
    }

    /**
     * Example: '[', "x" and ']' append "[x]".
     */
    public static void appendWrapped(StringBuilder builder, char open, String text, char close) {
        builder.append(open);
        builder.append(text);
        builder.append(close);
    }

    /**
     * The logged text is the builder's entire contents, including anything it held before first
     * and second were appended.
     */
    public static void logVerboseAppend(StringBuilder builder, String first, String second, IronLog log) {
        builder.append(first);
        builder.append(second);
        log.verbose(builder.toString());
    }
}
