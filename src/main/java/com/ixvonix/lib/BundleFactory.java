package com.ixvonix.lib;

import android.os.Bundle;

/**
 * Builds small Bundles.
 */
public final class BundleFactory {
    private BundleFactory() {
    }

    /** A new Bundle holding one string. */
    public static Bundle ofString(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }

    /** A bundle holding one string. */
    public static Bundle create(String key, String value) {
        return ofString(key, value);
    }

    /** Appends the value and the closing character and gives the whole text (a toString's end). */
    public static String appendClosing(StringBuilder sb, int value, char end) {
        return sb.append(value).append(end).toString();
    }

    /** The name of a barcode format given by its number, 1 for the first (zxing's BarcodeFormat order). */
    public static String formatName(int format) {
        return com.google.zxing.BarcodeFormat.values()[format - 1].name();
    }

    /** The check bits an Aztec message needs: bits * percent / divisor, plus extra. */
    public static int computeEccWords(int bits, int percent, int divisor, int extra) {
        return bits * percent / divisor + extra;
    }
}
