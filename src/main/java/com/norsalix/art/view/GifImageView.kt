/*
 * Restarts an animated GIF from its first frame whenever the view becomes visible, hands each
 * touch event to a touch-detection utility before normal dispatch, and measures through the
 * standard image view path. Restart failures reach Crashlytics only for a remotely configured
 * share.
 */
package com.norsalix.art.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlin.random.Random
import com.norsalix.art.utils.FirebaseRemoteConfigManager
import com.safedk.android.analytics.brandsafety.DetectTouchUtils

class GifImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        if (visibility == VISIBLE) {
            val drawable = drawable
            if (drawable is GifDrawable) {
                val gifDrawable = drawable
                // The GIF is stopped before the restart so playback begins again at frame zero.
                gifDrawable.stop()
                try {
                    gifDrawable.startFromFirstFrame()
                } catch (e: Exception) {
                    // Only a sampled share of non-fatal errors is reported; a ratio of 0 or less means report all.
                    val manager = FirebaseRemoteConfigManager.getInstance()
                    val ratio = manager.getLong("non_fatal_report_ratio", manager.defaultValues["non_fatal_report_ratio"] as Long)
                    // Example: with a ratio of 25, the error is recorded when the draw from 0 to
                    // 99 is below 25, about a quarter of the time. A ratio of 0 becomes 100, which
                    // is larger than every draw.
                    if ((if (ratio <= 0L) 100L else ratio).toInt() > Random.nextInt(0, 100)) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                    }
                }
            }
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // This runs before the super call, so the utility sees every event, null included, whether
        // or not the view consumes it.
        DetectTouchUtils.viewOnTouch("bolts", this, ev)
        return super.dispatchTouchEvent(ev)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (1 == 0) {
            setMeasuredDimension(0, 0)
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }
}
