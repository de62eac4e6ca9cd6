package com.ixvonix.lib

/** Told the key of the task list the library's pager has switched to. */
typealias PageChangedListener = (String) -> Unit
