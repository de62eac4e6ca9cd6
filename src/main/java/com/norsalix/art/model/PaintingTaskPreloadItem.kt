package com.norsalix.art.model

/**
 * The painting task that the application keeps ready ahead of the library screen. It is created
 * lazily by the application's factory and read through AppLogger.getPreloadTaskItem(); the loading
 * animation shows the preview of its brief (null until a task is chosen).
 */
class PaintingTaskPreloadItem {
    var taskBrief: PaintingTaskBrief? = null
}
