/*
 * Polls every second until the rewarded ad space is loaded, then returns true.
 */
package com.ixvonix.lib

import kotlinx.coroutines.delay

class WaitForLoadCoroutine(val owner: AdFlowManager) {
    suspend fun invokeSuspend(): Boolean {
        while (!owner.rewardedAdSpace.isLoaded()) {
            delay(1000L)
        }
        return true
    }
}
