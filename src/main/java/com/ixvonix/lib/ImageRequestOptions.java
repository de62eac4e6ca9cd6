/*
 * Holds an immutable set of image-decoding options with value equality. Every field is final and
 * set once in the constructor, and withConfig derives a copy that differs only in the bitmap
 * config. equals and hashCode walk the fields in the same order, so the object can serve as a
 * lookup key.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.ColorSpace;
import android.os.Build;

import okhttp3.Headers;

public final class ImageRequestOptions {
    public final Context context;
    public final Bitmap.Config config;
    public final ColorSpace colorSpace;
    public final PrecisionSpec precision;
    public final int width;
    public final boolean allowInexactSize;
    public final boolean allowRgb565;
    public final boolean premultipliedAlpha;
    public final String tag;
    public final Headers headers;
    public final TagSet diskCachePolicy;
    public final NetworkPolicy networkCachePolicy;
    public final int rotationDegrees;
    public final int maxSize;
    public final int flags;


    public ImageRequestOptions(Context context, Bitmap.Config config, ColorSpace colorSpace, PrecisionSpec precision, int displayWidth, 
            boolean allowInexactSize, boolean allowRgb565, boolean premultipliedAlpha, String tag, Headers headers, 
            TagSet diskCachePolicy, NetworkPolicy networkCachePolicy, int rotationDegrees, int maxSize, int flags) {
        super();
        this.context = context;
        this.config = config;
        this.colorSpace = colorSpace;
        this.precision = precision;
        this.width = displayWidth;
        this.allowInexactSize = allowInexactSize;
        this.allowRgb565 = allowRgb565;
        this.premultipliedAlpha = premultipliedAlpha;
        this.tag = tag;
        this.headers = headers;
        this.diskCachePolicy = diskCachePolicy;
        this.networkCachePolicy = networkCachePolicy;
        this.rotationDegrees = rotationDegrees;
        this.maxSize = maxSize;
        this.flags = flags;
    }

    /**
     * Copies every field of option except config, leaving option itself unchanged.
     */
    public static ImageRequestOptions withConfig(ImageRequestOptions option, Bitmap.Config config) {
        return new ImageRequestOptions(
                option.context, config, option.colorSpace, option.precision, 
                option.width, option.allowInexactSize, option.allowRgb565, 
                option.premultipliedAlpha, option.tag, option.headers, 
                option.diskCachePolicy, option.networkCachePolicy, 
                option.rotationDegrees, option.maxSize, option.flags);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImageRequestOptions)) {
            return false;
        }
        ImageRequestOptions that = (ImageRequestOptions) obj;
        // ColorSpace exists only from API 26, so below that level colorSpace is left out of the
        // comparison. config is an enum and is compared by identity.
        return Checks.areEqual(this.context, that.context) 
                && this.config == that.config 
                && (Build.VERSION.SDK_INT < 26 || Checks.areEqual(this.colorSpace, that.colorSpace)) 
                && Checks.areEqual(this.precision, that.precision) 
                && this.width == that.width 
                && this.allowInexactSize == that.allowInexactSize 
                && this.allowRgb565 == that.allowRgb565 
                && this.premultipliedAlpha == that.premultipliedAlpha 
                && Checks.areEqual(this.tag, that.tag) 
                && Checks.areEqual(this.headers, that.headers) 
                && Checks.areEqual(this.diskCachePolicy, that.diskCachePolicy) 
                && Checks.areEqual(this.networkCachePolicy, that.networkCachePolicy) 
                && this.rotationDegrees == that.rotationDegrees 
                && this.maxSize == that.maxSize 
                && this.flags == that.flags;
    }

    @Override
    public final int hashCode() {
        // context, config, precision, headers, diskCachePolicy and networkCachePolicy are
        // dereferenced directly, so hashCode throws NullPointerException if any of them is null.
        // tag and colorSpace add 0 when null.
        int result = (this.config.hashCode() + (this.context.hashCode() * 31)) * 31;
        ColorSpace colorSpace = this.colorSpace;
        // Each step multiplies the running value by 31 and adds the next field's hash, so changing
        // the field order changes the result.
        int result2 = (this.precision.hashCode() + ((result + (colorSpace != null ? colorSpace.hashCode() : 0)) * 31)) * 31;
        // After width, the three boolean flags are folded in through Analytics.hashBoolean, each
        // with the multiplier 31.
        int result3 = Analytics.hashBoolean(
                Analytics.hashBoolean(
                        Analytics.hashBoolean(GeneratedCodeHelpers.hashCombine(this.width, result2, 31), 31, this.allowInexactSize), 
                        31, 
                        this.allowRgb565), 
                31, 
                this.premultipliedAlpha);
        String str = this.tag;
        // Continues the chain with tag, headers, the disk policy's tags, the network policy's
        // value, rotation and maxSize, then adds the hash of flags last.
        return StateUtil.ordinalHash(this.flags) + GeneratedCodeHelpers.hashCombine(this.maxSize, GeneratedCodeHelpers.hashCombine(this.rotationDegrees, Strings.hashWith(Strings.hashWith((this.headers.hashCode() + ((result3 + (str != null ? str.hashCode() : 0)) * 31)) * 31, 31, this.diskCachePolicy.tags), 31, this.networkCachePolicy.value), 31), 31);
    }
}
