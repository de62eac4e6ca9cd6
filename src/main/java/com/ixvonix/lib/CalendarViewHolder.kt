/*
 * Holds the views of one calendar item in a list of painting tasks, on top of the shared
 * PaintingTaskViewHolder. Some views are found by their generated R ids. Others are found by name
 * through AdHelper.getResourceId, so the layout does not need to declare them at compile time. The
 * init block adjusts the preview card's margins once, when the holder is created. After that the
 * holder keeps only view references and binds nothing itself.
 */
package com.ixvonix.lib

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.fragment.app.FragmentActivity
import com.norsalix.art.paint.coloring.book.draw.puzzle.game.R

class CalendarViewHolder(
    context: FragmentActivity,
    view: View,
    callbacks: TaskItemCallbacks,
) : PaintingTaskViewHolder(view, callbacks, 0) {
    val tvDate: AppCompatTextView? = view.findViewById(R.id.tv_date)
    val tvMonth: AppCompatTextView? = view.findViewById(R.id.tv_month)
    val tvMotto: AppCompatTextView? =
        view.findViewById(AdHelper.getResourceId(view.context.resources, "tv_motto", "id", view.context.packageName))
    val ivPlay: AppCompatImageView? =
        view.findViewById(AdHelper.getResourceId(view.context.resources, "iv_play", "id", view.context.packageName))
    var ivCalendar: AppCompatImageView? = null

    init {
        view.findViewById<CardView>(R.id.card_preview_container)?.apply {
            // The cast assumes the card sits in a parent whose layout params carry margins;
            // otherwise it throws ClassCastException.
            val params = layoutParams as ViewGroup.MarginLayoutParams
            val margin = MathUtils.roundToInt(DimenUtils.dpToPx(4f))
            params.setMargins(margin, margin, margin, margin)
            // Assigning layoutParams back makes the view request a new layout, so the changed
            // margins take effect.
            layoutParams = params
        }

        // 布局里可能没有 iv_calendar，此时 ivCalendar 保持为 null
        val resId = AdHelper.getResourceId(view.context.resources, "iv_calendar", "id", view.context.packageName)
        // A lookup that finds no id returns 0, and findViewById is only called with a real id.
        if (resId != 0) {
            ivCalendar = view.findViewById(resId)
        }
    }

    override fun bind(state: Int) {}
}
