package com.ixvonix.lib

/** The library pages' name for a task row's holder. */
typealias TaskViewHolder = PaintingTaskViewHolder
