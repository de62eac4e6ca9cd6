package com.ixvonix.lib

import android.app.Activity
import com.norsalix.art.activity.PaintingTaskActivity

/** Opens a task of a theme on the painting screen, carrying its theme and module. */
object ThemeLauncher {
    @JvmStatic
    fun start(
        activity: Activity, taskId: String, from: String, themeKey: String?, themeName: String?,
        themeBrief: String?, themePreview: String?, moduleKey: String?,
    ) {
        activity.startActivity(
            PaintingTaskActivity.createThemeTaskIntent(
                activity, taskId, from, themeKey, themeName, themeBrief, themePreview, moduleKey
            )
        )
    }
}
