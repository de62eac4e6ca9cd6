package com.ixvonix.lib;

import com.google.zxing.common.BitMatrix;

import java.util.EnumMap;

/**
 * Encodes text as a barcode of the given format, with zxing's encode hints.
 */
public interface BarcodeEncoder {
    BitMatrix encodeAztec(String contents, int format, EnumMap hints);
}
