package com.norsalix.art.activity.fragment

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.ixvonix.lib.Closer

/**
 * How the list and unlock screens open the diamond store dialog
 * ([com.ixvonix.lib.PromotionStoreDialog]): its "extra_from" argument names the screen's reason
 * ("purchase", "module"), which the dialog logs when it opens.
 */
class PromotionStoreDialog private constructor() {
    companion object Factory {
        private const val TAG = "promotion_store_dialog"

        /** True while the activity is alive and no store dialog is showing in it yet. */
        @JvmStatic
        fun canShow(activity: FragmentActivity): Boolean {
            if (!Closer.isContextValid(activity)) return false
            val manager = activity.supportFragmentManager
            return !manager.isStateSaved && manager.findFragmentByTag(TAG) == null
        }

        @JvmStatic
        fun shouldShow(activity: FragmentActivity): Boolean = canShow(activity)

        @JvmStatic
        fun create(from: String): com.ixvonix.lib.PromotionStoreDialog {
            val dialog = com.ixvonix.lib.PromotionStoreDialog()
            dialog.arguments = Bundle().apply { putString("extra_from", from) }
            return dialog
        }

        @JvmStatic
        fun newInstance(from: String): com.ixvonix.lib.PromotionStoreDialog = create(from)
    }
}
