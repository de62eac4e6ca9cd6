package com.ixvonix.lib

/** The list pages' name for a load's state (SUCCESS, ERROR, LOADING). */
typealias LoadStatus = LoadState
