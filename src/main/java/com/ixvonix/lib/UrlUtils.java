package com.ixvonix.lib;

import android.graphics.Typeface;
import android.net.Uri;
import android.os.Trace;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import java.io.File;
import java.io.IOException;

/**
 * File paths and URIs of downloads, display sizes in pixels, and trace sections.
 */
public final class UrlUtils {
    private UrlUtils() {
    }

    /** Whether path is a URI ("content:" or "file:") rather than a plain file path. */
    public static boolean isUriPath(String path) {
        return path.startsWith("content://") || path.startsWith("file://");
    }

    /** Whether url is one of Fetch's file-server URLs ("fetchlocal://"), which its file-server downloader serves. */
    public static boolean needsFallback(String url) {
        return url.startsWith("fetchlocal://");
    }

    /** The URI of a download's file: a URI path as it is, a plain path as a file URI. */
    public static Uri getFileUri(String path) {
        return isUriPath(path) ? Uri.parse(path) : Uri.fromFile(new File(path));
    }

    public static File getFile(String path) {
        File file = new File(path);
        if (!file.exists()) {
            createFile(file);
        }
        return file;
    }

    /** Creates the file and the folders above it; a failure is wrapped unchecked. */
    public static void createFile(File file) {
        if (file.exists()) {
            return;
        }
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        try {
            if (!file.createNewFile()) {
                throw new IOException("File could not be created: " + file.getAbsolutePath());
            }
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The channel that an install's media source (the stored "pref_install_channel") counts as,
     * the names that task channel lists use: the ad networks' own names, "google" for Google's
     * sources and any other attributed one, "organic" when there is none (as the remote config's
     * task-list priority maps them).
     */
    public static String normalize(String mediaSource) {
        if (mediaSource == null || mediaSource.isEmpty()) {
            return "organic";
        }
        switch (mediaSource) {
            case "fb":
            case "applovin":
            case "mintegral":
            case "snap":
            case "bigo":
            case "taurusx":
            case "aarki":
                return mediaSource;
            case "tik_tok_ads":
                return "tiktok";
            case "unity_ads":
                return "unity";
            default:
                return "google";
        }
    }

    /** dp to whole pixels. */
    public static int dpToPx(Number value, DisplayMetrics metrics) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value.floatValue(), metrics));
    }

    /** sp to whole pixels. */
    public static int spToPx(Number value, DisplayMetrics metrics) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value.floatValue(), metrics));
    }

    /** A size in dp as pixels, unrounded. */
    public static float toPixelValue(Number value, DisplayMetrics metrics) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value.floatValue(), metrics);
    }

    /** A text's font size in its unit (dp, sp or px). */
    public static void applyTextSize(TextView textView, int fontSize, SizeUnit unit) {
        int androidUnit = TypedValue.COMPLEX_UNIT_SP;
        if (unit == SizeUnit.DP) {
            androidUnit = TypedValue.COMPLEX_UNIT_DIP;
        } else if (unit == SizeUnit.PX) {
            androidUnit = TypedValue.COMPLEX_UNIT_PX;
        }
        textView.setTextSize(androidUnit, fontSize);
    }

    /**
     * A text's letter spacing, given in pixels, as the em fraction TextView takes (the spacing
     * divided by the font size), e.g. 2 px at 20 px text is 0.1.
     */
    public static void applyLineSpacing(TextView textView, double letterSpacing, int fontSize) {
        textView.setLetterSpacing(((float) letterSpacing) / fontSize);
    }

    /**
     * The view gravity of a layout alignment: the horizontal part (start when none is given) with
     * the vertical part (top when none is given, and for baseline).
     */
    public static int toGravity(HorizontalAlign horizontal, VerticalAlign vertical) {
        int horizontalGravity = Gravity.START;
        if (horizontal == HorizontalAlign.LEFT) {
            horizontalGravity = Gravity.LEFT;
        } else if (horizontal == HorizontalAlign.CENTER) {
            horizontalGravity = Gravity.CENTER_HORIZONTAL;
        } else if (horizontal == HorizontalAlign.RIGHT) {
            horizontalGravity = Gravity.RIGHT;
        } else if (horizontal == HorizontalAlign.END) {
            horizontalGravity = Gravity.END;
        }
        int verticalGravity = Gravity.TOP;
        if (vertical == VerticalAlign.CENTER) {
            verticalGravity = Gravity.CENTER_VERTICAL;
        } else if (vertical == VerticalAlign.BOTTOM) {
            verticalGravity = Gravity.BOTTOM;
        }
        return horizontalGravity | verticalGravity;
    }

    /** A length of the layout in pixels, unrounded: its number converted from its unit (dp, sp or px). */
    public static float evaluateToPx(CoordinateValue length, DisplayMetrics metrics, NodeContext resolver) {
        return toPx((Number) length.value.evaluate(resolver), (SizeUnit) length.unit.evaluate(resolver), metrics);
    }

    /**
     * Where a view's transform pivots along one side of the given size: a fixed distance from the
     * start in its unit (the middle when it has no value), or a percentage of the size.
     */
    public static float resolvePivot(View view, int size, DimensionValue pivot, NodeContext resolver) {
        if (pivot instanceof FixedDimension) {
            FixedDimensionData fixed = ((FixedDimension) pivot).value;
            if (fixed.value == null) {
                return size / 2f;
            }
            return toPx((Number) fixed.value.evaluate(resolver), (SizeUnit) fixed.unit.evaluate(resolver), view.getResources().getDisplayMetrics());
        }
        if (pivot instanceof RelativeDimension) {
            return ((Number) ((RelativeDimension) pivot).value.expression.evaluate(resolver)).floatValue() / 100f * size;
        }
        return size / 2f;
    }

    private static float toPx(Number value, SizeUnit unit, DisplayMetrics metrics) {
        if (unit == SizeUnit.SP) {
            return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value.floatValue(), metrics);
        }
        if (unit == SizeUnit.PX) {
            return value.floatValue();
        }
        return toPixelValue(value, metrics);
    }

    /**
     * A text's font weight number: the explicit weight when there is one, else the named weight's
     * (light 300, regular 400, medium 500, bold 700).
     */
    public static int toTypefaceStyle(FontWeight fontWeight, Integer weightValue) {
        if (weightValue != null) {
            return weightValue;
        }
        if (fontWeight == FontWeight.LIGHT) {
            return 300;
        }
        if (fontWeight == FontWeight.MEDIUM) {
            return 500;
        }
        return fontWeight == FontWeight.BOLD ? 700 : 400;
    }

    /** The provider's typeface for a font weight number. */
    public static Typeface resolveTypeface(int weight, TypefaceProvider provider) {
        return provider.getTypefaceFor(weight);
    }

    public static void beginTrace(String section) {
        Trace.beginSection(section);
    }

    public static void endTrace() {
        Trace.endSection();
    }

    /**
     * The view becomes the tracker's focused input; the input focused before it loses the focus.
     */
    public static void restoreFocus(View view, FocusTracker tracker) {
        View previous = tracker.focusedView;
        if (previous != null && previous != view) {
            previous.clearFocus();
        }
        tracker.focusedView = view;
    }
}
