/*
 * Collector that ignores the emitted Boolean and runs PaintingTaskListFragment.checkResume for the
 * fragment, but only when gd0.f returns true for its scope.
 */
package com.norsalix.art.activity.fragment

import com.ixvonix.lib.fd0
import com.ixvonix.lib.gd0
import com.ixvonix.lib.hf1

class ResumeCheckEmitterB<T: Boolean>(val scope: fd0, private val fragment: PaintingTaskListFragment) :
    hf1<T> {
    override suspend fun emit(value: T) {
        if (gd0.f(scope)) {
            PaintingTaskListFragment.checkResume(fragment)
        }
    }
}
