package com.norsalix.art.activity.fragment

import android.content.Context
import android.os.Bundle

/**
 * WatchAdUnlockDialog under the names that the daily screen uses: its callback is `callback`,
 * its factory `canShow` and `create`.
 */
class UnlockAdDialog : WatchAdUnlockDialog() {
    @JvmField
    var callback: UnlockDialog.Listener? = null

    override fun unlockCallback(): UnlockDialog.Listener? = callback ?: listener

    companion object Factory {
        @JvmStatic
        fun canShow(context: Context): Boolean = WatchAdUnlockDialog.shouldShow(context)

        @JvmStatic
        fun create(unlockType: String): UnlockAdDialog =
            UnlockAdDialog().apply { arguments = Bundle().apply { putString(WatchAdUnlockDialog.EXTRA_UNLOCK_TYPE, unlockType) } }
    }
}
