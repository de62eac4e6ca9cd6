package com.norsalix.art.activity.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.DialogFragment
import com.bumptech.glide.Glide
import com.ixvonix.lib.AdCallback
import com.norsalix.art.ad.AdManager
import com.norsalix.art.paint.coloring.book.draw.puzzle.game.R

/**
 * A reward of the check-in screen, by type: 0 five hints (7 days checked in), 1 ten hints (15
 * days), 2 the weekly pass offer, 3 one hint, 4 one picture, 5 one picture and three hints (a
 * day's reward; a picture's preview shows when one was found). Claiming tells the listener
 * onRewardGranted(false); a day's hints may be doubled by a rewarded video (onRewardGranted(true)
 * once it rewards); a picture's "color it" tells onRewardCancelled, which opens it to paint.
 * It is left only through one of its buttons, so a reward is never lost.
 */
class CheckInRewardDialog : DialogFragment() {
    @JvmField
    var rewardListener: CheckInRewardDialogListener? = null

    interface CheckInRewardDialogListener {
        fun onRewardGranted(isGranted: Boolean)
        fun onRewardCancelled()
    }

    val type: Int
        get() = arguments?.getInt(EXTRA_TYPE) ?: 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.TransparentTheme)
        isCancelable = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_get_check_in_gift_layout, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val type = type
        view.findViewById<TextView>(R.id.tv_title).setText(TITLES[type])
        view.findViewById<TextView>(R.id.tv_subtitle).setText(SUBTITLES[type])
        val hasPicture = type == 4 || type == 5
        val preview = view.findViewById<AppCompatImageView>(R.id.iv_preview)
        val previewUrl = arguments?.getString(EXTRA_PREVIEW)
        if (hasPicture && previewUrl != null) {
            Glide.with(preview).load(previewUrl).into(preview)
        } else {
            preview.visibility = View.GONE
        }
        view.findViewById<TextView>(R.id.tv_claim).apply {
            setText(if (type == 2) R.string.check_in_reward_activate else R.string.achievement_return_day_claim)
            setOnClickListener {
                dismissAllowingStateLoss()
                rewardListener?.onRewardGranted(false)
            }
        }
        view.findViewById<View>(R.id.cl_double_reward).apply {
            visibility = if (type == 3 || type == 5) View.VISIBLE else View.GONE
            setOnClickListener { doubleReward() }
        }
        view.findViewById<View>(R.id.tv_color_it).apply {
            visibility = if (hasPicture && previewUrl != null) View.VISIBLE else View.GONE
            setOnClickListener {
                dismissAllowingStateLoss()
                rewardListener?.onRewardCancelled()
            }
        }
    }

    /**
     * Shows the rewarded video; its reward closes the dialog and grants the doubled reward. A video
     * that fails or is closed unrewarded leaves the dialog up, its claim still granting the reward.
     */
    private fun doubleReward() {
        val activity = activity ?: return
        val listener = rewardListener
        AdManager.showRewardedAd(activity, "checkin", null, object : AdCallback() {
            override fun onUserEarnedReward(amount: Int, type: String) {
                if (isAdded) dismissAllowingStateLoss()
                listener?.onRewardGranted(true)
            }
        })
    }

    companion object CheckInRewardDialogFactory {
        const val EXTRA_TYPE = "extra_type"
        const val EXTRA_PREVIEW = "extra_preview"

        private val TITLES = intArrayOf(
            R.string.check_in_reward_7_days_title, R.string.check_in_reward_15_days_title,
            R.string.check_in_reward_25_days_title, R.string.check_in_reward_1_hint,
            R.string.check_in_reward_1_pic, R.string.check_in_reward_1_pic_3_hint
        )
        private val SUBTITLES = intArrayOf(
            R.string.check_in_reward_7_days_subtitle, R.string.check_in_reward_15_days_subtitle,
            R.string.check_in_reward_25_days_subtitle, R.string.check_in_reward_subtitle,
            R.string.check_in_reward_pic_description, R.string.check_in_reward_pic_description
        )

        @JvmStatic
        fun newInstance(type: Int, preview: String?): CheckInRewardDialog =
            CheckInRewardDialog().apply {
                arguments = Bundle().apply {
                    putInt(EXTRA_TYPE, type)
                    putString(EXTRA_PREVIEW, preview)
                }
            }
    }
}
