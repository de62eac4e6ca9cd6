/*
 * Suspend block that sets the fragment's showLoadingFlow value to true and ignores the scope it
 * receives.
 */
package com.norsalix.art.activity.fragment

import com.ixvonix.lib.fd0

class ShowLoadingCoroutine(private val fragment: PaintingTaskListFragment) : suspend (fd0) -> Unit {
    override suspend fun invoke(scope: fd0) {
        fragment.showLoadingFlow.value = true
    }
}
