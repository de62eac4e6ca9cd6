/*
 * Reacts to app bar scrolling for the screen picked by kind. Kind 0 compares each offset with the
 * one last stored on the AppState to drive the guide, banner auto-scroll and tab margin, then
 * stores it. Other kinds restart the task detail preview once it leaves the screen.
 */
package com.ixvonix.lib

import android.graphics.Rect
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs

// [kind] 0 handles the offset for an [AppState] fragment, any other kind for a [TaskDetailDialogFragment].
class AppBarOffsetListener2(
    val fragment: Fragment,
    val host: Any,
    val kind: Int,
) : OffsetChangedListener {

    override fun onOffsetChanged(layout: AppBarLayout, offset: Int) {
        when (kind) {
            0 -> {
                val state = fragment as AppState
                if (state.verticalOffset != offset) {
                    state.hidePlayingTimeGuide()
                }
                state.updateScrollToTopVisibility()
                // Offsets run from 0 when expanded down to minus totalScrollRange; with a range of
                // 300, an offset of -300 counts as collapsed and -120 does not.
                val atCollapsed = abs(offset) >= state.appBarLayout.totalScrollRange
                // Only a change of collapsed state updates the banner, so repeated offsets in the
                // same state do not call it again.
                if (state.isStopped != atCollapsed) {
                    state.isStopped = atCollapsed
                    state.updateBannerAutoScroll()
                }
                if (state.verticalOffset != offset && !BuildFlags.fixedTabMargin) {
                    val activity = host as FragmentActivity
                    val tabs = state.tabLayout
                    val lp = tabs.layoutParams as ViewGroup.MarginLayoutParams
                    if (atCollapsed) {
                        val statusHeight = DimenUtils.getStatusBarHeight(activity)
                        // The margin is only raised to the status bar height here, never lowered,
                        // and reassigning layoutParams makes the change take effect.
                        if (lp.topMargin < statusHeight) lp.topMargin = statusHeight
                        tabs.layoutParams = lp
                    } else {
                        lp.topMargin = activity.resources.getDimensionPixelSize(TabLayoutDimens.library_tab_layout_margin_top)
                        tabs.layoutParams = lp
                    }
                }
                // Stored last so every comparison above sees the previous offset.
                state.verticalOffset = offset
            }
            else -> {
                val td = fragment as TaskDetailDialogFragment
                val visible = td.ivPreviewAnimation.getGlobalVisibleRect(Rect())
                if (td.previewPlaying && !visible) {
                    td.resetPreview()
                    td.loadAnimation(host as String)
                }
            }
        }
    }
}
