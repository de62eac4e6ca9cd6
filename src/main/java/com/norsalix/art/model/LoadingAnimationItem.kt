/*
 * Holds the views and flags of a loading screen and fills its preview image with Glide from a
 * painting task. loadUri picks the task's GIF or static preview and passes it to setPreview, which
 * loads it into ivLoadingImage while its context is valid, rounding the corners to match
 * cvLoadingImage. The view fields start null and are assigned from outside, and nothing is loaded
 * while ivLoadingImage is null.
 */
package com.norsalix.art.model

import android.app.Activity
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.cardview.widget.CardView

import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.ixvonix.lib.ContextUtils
import com.ixvonix.lib.HideLoadingListener

open class LoadingAnimationItem() {

    var canHideLoading = true

    var initialized = false

    var cvLoadingImage: CardView? = null

    var ivLoadingImage: ImageView? = null

    var tvLoading: TextView? = null

    var ivProcessCursor: ImageView? = null

    var lavLoading: LottieAnimationView? = null

    var tvLoadingImage: TextView? = null

    var pbLoading: ProgressBar? = null



    var isAnimating: Boolean = false

    var onStopCount: Int = 0

    var hideLoadingListener: HideLoadingListener? = null

    var defaultLoadingTime: Long = 500


private fun setPreview(preview: String, isGif: Boolean = false) {

    ivLoadingImage?.let {
        // Skips the load when ContextUtils judges the view's context invalid, so Glide.with is not
        // called on it.
        if (!ContextUtils.isContextValid(it.context)) {
            return
        }

        it.setScaleType(ImageView.ScaleType.CENTER_CROP)
        val glide = Glide.with(it.context)

        // The GIF path ignores the theme extra and the card's rounded corners.
        if (isGif) {
            glide.asGif().load(preview).into(it)
        } else {
            val activity = it.context as? Activity

            // A preview passed in by the launching activity takes precedence
            val theme = activity?.intent?.getStringExtra("extra_theme_preivew")
            // A blank extra, or one equal to preview, keeps preview; an extra of "a.png" with
            // preview "b.png" loads "a.png".
            val filterPreview = if (theme.isNullOrBlank() || theme == preview) {
                preview
            } else {
                theme
            }

            val radiusX = cvLoadingImage?.radius ?: 0f

            // The card radius is truncated to whole pixels, so a radius of 0.6 becomes 0 and takes
            // the plain load without a transform.
            if (radiusX.toInt() > 0) {
                glide.load(filterPreview).transform(RoundedCorners(radiusX.toInt())).into(it)
            } else {
                glide.load(filterPreview).into(it)
            }
        }
    }
}

fun loadUri(paintingTaskPreloadItem: PaintingTaskPreloadItem) {
    val gifPreview = paintingTaskPreloadItem.taskBrief?.gifPreview
    val staticPreview = paintingTaskPreloadItem.taskBrief?.getPreview(false, false)
    // The animated preview is preferred over the static one
    val preview = gifPreview ?: (staticPreview ?: "")
    // An empty string is passed when the task brief or both previews are missing, and isGif is
    // true only when a GIF preview exists.
    setPreview(
        preview,
        gifPreview != null
    )
}
}
