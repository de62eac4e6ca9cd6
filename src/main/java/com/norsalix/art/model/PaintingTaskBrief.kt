package com.norsalix.art.model

import android.content.Context
import android.text.TextUtils
import java.io.File

//region Extension methods

// Copies only the listed fields; all others keep their constructor defaults.
inline fun PaintingTaskBrief.deepCopy() : PaintingTaskBrief {
    return PaintingTaskBrief(
        id = this.id,
        title = this.title,
        preview = this.preview,
        previewClean = this.previewClean,
        taskType = this.taskType,
        url = this.url,
        sub_script = this.sub_script,
        date = this.date,
        videoAd = this.videoAd,
        resourceTotal = this.resourceTotal,
        previewAnimation = this.previewAnimation,
        showGray = this.showGray,
        unitPrice = this.unitPrice,
        moduleEventLastUpdateTime = this.moduleEventLastUpdateTime,
        previewFinish = this.previewFinish,
        blind = this.blind,
        designerName = this.designerName
    )
}

/**
 * Returns the path only when it is non-empty and the file exists on disk; otherwise null, so
 * callers can fall back to a remote preview.
 */
fun PaintingTaskBrief.getPreviewPath(context: Context): String? {
    var paintingPreviewPath = PaintingTask.getPreviewPath(context, this.id)
    return if (!TextUtils.isEmpty(paintingPreviewPath) && File(paintingPreviewPath!!).exists()) {
        paintingPreviewPath
    } else null
}

//endregion

fun PaintingTaskBrief.updateRealFrom(category: String?, module_key: String? = "") {
    // Only "gallery" gets the module key appended, e.g. category "gallery" with key "k1" gives
    // "gallery_k1", and a null key gives "gallery_"; any other category is used as is, and a null
    // category gives an empty string.
    this.realFrom = when (category) {
        "gallery" -> "${category}_${module_key ?: ""}"
        else -> category ?: ""
    }
}
