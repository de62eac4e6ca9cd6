package com.ixvonix.lib

import com.norsalix.art.activity.PaintingTaskActivity

/** The painting screen's helper (ActivityDependencyProvider kind 2), made for the screen it serves. */
class PaintingTaskHelper(@JvmField val activity: PaintingTaskActivity)
