package com.ixvonix.lib;

/**
 * Steps of compiled Kotlin code gathered in one place.
 */
public final class KotlinCastUtils {
    private KotlinCastUtils() {
    }

    /** (base + hash of the array's contents) * multiplier: one array field of a generated hashCode. */
    public static int addArrayHash(int base, int multiplier, int[] values) {
        return (base + java.util.Arrays.hashCode(values)) * multiplier;
    }

    /**
     * Readies a dialog's window before its content is set: the window feature (1, no title) and a
     * plain background of the given colour (0, transparent), so the layout draws its own.
     */
    public static void setupWindow(int backgroundColor, android.view.Window window, int feature) {
        window.requestFeature(feature);
        window.setBackgroundDrawable(new android.graphics.drawable.ColorDrawable(backgroundColor));
    }

    /** Appends first, middle, second and end to the builder and returns its text. */
    public static String appendTwoIntFields(int first, int second, String middle, String end, StringBuilder builder) {
        builder.append(first);
        builder.append(middle);
        builder.append(second);
        builder.append(end);
        return builder.toString();
    }

    /** The hash of an Int, which is the value itself. */
    public static int hashOf(int value) {
        return Integer.hashCode(value);
    }

    /** The three strings one after the other. */
    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
