package com.ixvonix.lib;

import android.graphics.drawable.ColorDrawable;
import android.view.Window;

/**
 * Small helpers shared by many classes: enum constants kept as ints (the ordinal plus one, 0
 * standing for null), string building, linear blends and the window set-up of the app's dialogs.
 */
public final class StateUtil {
    private StateUtil() {
    }

    /** The ordinal of an enum constant kept as an int; 0 (null) throws NullPointerException. */
    public static int ordinal(int constant) {
        if (constant == 0) {
            throw new NullPointerException();
        }
        return constant - 1;
    }

    public static int ordinalOf(int constant) {
        return ordinal(constant);
    }

    public static int toIndex(int constant) {
        return ordinal(constant);
    }

    /** The stored code of a constant whose codes follow its declaration order from 0. */
    public static int toCode(int constant) {
        return ordinal(constant);
    }

    public static int hashOf(int constant) {
        return ordinal(constant);
    }

    public static int enumHash(int constant) {
        return ordinal(constant);
    }

    public static int ordinalHash(int constant) {
        return ordinal(constant);
    }

    public static int unboxedHash(int constant) {
        return ordinal(constant);
    }

    /** Whether two constants kept as ints are the same. */
    public static boolean matches(int constant, int other) {
        return constant == other;
    }

    /** Every constant of an enum of count constants, in declaration order. */
    public static int[] ordinals(int count) {
        int[] constants = new int[count];
        for (int i = 0; i < count; i++) {
            constants[i] = i + 1;
        }
        return constants;
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    public static StringBuilder newBuilder(String first, String second, String third) {
        StringBuilder builder = new StringBuilder(first);
        builder.append(second);
        builder.append(third);
        return builder;
    }

    public static String appendBooleanField(StringBuilder builder, boolean value, String end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    public static String appendBoolean(StringBuilder builder, boolean value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    /** (from - to) * fraction + offset: with offset equal to to, the blend from to towards from. */
    public static float lerp(float from, float to, float fraction, float offset) {
        return (from - to) * fraction + offset;
    }

    public static float blend(float from, float to, float fraction, float offset) {
        return lerp(from, to, fraction, offset);
    }

    /** A dialog window: its background in the given colour and the given window feature. */
    public static void applyWindowStyle(int backgroundColor, Window window, int feature) {
        window.setBackgroundDrawable(new ColorDrawable(backgroundColor));
        window.requestFeature(feature);
    }

    public static void applyWindowFlags(int backgroundColor, Window window, int feature) {
        applyWindowStyle(backgroundColor, window, feature);
    }

    public static void configureWindow(int backgroundColor, Window window, int feature) {
        applyWindowStyle(backgroundColor, window, feature);
    }

    public static void configure(int backgroundColor, Window window, int feature) {
        applyWindowStyle(backgroundColor, window, feature);
    }

    public static void setupWindow(int backgroundColor, Window window, int feature) {
        applyWindowStyle(backgroundColor, window, feature);
    }

    public static void styleWindow(int backgroundColor, Window window, int feature) {
        applyWindowStyle(backgroundColor, window, feature);
    }

    public static void setWindowFlag(int backgroundColor, Window window, int feature) {
        applyWindowStyle(backgroundColor, window, feature);
    }

    public static void setWindowBackground(int backgroundColor, Window window, int feature) {
        applyWindowStyle(backgroundColor, window, feature);
    }
}
