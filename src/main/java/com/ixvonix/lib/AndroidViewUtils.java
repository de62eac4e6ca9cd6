/*
 * Static helpers that each wrap a single Android platform call, covering styleable attribute
 * saving, typed asset opening, blend-mode colour filters, audio capture policy and executor-based
 * service binding. None of them keeps state, and each result or effect comes straight from the
 * wrapped call.
 */
package com.ixvonix.lib;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.res.AssetFileDescriptor;
import android.content.res.TypedArray;
import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Bundle;
import android.util.AttributeSet;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.io.FileNotFoundException;
import java.util.concurrent.Executor;

public abstract class AndroidViewUtils {

    public static void saveStyleableAttrsFirst(CoordinatorLayout layout, Context context, int[] attrs, AttributeSet attributeSet, TypedArray typedArray, int defStyleAttr) {
        // Passes defStyleAttr with a defStyleRes of 0; saveStyleableAttrsLast below does the
        // reverse.
        layout.saveAttributeDataForStyleable(context, attrs, attributeSet, typedArray, defStyleAttr, 0);
    }

    public static AssetFileDescriptor openImageAssetFile(ContentResolver resolver, Uri uri, Bundle bundle) throws FileNotFoundException {
        return resolver.openTypedAssetFile(uri, "image/*", bundle, null);
    }

    public static BlendModeColorFilter createColorFilter(int color, BlendMode mode) {
        return new BlendModeColorFilter(color, mode);
    }

    public static BlendModeColorFilter createGrayColorFilter(BlendMode mode) {
        // Works like createColorFilter but with a fixed colour constant, so the caller only
        // chooses the blend mode.
        return new BlendModeColorFilter(-3355444, mode);
    }

    public static void doNothing() {
    }

    public static void setCapturePolicy(AudioAttributes.Builder builder, int policy) {
        builder.setAllowedCapturePolicy(policy);
    }

    public static void saveStyleableAttrsLast(CoordinatorLayout layout, Context context, int[] attrs, AttributeSet attributeSet, TypedArray typedArray, int defStyleRes) {
        layout.saveAttributeDataForStyleable(context, attrs, attributeSet, typedArray, 0, defStyleRes);
    }

    public static boolean bindServiceWithExecutor(Context context, Intent intent, ServiceConnection connection, int flags, Executor executor) {
        // The platform overload takes flags and executor before the connection, so the arguments
        // are reordered here; the boolean returned is the platform's bind result.
        return context.bindService(intent, flags, executor, connection);
    }
}
