package com.ixvonix.lib

import com.norsalix.art.activity.PaintingTaskActivity

/** The painting screen's controller (ActivityDependencyProvider kind 3), made for the screen it serves. */
class PaintingTaskController(@JvmField val activity: PaintingTaskActivity)
