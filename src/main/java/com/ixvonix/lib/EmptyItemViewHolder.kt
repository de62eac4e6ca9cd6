package com.ixvonix.lib

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** The row an empty list shows; its button runs the list's action (e.g. start collecting). */
class EmptyItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    fun interface OnActionListener {
        fun onAction()
    }
}
