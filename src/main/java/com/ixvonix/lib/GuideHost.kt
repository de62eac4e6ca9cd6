package com.ixvonix.lib

import kotlinx.coroutines.flow.StateFlow

/** A screen that shows guides over its lists; a list holds back its own tips while one shows. */
interface GuideHost {
    val isGuideShowing: StateFlow<Boolean>
}
