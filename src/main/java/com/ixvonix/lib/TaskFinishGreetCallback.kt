package com.ixvonix.lib

import com.norsalix.art.activity.TaskFinishGreetActivity
import com.norsalix.art.model.PaintingTask

/**
 * Shows the finished image once the resource state carries a PaintingTask.
 */
class TaskFinishGreetCallback(
    private val activity: TaskFinishGreetActivity,
    private val style: Int,
) : (ResourceState2?) -> Unit {

    override fun invoke(mv: ResourceState2?) {
        activity.apply {
            (mv?.data as PaintingTask?)?.let { task ->
                val borderId = if (style == 1) {
                    // Style 1 enlarges the preview to 250×425 dp and uses the wallpaper border.
                    // Other styles keep the current size.
                    val sizes = floatArrayOf(250f, 425f)
                    val layoutParams = previewIV.layoutParams?.also {
                        previewIV.layoutParams.width = sizes[0].dpToPx().toInt()
                        previewIV.layoutParams.height = sizes[1].dpToPx().toInt()
                    }
                    previewIV.layoutParams = layoutParams
                    previewIV.invalidate()
                    DrawableRes2.ic_finish_greet_preview_border_wallpaper
                } else {
                    DrawableRes2.ic_finish_greet_preview_border
                }
                previewBorder?.setBackgroundResource(borderId)

                previewIV.setImageBitmap(task.getFinishImage(activity))
            }

            // The animation is not started on a sample device.
            if (!DeviceLists.isSampleDevice) {
                congratulationAnimation?.o()
            }
        }
    }
}
