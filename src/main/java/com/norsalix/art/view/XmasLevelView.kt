/*
 * Shows one XmasLevel entry. The constructor inflates the layout and reads a level number from XML
 * attributes. Each update call looks up that level and fills the icon, title, HTML description,
 * progress bar, reward indicator and action button. Because the views are only refreshed inside
 * update, callers must call it again after progress or claim state changes. The listener gets the
 * claimable state and button taps, so it has to be set before update runs for those calls to reach
 * it.
 */
package com.norsalix.art.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.HtmlCompat
import com.ixvonix.lib.loadImage
import com.norsalix.art.model.CardEventInfo
import com.norsalix.art.model.XmasLevel
import com.norsalix.art.paint.coloring.book.draw.puzzle.game.R
import com.safedk.android.analytics.brandsafety.DetectTouchUtils

class XmasLevelView constructor(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs, 0) {

    /**
     * Set only from the layout attribute in init; there is no public setter.
     */
    var level: Int = DEFAULT_LEVEL
        private set

    var listener: XmasLevelListener? = null

    /**
     * The listener is still null here, so the update at the end of init draws the views but
     * notifies no one.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.view_xmas_level, this, true)
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.XmasLevelView)
        try {
            // Index 0 is the first attribute of the XmasLevelView styleable; without it the level
            // stays DEFAULT_LEVEL.
            level = typedArray.getInteger(0, DEFAULT_LEVEL)
        } finally {
            typedArray.recycle()
        }
        update()
    }

    fun update() {
        // When no level matches, update returns and leaves every view as it was.
        val xmasLevel = XmasLevel.getLevel(level) ?: return

        val claimed = xmasLevel.isClaimed
        // Capping keeps the bar and the text in range. For example, completeCount 12 with
        // targetCount 10 gives current 10, so claimable is true.
        val current = xmasLevel.completeCount.coerceAtMost(xmasLevel.targetCount)
        val claimable = xmasLevel.targetCount == current

        val rewardType = xmasLevel.levelRewardType
        val rewardCount = xmasLevel.levelRewardCount

        // This receives the claimable value, not isClaimed, even though the parameter is named
        // isClaimed.
        listener?.onClaimStateChanged(claimable)

        val ivIcon = findViewById<AppCompatImageView>(R.id.iv_icon)
        ivIcon.setImageResource(if (claimable) xmasLevel.levelIconEnableResId else xmasLevel.levelIconDisableResId)

        val tvTitle = findViewById<AppCompatTextView>(R.id.tv_title)
        tvTitle.text = context.getString(R.string.xmas_level, xmasLevel.level)

        // A target of 1 uses the description string with no format argument; larger targets pass
        // the count into the string.
        val descriptionText = if (xmasLevel.targetCount == 1) {
            resources.getString(xmasLevel.levelDescriptionResId)
        } else {
            resources.getString(xmasLevel.levelDescriptionResId, xmasLevel.targetCount)
        }

        val tvDescription = findViewById<AppCompatTextView>(R.id.tv_description)
        tvDescription.text = HtmlCompat.fromHtml(descriptionText, HtmlCompat.FROM_HTML_MODE_LEGACY)

        val progressBar = findViewById<ProgressBar>(R.id.progress_bar)
        progressBar.also {
            it.progress = current
            it.max = xmasLevel.targetCount
        }

        // Reward type 1 uses the card-event container and every other type uses the coupon
        // container; the count text below follows the same split.
        val progressIndicator = findViewById<ConstraintLayout>(
            if (rewardType == 1) {
                R.id.cl_progress_indicator_card_event_item
            } else {
                R.id.cl_progress_indicator_coupon
            }
        )

        // With zero progress the chosen indicator is hidden and no reward image is set.
        if (current > 0) {
            progressIndicator.visibility = View.VISIBLE

            val couponIconResId: Int? = when (rewardType) {
                0 -> R.drawable.img_xmas_level_list_item_progress_reward_hint
                1 -> {
                    // Type 1 loads the active event's icon straight into its own image view and
                    // yields null, so the coupon image is left alone. Types that are not listed
                    // also yield null.
                    CardEventInfo.activateEvent?.topGatherPropsIcon?.let { previewImage ->
                        progressIndicator
                                .findViewById<AppCompatImageView>(R.id.iv_reward_card_event_item)
                                .loadImage(previewImage, null)
                    }
                    null
                }
                2 -> R.drawable.img_xmas_level_list_item_progress_reward_ad_ticket
                5 -> R.drawable.img_xmas_level_list_item_progress_reward_week_coupon
                6 -> R.drawable.img_xmas_level_list_item_progress_reward_month_coupon
                7 -> R.drawable.img_xmas_level_list_item_progress_reward_year_coupon
                8 -> R.drawable.img_xmas_level_list_item_progress_reward_card_event_coupon
                else -> null
            }
            couponIconResId?.let {
                progressIndicator.findViewById<AppCompatImageView>(R.id.iv_reward_coupon)
                        .setImageResource(it)
            }

            // Place the reward indicator according to the current progress
            val layoutParams = progressIndicator.layoutParams as ConstraintLayout.LayoutParams
            // The progress fraction is written into E. For example, 3 of 10 gives 0.3.
            layoutParams.E = current.toFloat() / xmasLevel.targetCount
            progressIndicator.layoutParams = layoutParams
        } else {
            progressIndicator.visibility = View.GONE
        }

        val tvProgressIndicatorCount = findViewById<AppCompatTextView>(
            if (rewardType == 1) {
                R.id.tv_progress_indicator_count_card_event_item
            } else {
                R.id.tv_progress_indicator_count_coupon
            }
        )

        tvProgressIndicatorCount.text = rewardCount.toString()

        val tvProgress = findViewById<AppCompatTextView>(R.id.tv_progress)
        tvProgress.text = context.getString(R.string.parentheses_progress, current, xmasLevel.targetCount)

        val button = findViewById<AppCompatTextView>(R.id.tv_button)
        // findViewById gives null when the inflated layout has no tv_button; then no text,
        // background or click handler is set.
        if (button != null) {
            button.text = button.context.getString(
                if (claimed) {
                    R.string.xmas_finished
                } else if (claimable) {
                    R.string.xmas_receive
                } else {
                    R.string.label_go_key
                }
            )

            // Claimed is checked before claimable, so a level that is both shows the finished
            // state.
            button.setBackgroundResource(if (claimed) {
                R.drawable.img_xmas_level_list_item_button_finished
            } else if (claimable) {
                R.drawable.img_xmas_level_list_item_button_claim
            } else {
                R.drawable.img_xmas_level_list_item_button_go
            })

            // The handler captures claimed and claimable as they were during this update, so taps
            // act on that state until update runs again.
            button.setOnClickListener {
                if (claimed) {
                    return@setOnClickListener
                } else if (claimable) {
                    listener?.onLevelRewardClicked(xmasLevel)
                } else {
                    listener?.onLevelSelected(xmasLevel)
                }
            }
        }
    }

    /**
     * Every touch is passed to viewOnTouch first; normal dispatch still decides the returned
     * result.
     */
    override fun dispatchTouchEvent(me: MotionEvent): Boolean {
        DetectTouchUtils.viewOnTouch("bolts", this, me);
        return super.dispatchTouchEvent(me)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (1 == 0) {
            setMeasuredDimension(0, 0)
            return
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    interface XmasLevelListener {

        fun onClaimStateChanged(isClaimed: Boolean)

        fun onLevelRewardClicked(xmasLevel: XmasLevel)

        fun onLevelSelected(xmasLevel: XmasLevel)
    }

    companion object {
        const val DEFAULT_LEVEL = 0
    }
}
