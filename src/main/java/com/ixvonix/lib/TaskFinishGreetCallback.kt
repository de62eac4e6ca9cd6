/*
 * When the loaded state carries a painting task, fills the greeting screen's preview. Style 1
 * resizes the preview to 250 by 425 dp with the wallpaper border, and other styles keep the size
 * with the default border. The finished image is then shown, and the congratulation animation
 * plays only when DeviceLists.loaded is false, task or not.
 */
package com.ixvonix.lib

import com.norsalix.art.activity.TaskFinishGreetActivity
import com.norsalix.art.model.PaintingTask

class TaskFinishGreetCallback(
    private val activity: TaskFinishGreetActivity,
    private val style: Int,
) : (ResourceState2?) -> Unit {

    override fun invoke(mv: ResourceState2?) {
        activity.apply {
            (mv?.data as PaintingTask?)?.let { task ->
                val borderId = if (style == 1) {
                    val sizes = floatArrayOf(250f, 425f)
                    // The new size is written into the existing params, which are set back so the
                    // view lays out again.
                    val layoutParams = previewImage.layoutParams?.also {
                        previewImage.layoutParams.width = DimenUtils.dpToPx(sizes[0]).toInt()
                        previewImage.layoutParams.height = DimenUtils.dpToPx(sizes[1]).toInt()
                    }
                    previewImage.layoutParams = layoutParams
                    previewImage.invalidate()
                    ResourceIds.ic_finish_greet_preview_border_wallpaper
                } else {
                    ResourceIds.ic_finish_greet_preview_border
                }
                previewBorder?.setBackgroundResource(borderId)

                previewImage.setImageBitmap(task.getFinishImage(activity))
            }

            if (!DeviceLists.loaded) {
                congratulationAnimation?.playAnimation()
            }
        }
    }
}
