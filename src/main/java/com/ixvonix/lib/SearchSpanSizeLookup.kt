package com.ixvonix.lib

import androidx.recyclerview.widget.GridLayoutManager

/**
 * The search page's grid of two columns: task cards (view types 7 to 10) take one column, titles
 * and word rows the whole width.
 */
class SearchSpanSizeLookup(private val adapter: SearchResultAdapter) : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int =
        if (adapter.getItemViewType(position) in 7..10) 1 else 2
}
