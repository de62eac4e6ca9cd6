package com.ixvonix.lib

import androidx.transition.Transition
import androidx.transition.TransitionSet

/** Adds transitions to a set in order. */
object TransitionSetHelper {
    @JvmStatic
    fun addAll(set: TransitionSet, transitions: List<Transition>) {
        for (transition in transitions) {
            set.addTransition(transition)
        }
    }
}
