package com.ixvonix.lib;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DecodeFormat;

/** Image loading settings that follow the device's class. */
public final class ImageUtils {
    /** The bitmap format of decoded previews: full colour, or RGB_565 on a low-end device. */
    public static Bitmap.Config DEFAULT_CONFIG = Bitmap.Config.ARGB_8888;

    private ImageUtils() {
    }

    /** An image may be loaded into a view of this context only while the context is alive. */
    public static boolean canLoadImage(Context context) {
        return context != null && Closer.isContextAlive(context);
    }

    /** Full colour (ARGB_8888) unless the device is a low-end one. */
    public static boolean useFullColor(Context context) {
        return !DeviceLists.lowDeviceEnabled;
    }

    public static boolean fileExists(String path) {
        return FileUtils.exists(path);
    }

    /** The app's default decoding for a preview: RGB_565 on a low-end device. */
    public static RequestBuilder applyDefaultOptions(RequestBuilder request) {
        if (DeviceLists.lowDeviceEnabled) {
            return (RequestBuilder) request.format(DecodeFormat.PREFER_RGB_565);
        }
        return request;
    }
}
