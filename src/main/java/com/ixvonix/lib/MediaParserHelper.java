/*
 * Static helpers that set named parameters on an Android MediaParser, plus one that advances it
 * over an input reader. Most setters pass true for a fixed key. Others pass the string hls, a
 * caller's list, a caller's Boolean, or any key and value. Keys are compared as exact strings, so
 * their mixed case (mediaparser and mediaParser) matters and must be kept as written.
 */
package com.ixvonix.lib;

import android.media.MediaParser;

import java.io.IOException;
import java.util.ArrayList;

public abstract class MediaParserHelper {

    public static void setEagerlyExposeTrackType(MediaParser parser) {
        String key = "android.media.mediaparser.eagerlyExposeTrackType";
        parser.setParameter(key, true);
    }

    public static void setIgnoreTimestampOffset(MediaParser parser) {
        String key = "android.media.mediaparser.ignoreTimestampOffset";
        parser.setParameter(key, true);
    }

    public static void setIgnoreSpliceInfoStream(MediaParser parser) {
        String key = "android.media.mediaparser.ts.ignoreSpliceInfoStream";
        parser.setParameter(key, true);
    }

    public static void setTsModeHls(MediaParser parser) {
        String key = "android.media.mediaparser.ts.mode";
        // The TS mode takes a string value rather than a boolean, and here it is always hls.
        parser.setParameter(key, "hls");
    }

    public static void setDisableCuesSeeking(MediaParser parser) {
        String key = "android.media.mediaparser.matroska.disableCuesSeeking";
        parser.setParameter(key, true);
    }

    public static void advance(MediaParser parser, MediaParser.SeekableInputReader reader)
            throws IOException {
        // Parses as far as one call allows. An IOException from reading the reader goes to the
        // caller.
        parser.advance(reader);
    }

    public static void setExposeCaptionFormats(MediaParser parser, FormatList formats) {
        String key = "android.media.mediaParser.exposeCaptionFormats";
        // Shares its key with setExposeCaptionFormatsList, so whichever is called last decides the
        // value.
        parser.setParameter(key, formats);
    }

    public static void setOverrideInBandCaptionDeclarations(MediaParser parser, Boolean overrideFlag) {
        String key = "android.media.mediaParser.overrideInBandCaptionDeclarations";
        // Passes the caller's Boolean as given. setOverrideInBandCaptionDeclarationsFlag sets true
        // on the same key.
        parser.setParameter(key, overrideFlag);
    }

    public static void setParameter(MediaParser parser, String key, Object value) {
        // Passes any key and value through unchanged, so the value's type must suit that key.
        parser.setParameter(key, value);
    }

    public static void setExposeCaptionFormatsList(MediaParser parser, ArrayList types) {
        String key = "android.media.mediaParser.exposeCaptionFormats";
        // Same key as setExposeCaptionFormats, but takes a plain ArrayList instead of a
        // FormatList.
        parser.setParameter(key, types);
    }

    public static void setExposeDummySeekMap(MediaParser parser) {
        String key = "android.media.mediaparser.exposeDummySeekMap";
        parser.setParameter(key, true);
    }

    public static void setIgnoreAacStream(MediaParser parser) {
        String key = "android.media.mediaparser.ts.ignoreAacStream";
        parser.setParameter(key, true);
    }

    public static void setIgnoreAvcStream(MediaParser parser) {
        String key = "android.media.mediaparser.ts.ignoreAvcStream";
        parser.setParameter(key, true);
    }

    public static void setInBandCryptoInfo(MediaParser parser) {
        String key = "android.media.mediaparser.inBandCryptoInfo";
        parser.setParameter(key, true);
    }

    public static void setExposeChunkIndexAsMediaFormat(MediaParser parser) {
        String key = "android.media.mediaParser.exposeChunkIndexAsMediaFormat";
        parser.setParameter(key, true);
    }

    public static void setOverrideInBandCaptionDeclarationsFlag(MediaParser parser) {
        String key = "android.media.mediaParser.overrideInBandCaptionDeclarations";
        parser.setParameter(key, true);
    }

    public static void setIncludeSupplementalData(MediaParser parser) {
        String key = "android.media.mediaparser.includeSupplementalData";
        parser.setParameter(key, true);
    }
}
