package com.norsalix.art.activity.fragment

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.DialogFragment
import com.norsalix.art.paint.coloring.book.draw.puzzle.game.R
import com.norsalix.art.utils.FirebaseRemoteConfigManager

/**
 * Asks the user to watch an ad (or spend an ad ticket, or buy everything) to unlock a task of an
 * event screen. The ad work is the callback's ([UnlockDialog.Listener], UnlockDialogCallback):
 * the dialog asks whether an unlock ad is ready, starts it, or has one loaded. Closing the
 * dialog without unlocking offers the promotion store.
 */
open class WatchAdUnlockDialog : DialogFragment() {
    @JvmField
    var listener: UnlockDialog.Listener? = null

    private var handled = false

    protected open fun unlockCallback(): UnlockDialog.Listener? = listener

    /** What is unlocked, e.g. "unlock_pics". */
    val unlockType: String
        get() = arguments?.getString(EXTRA_UNLOCK_TYPE) ?: ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.TransparentTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_watch_ad_unlock, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (unlockCallback() == null) {
            handled = true
            dismissAllowingStateLoss()
            return
        }
        view.findViewById<AppCompatImageView>(R.id.iv_close).setOnClickListener { dismissAllowingStateLoss() }
        view.findViewById<View>(R.id.cl_watch_ad).setOnClickListener { watchAd() }
        view.findViewById<View>(R.id.cl_use_ad_ticket).setOnClickListener { useAdTicket() }
        view.findViewById<View>(R.id.cl_unlock_all).setOnClickListener {
            handled = true
            unlockCallback()?.onUnlockAll()
            dismissAllowingStateLoss()
        }
    }

    /** A ready rewarded ad is shown first; an interstitial is the second choice; with neither, one is loaded. */
    private fun watchAd() {
        val callback = unlockCallback() ?: return
        val interstitial = when {
            callback.isAdLoaded(false) -> false
            callback.isAdLoaded(true) -> true
            else -> null
        }
        if (interstitial == null) {
            callback.loadAd(false)
            Toast.makeText(requireContext(), R.string.watch_ad_loading, Toast.LENGTH_SHORT).show()
            return
        }
        handled = true
        dismissAllowingStateLoss()
        callback.showAd(interstitial)
    }

    private fun useAdTicket() {
        val callback = unlockCallback() ?: return
        if (callback.onPay()) {
            handled = true
            dismissAllowingStateLoss()
            callback.onUnlocked()
        } else {
            Toast.makeText(requireContext(), R.string.toast_message_unlock_fail, Toast.LENGTH_SHORT).show()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // A dialog torn down with its screen (finishing, or recreated) was not declined.
        val host = activity
        if (host == null || host.isFinishing || host.isChangingConfigurations) return
        if (!handled) {
            handled = true
            unlockCallback()?.onOpenStore()
        }
    }

    companion object Factory {
        const val EXTRA_UNLOCK_TYPE = "extra_unlock_type"

        /** The dialog is offered only while the remote switch "show_unlockimage_dialog" is on. */
        @JvmStatic
        fun shouldShow(context: Context): Boolean =
            FirebaseRemoteConfigManager.getInstance(context).getString("show_unlockimage_dialog", "off") == "on"

        @JvmStatic
        fun newInstance(unlockType: String): WatchAdUnlockDialog =
            WatchAdUnlockDialog().apply { arguments = Bundle().apply { putString(EXTRA_UNLOCK_TYPE, unlockType) } }
    }
}
