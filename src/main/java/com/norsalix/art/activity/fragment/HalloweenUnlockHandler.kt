/*
 * Handles the Halloween unlock flag. When the flag is true, it starts a job built from
 * HalloweenUnlockSource on the fragment and delivers the result to HalloweenUnlockObserver with
 * the activity. In every case it stores the flag on the task adapter.
 */
package com.norsalix.art.activity.fragment

import androidx.fragment.app.FragmentActivity
import com.ixvonix.lib.HalloweenUnlockSource
import com.ixvonix.lib.b70
import com.ixvonix.lib.e70
import com.ixvonix.lib.h9
import com.ixvonix.lib.l62
import com.ixvonix.lib.oi1
import com.ixvonix.lib.px3
import com.ixvonix.lib.ux3
import com.ixvonix.lib.w60

class HalloweenUnlockHandler(private val activity: FragmentActivity, private val fragment: PaintingTaskListFragment) :
    l62(1),
    oi1 {
    override fun invoke(o: Any?) {
        val isUnlockHalloween = o as Boolean
        if (isUnlockHalloween) {
            val unlockSource = HalloweenUnlockSource(fragment)
            val unlockObservable: e70 = w60(unlockSource).n0(ux3.c)
            val mainAndroidScheduler: px3 = h9.a()
            b70(unlockObservable, mainAndroidScheduler).f0(HalloweenUnlockObserver(activity))
        }

        // The flag is stored and the whole list redrawn for both true and false, so a false value
        // also clears the Halloween state on screen.
        fragment.mPaintingTaskAdapter.halloWeenUnLock = isUnlockHalloween
        fragment.mPaintingTaskAdapter.notifyDataSetChanged()
    }
}
