package com.norsalix.art.activity.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.DialogFragment
import com.norsalix.art.paint.coloring.book.draw.puzzle.game.R

/**
 * Offers the ways to unlock a locked task of the library: watch a rewarded ad, pay (an ad ticket
 * when tickets are enabled, diamonds otherwise), or buy everything on the promotion page. The
 * dialog only drives the choice; [listener] does the work (PromotionDialogListener in the
 * library list).
 */
class UnlockDialog : DialogFragment() {
    /** The screen's side of an unlock dialog (PromotionDialogListener in the library list, UnlockDialogCallback on the event screens). */
    interface Listener {
        /** The reward-loading dialog's controllers have no store to open. */
        fun onOpenStore() {}
        fun isAdLoaded(isAdTicket: Boolean): Boolean
        fun loadAd(isAdTicket: Boolean)
        fun onUnlockAll()
        fun showAd(isAdTicket: Boolean)
        fun onPay(): Boolean
        fun onUnlocked()
        fun onAlreadyUnlocked()
    }

    var listener: Listener? = null

    private val useAdTicket: Boolean
        get() = arguments?.getBoolean(EXTRA_USE_AD_TICKET) ?: false

    private val diamondPrice: Int
        get() = arguments?.getInt(EXTRA_DIAMOND_PRICE) ?: 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.TransparentTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_unlock, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A dialog restored without its listener has nobody to unlock for.
        if (listener == null) {
            dismissAllowingStateLoss()
            return
        }
        view.findViewById<AppCompatImageView>(R.id.iv_close).setOnClickListener { dismissAllowingStateLoss() }
        view.findViewById<View>(R.id.cl_watch_ad).setOnClickListener { watchAd() }
        view.findViewById<View>(R.id.cl_use_diamond).setOnClickListener { pay() }
        view.findViewById<View>(R.id.cl_unlock_all).setOnClickListener {
            listener?.onUnlockAll()
            dismissAllowingStateLoss()
        }
        view.findViewById<AppCompatTextView>(R.id.tv_use_diamond).text =
            if (useAdTicket) getString(R.string.use_ad_ticket)
            else getString(R.string.watch_ad_to_unlock_dialog_button_diamond_count, diamondPrice)
    }

    override fun onStart() {
        super.onStart()
        // The ad starts loading as soon as the choice is offered.
        listener?.let { if (!it.isAdLoaded(false)) it.loadAd(false) }
    }

    private fun watchAd() {
        val l = listener ?: return
        if (l.isAdLoaded(false)) {
            l.showAd(false)
            dismissAllowingStateLoss()
        } else {
            l.loadAd(false)
            Toast.makeText(requireContext(), R.string.watch_ad_loading, Toast.LENGTH_SHORT).show()
        }
    }

    private fun pay() {
        val l = listener ?: return
        if (l.onPay()) {
            l.onUnlocked()
            dismissAllowingStateLoss()
        } else {
            // Not enough to pay: the store is where more can be had.
            Toast.makeText(requireContext(), R.string.diamond_insufficient, Toast.LENGTH_SHORT).show()
            l.onOpenStore()
        }
    }

    companion object {
        const val EXTRA_USE_AD_TICKET = "extra_use_ad_ticket"
        const val EXTRA_DIAMOND_PRICE = "extra_diamond_price"

        @JvmStatic
        fun newInstance(useAdTicket: Boolean, diamondPrice: Int, listener: Listener): UnlockDialog {
            val dialog = UnlockDialog()
            dialog.arguments = Bundle().apply {
                putBoolean(EXTRA_USE_AD_TICKET, useAdTicket)
                putInt(EXTRA_DIAMOND_PRICE, diamondPrice)
            }
            dialog.listener = listener
            return dialog
        }
    }
}
