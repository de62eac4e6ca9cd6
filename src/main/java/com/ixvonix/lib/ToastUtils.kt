/*
 * Builds toasts but does not show them: every overload ends in Toast.makeText on the context it
 * was given, so the caller must call show() on the result. The many names are aliases that differ
 * only in name and argument order. Each overload that takes a style accepts it and drops it, so
 * every toast gets the platform's plain look.
 */
package com.ixvonix.lib

import android.content.Context
import android.widget.Toast

/**
 * Short messages shown as toasts, from a string resource or from text. duration is
 * Toast.LENGTH_SHORT (0) or Toast.LENGTH_LONG (1); style is the toast's look, 0 the plain one.
 * The constants are what callers read to load the class before showing a toast.
 */
class ToastUtils {
    /**
     * All ten constants are 0. duration and DURATION equal LENGTH_SHORT, so any of them passed as
     * a duration gives a short toast.
     */
    companion object {
        const val duration = Toast.LENGTH_SHORT
        const val DURATION = Toast.LENGTH_SHORT
        const val style = 0
        const val toastStyle = 0
        const val defaultStyle = 0
        const val defaultValue = 0
        const val flag = 0
        const val initMarker = 0
        const val mode = 0
        const val state = 0

        /**
         * Uses the context as passed, unlike ToastCompat, which switches to the application
         * context.
         */
        @JvmStatic
        fun makeToast(context: Context, resId: Int, duration: Int): Toast =
            Toast.makeText(context, resId, duration)

        /**
         * Forwards without style, so a toast with style 1 looks the same as one with style 0.
         */
        @JvmStatic
        fun makeToast(context: Context, resId: Int, duration: Int, style: Int): Toast =
            makeToast(context, resId, duration)

        @JvmStatic
        fun makeToast(context: Context, text: CharSequence, duration: Int, style: Int): Toast =
            Toast.makeText(context, text, duration)

        @JvmStatic
        fun makeToastFromResId(context: Context, resId: Int, duration: Int): Toast =
            makeToast(context, resId, duration)

        @JvmStatic
        fun makeText(context: Context, text: CharSequence): Toast =
            Toast.makeText(context, text, Toast.LENGTH_SHORT)

        @JvmStatic
        fun makeText(context: Context, text: CharSequence, duration: Int): Toast =
            Toast.makeText(context, text, duration)

        @JvmStatic
        fun makeText(context: Context, resId: Int, duration: Int): Toast =
            makeToast(context, resId, duration)

        /**
         * Chains through makeToast, which drops style, so this gives the same result as the
         * three-argument text overload.
         */
        @JvmStatic
        fun makeText(context: Context, text: CharSequence, duration: Int, style: Int): Toast =
            makeToast(context, text, duration, style)

        @JvmStatic
        fun makeText(context: Context, resId: Int, duration: Int, style: Int): Toast =
            makeToast(context, resId, duration, style)

        @JvmStatic
        fun fromRes(context: Context, resId: Int, duration: Int): Toast =
            makeToast(context, resId, duration)

        @JvmStatic
        fun fromText(context: Context, text: CharSequence, duration: Int, style: Int): Toast =
            makeToast(context, text, duration, style)
    }
}
