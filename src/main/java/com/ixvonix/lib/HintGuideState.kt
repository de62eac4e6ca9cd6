package com.ixvonix.lib

/** Whether the list's long-press hint guide has been shown in this activity (its lists share it). */
class HintGuideState {
    var hintShown: Boolean = false
}
