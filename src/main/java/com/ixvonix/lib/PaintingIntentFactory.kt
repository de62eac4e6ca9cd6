/*
 * Forwards every argument unchanged, in the same order, to PaintingTaskActivity.createIntent and
 * returns that intent. The nullable theme, module, category and realFrom values pass through as
 * given.
 */
package com.ixvonix.lib

import android.content.Context
import android.content.Intent
import com.norsalix.art.activity.PaintingTaskActivity
import com.norsalix.art.model.PaintingTaskBrief

/** The painting screen's intent as the library pages build it (see PaintingTaskActivity). */
object PaintingIntentFactory {
    /**
     * Lets Java callers write PaintingIntentFactory.createIntent(...) without going through
     * INSTANCE.
     */
    @JvmStatic
    fun createIntent(
        context: Context, brief: PaintingTaskBrief, from: String, themeKey: String?, themeName: String?,
        themeBrief: String?, themePreview: String?, moduleKey: String?, category: String?, realFrom: String?
    ): Intent = PaintingTaskActivity.createIntent(
        context, brief, from, themeKey, themeName, themeBrief, themePreview, moduleKey, category, realFrom
    )
}
