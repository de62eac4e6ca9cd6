package com.ixvonix.lib

import androidx.fragment.app.FragmentActivity

/**
 * While the task list shows its loading state, the unlock location's ad is loaded unless one is
 * ready already, so that an unlock can show it at once.
 */
suspend fun showAdLocationUnlock(activity: FragmentActivity, fragment: PaintingTaskListFragment) {
    if (!fragment.isAdded || AdCache.hasReadyAd(activity, PaintingTaskListFragment.adLocationUnlockKeys)) {
        return
    }
    AdCache.runAdChain("unlock", activity, PaintingTaskListFragment.adLocationUnlockKeys)
}
