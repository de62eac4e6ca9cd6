/*
 * Builds one fixed reward row. Its type, 0 to 3, is read from the first SpdItemView styleable
 * attribute and selects the image, label, hint count and coin amount. Type 0 is the
 * mystery-picture row with a progress counter; types 1 to 3 grant 1, 5 or 15 hints. Clicks go to
 * an SpdItemClickListener built with this view and those amounts. refreshButton reads
 * SpdEventManager counters to enable or disable the button, so callers must call it for the state
 * to reflect them.
 */
package com.norsalix.art.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.ixvonix.lib.SpdEventManager
import com.ixvonix.lib.SpdItemClickListener
import com.norsalix.art.R.styleable
import com.norsalix.art.paint.coloring.book.draw.puzzle.game.R
import com.safedk.android.analytics.brandsafety.DetectTouchUtils

class SpdItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    lateinit var buttonView: AppCompatTextView
    lateinit var colorCountView: AppCompatTextView

    /**
     * -1 only until init reads the attribute. Changing it later does not rebuild the texts, images
     * or click listener.
     */
    var type: Int = -1

    var listener: SpdItemListener? = null

    init {
        val typedArray = context.obtainStyledAttributes(attrs, styleable.SpdItemView)
        try {
            // Index 0 of the SpdItemView styleable; a missing attribute or null attrs gives
            // INITIAL_TYPE. recycle() runs in finally even if the read throws.
            type = typedArray.getInteger(0, INITIAL_TYPE)
        } finally {
            typedArray.recycle()
        }

        LayoutInflater.from(context).inflate(R.layout.layout_spd_item, this, true)
        val imageView = findViewById<AppCompatImageView>(R.id.iv_image)
        val nameView = findViewById<AppCompatTextView>(R.id.tv_name)
        val coinCountView = findViewById<AppCompatTextView>(R.id.tv_coin_count)
        buttonView = findViewById(R.id.tv_button)
        colorCountView = findViewById(R.id.tv_color_count)

        // An unknown type maps to resource 0, which leaves the image empty.
        val imageResId = when (type) {
            0 -> R.drawable.img_spd_event_mystery
            1 -> R.drawable.img_spd_event_1hint
            2 -> R.drawable.img_spd_event_5hint
            3 -> R.drawable.img_spd_event_15hint
            else -> 0
        }
        imageView.setImageResource(imageResId)

        val hintCount = when (type) {
            0 -> 0
            1 -> 1
            2 -> 5
            3 -> 15
            else -> 0
        }
        // For example, type 2 passes "5" and the quantity-5 form of the hint plural into
        // string_space_string.
        if (type == 0) {
            nameView.setText(context.getString(R.string.spd_event_item_mystery_pic))
        } else {
            nameView.setText(context.resources.getString(R.string.string_space_string, hintCount.toString(), context.resources.getQuantityString(R.plurals.hint, hintCount, hintCount)))
        }

        val rewardCount = when (type) {
            0 -> 500
            1 -> 1000
            2 -> 2000
            3 -> 5000
            else -> 0
        }
        coinCountView.setText(context.getString(R.string.sign_in_dialog_reward_count, rewardCount))

        buttonView.setText(
            if (type == 0) {
                context.getString(R.string.spd_event_item_color)
            } else {
                context.getString(R.string.spd_event_item_redeem)
            }
        )
        // The listener keeps the coin and hint amounts fixed at construction time.
        buttonView.setOnClickListener(SpdItemClickListener(this, rewardCount, hintCount))

        // Only the mystery row shows the progress counter.
        colorCountView.setVisibility(if (type == 0) View.VISIBLE else View.GONE)
    }

    fun refreshButton() {
        // The button is enabled while the counter is below its limit. For type 0, mysteryPicCount
        // 2 enables it and 3 disables it. Types 1 to 3 are enabled only while their count is 0,
        // and unknown types are disabled.
        buttonView.setEnabled(when (type) {
            0 -> {
                // The progress text is refreshed only for type 0, as part of computing the enabled
                // state.
                colorCountView.setText(context.getString(R.string.parentheses_progress, SpdEventManager.Companion.getInstance().mysteryPicCount, 3))
                SpdEventManager.Companion.getInstance().mysteryPicCount < 3
            }
            1 -> SpdEventManager.Companion.getInstance().oneHintCount < 1
            2 -> SpdEventManager.Companion.getInstance().fiveHintCount < 1
            3 -> SpdEventManager.Companion.getInstance().fifteenHintCount < 1
            else -> false
        })
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Each touch event is passed to the same touch helper before normal dispatch.
        DetectTouchUtils.viewOnTouch("bolts", this, ev)
        return super.dispatchTouchEvent(ev)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (1 == 0) {
            setMeasuredDimension(0, 0)
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }

    companion object {
        const val INITIAL_TYPE = 0
    }

    /**
     * Callbacks a host implements: onSpend takes a type and count, and onRedeem takes a type with
     * coin and hint amounts.
     */
    interface SpdItemListener {
        fun onSpend(type: Int, count: Int)
        fun onRedeem(type: Int, coinCount: Int, hintCount: Int)
    }
}
