/*
 * Draws one day cell of an xmas check-in calendar and routes taps on it to a listener. The XML
 * attribute picks an entry of XmasCheckInDay.checkInDayList, whose month and day fix the cell, and
 * that day's reward type picks the layout. refresh compares the cell's date with today to derive
 * checked, today, upcoming and remedyable states. From these it sets the background, date text,
 * reward icons, counts, colours, check mark and a fresh click handler. setRewardIcon is shared by
 * the reward slots, and ImageViewBitmapTarget shows downloaded gathering icons after converting
 * them to their disabled form.
 */
package com.norsalix.art.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.ixvonix.lib.BitmapHelper
import com.ixvonix.lib.ContextHelper
import com.ixvonix.lib.DimensionHelper
import com.ixvonix.lib.StyleableAttrs
import com.ixvonix.lib.ViewImageLoader
import com.norsalix.art.model.CardEventInfo
import com.norsalix.art.model.XmasCheckInDay
import com.norsalix.art.paint.coloring.book.draw.puzzle.game.R
import com.safedk.android.analytics.brandsafety.DetectTouchUtils
import java.util.Calendar
import kotlin.math.roundToInt

class XmasCheckInDayView constructor(
    context: Context,
    attrs: AttributeSet?
): ConstraintLayout(
    context,
    attrs,
    0
) {
    companion object {
        const val DEFAULT_TYPE = 0
    }

    /**
     * Month and day of this cell, set once in init; refresh compares month against a 1-based
     * current month.
     */
    private var month = 0
    private var day = 0

    private var background: View
    private var dateText: AppCompatTextView
    private var icon: AppCompatImageView
    /**
     * icon2 and countText2 are nullable and used only through safe calls, so a layout without
     * these ids does not break refresh.
     */
    private var icon2: AppCompatImageView? = null
    private var remedyCountText: AppCompatTextView
    private var countText: AppCompatTextView
    private var countText2: AppCompatTextView?
    private var checkedIcon: AppCompatImageView

    /**
     * Receives taps on the cell; while null, taps are ignored.
     */
    var listener: XmasCheckInDayListener? = null

    init {
        val array = context.obtainStyledAttributes(
            attrs,
            StyleableAttrs.XmasCheckInDayView
        )
        try {
            // The attribute is an index into checkInDayList, defaulting to index 0.
            val index = array.getInteger(0, DEFAULT_TYPE)
            XmasCheckInDay.checkInDayList[index].let {
                month = it.month
                day = it.day
            }
        } finally {
            array.recycle()
        }
        // Reward type 3 selects the xmas layout; any other type, or getDay returning null, selects
        // the standard layout.
        val rewardType = XmasCheckInDay.getDay(day)?.rewardType
        val layoutId = when (rewardType) {
            3 -> R.layout.view_xmas_check_in_day_xmas
            else -> R.layout.view_xmas_check_in_day
        }
        LayoutInflater.from(context).inflate(layoutId, this, true)
        background = findViewById(R.id.iv_bg)
        dateText = findViewById(R.id.tv_date)
        icon = findViewById(R.id.iv_icon)
        icon2 = findViewById(R.id.iv_icon_2)
        remedyCountText = findViewById(R.id.tv_remedy_count)
        countText = findViewById(R.id.tv_count)
        countText2 = findViewById(R.id.tv_count_2)
        checkedIcon = findViewById(R.id.iv_checked)

        // Fills the cell once here; refresh can be called again later to re-evaluate the cell
        // against the current date.
        refresh()
    }

    fun refresh() {
        // Does nothing if getDay finds no entry for this day. The current date is read fresh on
        // each call.
        XmasCheckInDay.getDay(day)?.let { xmasCheckInDay ->
            val calendar = Calendar.getInstance()
            val curMonth = calendar.get(Calendar.MONTH) + 1
            val curDate = calendar.get(Calendar.DAY_OF_MONTH)
            val isChecked = xmasCheckInDay.isChecked
            val isToday = month == curMonth && day == curDate
            // isPass is true for today and later dates. With today 12.10, day 12.9 gives month <=
            // curMonth and day < curDate, so isPass is false, while 12.10 and 12.11 give true.
            val isPass = !(month <= curMonth && (month != curMonth || day < curDate))
            // Remedyable means an earlier date that is still unchecked. With today 12.10, an
            // unchecked 12.9 is remedyable, while 12.10, 12.11 or any checked day is not.
            val isRemedyable = !(month >= curMonth && (month != curMonth || day >= curDate)) && !isChecked
            val rewardType = xmasCheckInDay.rewardType
            val isLastTwoDay = xmasCheckInDay.isLastTwoDay
            // Today's background takes priority. Checked and remedyable days share the checked
            // look, and the last two days use their own pair of drawables.
            val bgResId = if (isToday) {
                R.drawable.img_xmas_check_in_today
            } else if (isChecked || isRemedyable) {
                if (isLastTwoDay) {
                    R.drawable.img_xmas_check_in_xmas_checked
                } else {
                    R.drawable.img_xmas_check_in_checked
                }
            } else {
                if (isLastTwoDay) {
                    R.drawable.img_xmas_check_in_xmas
                } else {
                    R.drawable.img_xmas_check_in_not_checked
                }
            }
            background.setBackgroundResource(bgResId)
            // Today shows no date; other days show month.day, so month 12 and day 24 give "12.24".
            dateText.text = if (isToday) {
                ""
            } else {
                "$month.$day"
            }
            dateText.setTextColor(if (isToday || (!isChecked && !isRemedyable)){
                Color.WHITE
            } else {
                Color.parseColor("#727272")
            })
            // For type 3, a checked day shows a single date image resized to 20dp square with a
            // 10dp top margin and hides the second icon. An unchecked day shows the hint and
            // ticket icons in the two icon slots.
            if (rewardType == 3) {//xmas reward
                if (isChecked) {
                    // The last entry of checkInDayList gets one date image, and the other of the
                    // last two days gets the other image.
                    icon.setImageResource(if (day == XmasCheckInDay.checkInDayList.last().day) {
                        R.drawable.img_xmas_check_in_12_25
                    } else {
                        R.drawable.img_xmas_check_in_12_24
                    })
                    // If the icon's params are not margin params, the resize is skipped.
                    val params = icon.layoutParams as? MarginLayoutParams
                    params?.let { iconParams ->
                        iconParams.width = DimensionHelper.dpToPx(20.0f).roundToInt()
                        iconParams.height = DimensionHelper.dpToPx(20.0f).roundToInt()
                        iconParams.setMargins(0, DimensionHelper.dpToPx(10.0f).roundToInt(), 0, 0)
                        icon.layoutParams = iconParams
                    }
                    icon2?.visibility = View.GONE
                } else {
                    setRewardIcon(icon, 0, isPass)
                    setRewardIcon(icon2, 2, isPass)
                }
                countText.text = context.getString(R.string.multiply_n, xmasCheckInDay.hintRewardCount)
                countText2?.text = context.getString(R.string.multiply_n, xmasCheckInDay.adTicketRewardCount)
            } else {
                if (isLastTwoDay && isChecked) {
                    icon.setImageResource(if (day == XmasCheckInDay.checkInDayList.last().day) {
                        R.drawable.img_xmas_check_in_12_25
                    } else {
                        R.drawable.img_xmas_check_in_12_24
                    })
                } else {
                    setRewardIcon(icon, rewardType, isPass)
                }
                // A remedyable day shows the remedy label in countText and moves the count into
                // remedyCountText.
                val rewardCount = xmasCheckInDay.getRewardCount(rewardType)
                countText.text = if (isRemedyable) {
                    context.getString(R.string.xmas_remedy)
                } else {
                    context.getString(R.string.multiply_n, rewardCount)
                }
                remedyCountText.visibility = if (isRemedyable) View.VISIBLE else View.GONE
                remedyCountText.text = context.getString(R.string.multiply_n, rewardCount)
            }

            // Type 3 colours both counts by state and hides them once the day is checked. For
            // remedyable days it also shrinks the counts and moves the icon by editing the
            // parent's constraints.
            if (rewardType == 3) {
                // xmas text color
                val textColor = if (isToday) {
                    Color.parseColor("#925B01")
                } else if (isChecked || isRemedyable) {
                    Color.parseColor("#979594")
                } else {
                    Color.parseColor("#0089F9")
                }
                countText.setTextColor(textColor)
                countText2?.setTextColor(textColor)
                countText.visibility = if (isChecked) View.GONE else View.VISIBLE
                countText2?.visibility = if (isChecked) View.GONE else View.VISIBLE
                remedyCountText.visibility = if (isRemedyable) View.VISIBLE else View.GONE
                if (isRemedyable) {
                    countText.textSize = 6.0f
                    countText2?.textSize = 6.0f
                    val parent = icon.parent as ConstraintLayout
                    val constraintSet = ConstraintSet()
                    constraintSet.c(parent)
                    constraintSet.g(R.id.iv_icon).d.x = 0.44f
                    constraintSet.a(parent)
                }
            } else {
                // A checked day among the last two hides its count. Otherwise the colour follows
                // the today, checked and last-two-day states.
                if (isLastTwoDay && isChecked) {
                    countText.visibility = View.GONE
                } else {
                    countText.setTextColor(
                        if (isToday){
                            Color.parseColor("#925B01")
                        } else if (isChecked){
                            Color.parseColor("#979594")
                        } else {
                            if (isLastTwoDay) {
                                Color.parseColor("#0089F9")
                            } else {
                                Color.parseColor("#925B01")
                            }
                        }
                    )
                }
            }
            // Resource 0 clears the mark when the day is neither checked nor remedyable.
            checkedIcon.setImageResource(if (isChecked) {
                R.drawable.img_xmas_checked
            } else if (isRemedyable) {
                R.drawable.img_xmas_remedy
            } else {
                0
            })
            checkedIcon.visibility = if (isChecked || isRemedyable) View.VISIBLE else View.GONE

            // Set anew on each refresh, using that call's states. Checked wins over today, and
            // today wins over remedyable; an unchecked future day ignores taps.
            setOnClickListener {
                if (isChecked) {
                    listener?.onDayClicked(xmasCheckInDay)
                } else if (isToday) {
                    listener?.onRewardClicked(xmasCheckInDay)
                } else if (isRemedyable) {
                    listener?.onRemedyClicked(xmasCheckInDay)
                }
            }
        }
    }

    /**
     * Picks the icon for reward type 0, 1 or 2, using the enabled image when isPass is true and
     * the disabled one for past dates. Other types leave the view unchanged, and a null view
     * returns at once.
     */
    fun setRewardIcon(iconView: AppCompatImageView?, rewardType: Int, isPass: Boolean) {
        iconView ?: return
        when (rewardType) {
            0-> {//hint
                iconView.setImageResource(if (isPass) {
                    R.drawable.img_xmas_hint_icon_enabled
                } else {
                    R.drawable.img_xmas_hint_icon_disabled
                })
            }
            1-> {//gathering
                // Image source from the active card event; if there is no active event or no icon,
                // the view is cleared.
                val icon = CardEventInfo.activateEvent?.topGatherPropsIcon
                if (icon != null) {
                    if (isPass) {
                        ViewImageLoader.loadImage(iconView, icon, null)
                    } else {
                        // For past dates, the image is loaded as a bitmap so ImageViewBitmapTarget
                        // can convert it. The load is skipped if ContextHelper reports the context
                        // invalid.
                        if (ContextHelper.isContextValid(context)) {
                            Glide.with(context).
                                asBitmap().
                                load(icon).
                                into(ImageViewBitmapTarget(iconView))
                        }
                    }
                } else {
                    iconView.setImageResource(0)
                }

            }
            2-> {//ticket
                iconView.setImageResource(if (isPass) {
                    R.drawable.img_xmas_ad_ticket_icon_enabled
                } else {
                    R.drawable.img_xmas_ad_ticket_icon_disabled
                })
            }
        }
    }

    override fun dispatchTouchEvent(me: MotionEvent?): Boolean {
        // Each event is passed to DetectTouchUtils with a fixed tag before normal dispatch, and
        // the normal result is returned unchanged.
        DetectTouchUtils.viewOnTouch("bolts", this, me)
        return super.dispatchTouchEvent(me)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (1 == 0) {
            setMeasuredDimension(0, 0)
            return
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    /**
     * Glide target that shows each loaded bitmap after passing it through
     * BitmapHelper.toDisabledBitmap.
     */
    class ImageViewBitmapTarget(private val view: AppCompatImageView) : CustomTarget<Bitmap>() {
        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            view.setImageBitmap(BitmapHelper.toDisabledBitmap(resource))
        }

        override fun onLoadCleared(placeholder: Drawable?) {

        }
    }

    /**
     * Callbacks for the three tap cases in refresh: a checked day, today when not yet checked, and
     * a remedyable past day.
     */
    interface XmasCheckInDayListener {
        fun onDayClicked(day: XmasCheckInDay)
        fun onRemedyClicked(day: XmasCheckInDay)
        fun onRewardClicked(day: XmasCheckInDay)
    }
}
