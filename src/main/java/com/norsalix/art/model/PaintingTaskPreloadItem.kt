package com.norsalix.art.model

/**
 * The painting task that the application keeps ready ahead of the library screen. It is created
 * lazily by the application's factory and read through AppLogger.getPreloadTaskItem(); nothing
 * reads fields from it yet, so it holds none.
 */
class PaintingTaskPreloadItem
