package com.ixvonix.lib

import android.content.Context
import android.view.View

/**
 * The view of a pager's page indicator; the layout binder gives it its style. No pager is attached
 * to it in the app, so it has no items to draw.
 */
class PagerIndicatorView(context: Context) : View(context) {
    var style: IndicatorStyle? = null
        private set

    fun setStyle(style: IndicatorStyle) {
        this.style = style
        invalidate()
    }
}
