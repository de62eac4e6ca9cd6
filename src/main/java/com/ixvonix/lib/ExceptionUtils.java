package com.ixvonix.lib;

/**
 * Wrapping of a failure that must leave through a path that only lets a NullPointerException out
 * (as RxJava does): the NullPointerException carries the message and the original as its cause.
 */
public final class ExceptionUtils {
    private ExceptionUtils() {
    }

    public static NullPointerException wrap(Throwable error, String message, Throwable cause) {
        NullPointerException npe = new NullPointerException(message);
        npe.initCause(cause);
        return npe;
    }

    public static NullPointerException wrap(Throwable error, Throwable reported, String message, Throwable cause) {
        return wrap(error, message, cause);
    }

    /** The value's text; the empty string for null. */
    public static String toStringSafe(Object value) {
        return value == null ? "" : value.toString();
    }

    /*
     * The toString and hashCode outlines of the data classes: text pieces appended in order, and
     * hashes that add a field to the running hash and multiply it for the next one.
     */
    public static String appendField(StringBuilder builder, Object value, char end) {
        return builder.append(value).append(end).toString();
    }

    public static StringBuilder startBuilder(String start, String first, String label, String second, String next) {
        return new StringBuilder(start).append(first).append(label).append(second).append(next);
    }

    public static void appendFields(StringBuilder builder, String first, String label, String second, String next) {
        builder.append(first).append(label).append(second).append(next);
    }

    public static void appendBooleans(StringBuilder builder, String label, boolean first, String label2, boolean second) {
        builder.append(label).append(first).append(label2).append(second);
    }

    public static String appendAndFinish(StringBuilder builder, String first, String label, String second, String end) {
        return builder.append(first).append(label).append(second).append(end).toString();
    }

    public static int hashInt(int value, int hash, int multiplier) {
        return (hash + value) * multiplier;
    }

    public static int hashCombine(int value, int hash, int multiplier) {
        return hashInt(value, hash, multiplier);
    }

    public static int combineHash(int value, int hash, int multiplier) {
        return hashInt(value, hash, multiplier);
    }

    public static int hashLong(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    public static int combineHash(int hash, int multiplier, long value) {
        return hashLong(hash, multiplier, value);
    }

    /** The message of a bounds failure: a + first + b + second + c, e.g. "toIndex (5) is greater than size (3)." */
    public static String buildMessage(int first, int second, String a, String b, String c) {
        return a + first + b + second + c;
    }

    /** Fails a single-value source: the emitter gets an error carrying the message. */
    public static void emitError(String message, ResultEmitter emitter) {
        emitter.onError(new Throwable(message));
    }
}
