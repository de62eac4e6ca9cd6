/*
 * Base item decoration whose onDraw computes a band from a header row down to the last attached
 * child, spanning the display width. The band lives in one reused Rect, built from the decorated
 * bounds of the header and last children. It is computed only when a header position is set, items
 * follow the header, and the last visible position is not above it.
 */
package com.ixvonix.lib

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

abstract class SpanEdgeDecoration : RecyclerView.ItemDecoration() {
    /**
     * Reused on every frame and reset with setEmpty before each computation.
     */
    private val decorationBounds = Rect()

    // Adapter position of the header row; a negative value means there is no header
    private val headerPosition: Int = -1

    final override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)
        // Requires more than one item counted from the header: with the header at 2, an itemCount
        // of 3 gives 1 and skips, while 4 gives 2 and continues.
        if (headerPosition >= 0
            && (parent.adapter?.itemCount ?: 0) - headerPosition > 1
        ) {
            val lastVisibleItemPosition = when (parent.layoutManager) {
                is androidx.recyclerview.widget.GridLayoutManager -> {
                    (parent.layoutManager as GridLayoutManager).findLastVisibleItemPosition()
                }
                is StaggeredGridLayoutManager -> {
                    val spans = (parent.layoutManager as StaggeredGridLayoutManager).spanCount
                    val lastVisibleItemPositions =
                        IntArray(spans)
                    (parent.layoutManager as StaggeredGridLayoutManager)
                        .findLastVisibleItemPositions(
                            lastVisibleItemPositions
                        )

                    // Staggered grids use the first span's last visible position; zero spans give
                    // null, which becomes -1 below.
                    if (spans > 0) lastVisibleItemPositions[0] else null
                } else -> {
                    -1
                }
            } ?: -1
            if (lastVisibleItemPosition < headerPosition) {
                return
            }
            decorationBounds.setEmpty()
            // The right edge is the display width rather than the RecyclerView's width, and left
            // stays 0.
            decorationBounds.right = parent.resources.displayMetrics.widthPixels

            // find header
            for (i in 0 until parent.childCount) {
                val childView = parent.getChildAt(i)
                // If the header child is not attached, top stays 0 from setEmpty; the last child
                // always sets bottom.
                if (parent.getChildAdapterPosition(childView) == headerPosition) {
                    val childBounds = Rect()
                    parent.getDecoratedBoundsWithMargins(childView, childBounds)
                    decorationBounds.top = childBounds.top
                }
                if (i == parent.childCount - 1) {
                    val childBounds = Rect()
                    parent.getDecoratedBoundsWithMargins(childView, childBounds)
                    decorationBounds.bottom = childBounds.bottom
                }
            }
            if (decorationBounds.width() > 0 && decorationBounds.height() > 0) {
                val path: Path? = null
                val paint: Paint? = null
                c.drawPath(path!!, paint!!)
            }
        }
    }
}
