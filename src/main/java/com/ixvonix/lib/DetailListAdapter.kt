/*
 * Runs one list adapter in two modes. For an Achievement it lists target counts, filled in at
 * attach time, and draws each one as reached or pending. For a CrashListActivity it shows plain
 * strings and sets an item click listener.
 */
package com.ixvonix.lib

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.norsalix.art.activity.CrashListActivity
import com.norsalix.art.model.Achievement
import com.norsalix.art.paint.coloring.book.draw.puzzle.game.R

// Mode 0 lists the targets of an achievement, mode 1 the entries of the crash list
class DetailListAdapter private constructor(private val mode: Int, private val host: Any, res: Int) : BaseQuickAdapter<Any, BaseViewHolder>(res, null) {

    /**
     * host must be an Achievement in mode 0 and a CrashListActivity in mode 1; convert and
     * onAttachedToRecyclerView cast it by mode.
     */
    constructor(type: Achievement) : this(0, type, R.layout.item_achievement_detail_layout)

    /**
     * Uses the platform's one-line list item, whose text1 view convert fills.
     */
    constructor(value: CrashListActivity) : this(1, value, android.R.layout.simple_list_item_1)

    override fun convert(helper: BaseViewHolder, item: Any) {
        when (mode) {
            0 -> {
                // In mode 0 each item is a target count; a target equal to Int.MAX_VALUE stands
                // for a level that is not yet available.
                val target = (item as Number).toInt()
                val bean = host as Achievement
                helper.setText(R.id.tv_target_count, if (bean.canShowTargetCount()) target.toString() else "")
                val completedCount = bean.getCompletedCount()
                // The count is enabled once completedCount reaches the target, so 5 of 5 enables
                // it and 4 of 5 does not.
                helper.getView<View>(R.id.tv_target_count).isEnabled = completedCount >= target
                if (completedCount < target) {
                    val imageView = helper.getView<ImageView>(R.id.iv_icon)
                    if (target != Int.MAX_VALUE) {
                        val context = imageView.context
                        imageView.setImageBitmap(bean.getBadgeBitmap(context, Int.MAX_VALUE))
                    } else {
                        imageView.setImageResource(R.drawable.img_honor_map_coming_soon)
                    }
                    helper.setTextColor(R.id.tv_progress, Color.parseColor("#878787"))
                    // Pending targets show grey progress such as 3/5, or the coming soon text for
                    // the Int.MAX_VALUE level.
                    helper.setText(R.id.tv_progress, if (target != Int.MAX_VALUE) "$completedCount/$target" else context.getString(R.string.coming_soon))
                } else {
                    helper.getView<ImageView>(R.id.iv_icon).setImageResource(bean.getBadgeResId())
                    helper.setTextColor(R.id.tv_progress, Color.BLACK)
                    // Reached targets show the completion date looked up by adapter position, or
                    // blank text when the date is blank.
                    val date = bean.getCompletedDateStr(helper.bindingAdapterPosition)
                    if (!date.isBlank()) {
                        helper.setText(R.id.tv_progress, date)
                    } else {
                        helper.setText(R.id.tv_progress, "")
                    }
                }
            }

            else -> {
                val className = item as String
                helper.setText(android.R.id.text1, className)
            }
        }
    }

    /**
     * Items are set here rather than at construction. Mode 0 loads the target list from the
     * achievement, and mode 1 sets no list and only registers the click listener.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        when (mode) {
            0 -> {
                super.onAttachedToRecyclerView(recyclerView)
                val badge = host as Achievement
                setList(badge.getTargetAmount())
            }

            else -> {
                super.onAttachedToRecyclerView(recyclerView)
                setOnItemClickListener(com.facebook.login.n(23, this, host as CrashListActivity))
            }
        }
    }
}
