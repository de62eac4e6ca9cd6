package com.ixvonix.lib

/** Told the key of the task list the user picked in the library. */
typealias TaskSelectedListener = (String) -> Unit
