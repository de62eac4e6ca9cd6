/*
 * Fits the library's painting-task list to the voting dialog. The base adapter is built as a plain
 * list with its indicator on, and with no footer or ad columns. Its clickListener is one fixed
 * forwarder that passes each item event on to taskClickListener. Because taskClickListener is read
 * when each event happens, a listener set or cleared later takes effect at once. While it is null,
 * the events are dropped.
 */
package com.ixvonix.lib

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Point
import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.norsalix.art.model.PaintingTaskBrief

/**
 * The voting dialog's list of the theme's tasks: the library's list, whose items tell the
 * dialog's task click listener (a tap, a long press's highlight and preview).
 */
class VotingTaskListAdapter(context: Context, fragment: LifecycleOwner) : PaintingTaskListAdapter(
    applicationContext = context,
    isGridMode = false,
    showIndicator = true,
    showFooter = false,
    adGridColumns = 0,
    fragment = fragment
) {
    /** The items' events, told to [taskClickListener] under its names. */
    private val itemCallbacks = object : TaskItemCallbacks {
        // Parameters pass through unchanged and only the event's name differs, so colorIndex and
        // brief reach onTaskClick as the item gave them.
        override fun onHintUsed(colorIndex: Int, brief: PaintingTaskBrief) {
            taskClickListener?.onTaskClick(colorIndex, brief)
        }

        override fun onColorSelected(id: Int, brief: PaintingTaskBrief) {
            taskClickListener?.onTaskSelected(id, brief)
        }

        override fun onTouchViews(intercept: Boolean, scrollView: View?, panelView: View?) {
            taskClickListener?.onLongPressHighlight(intercept, scrollView, panelView)
        }

        override fun onPaintingFinished(
            pixels: IntArray?, brief: PaintingTaskBrief, height: Int, shareReady: Boolean, bitmap: Bitmap?,
            includeSourcePath: Boolean
        ) {
            taskClickListener?.onShowPreview(pixels, brief, height, shareReady, bitmap, includeSourcePath)
        }

        override fun onZoom(scale: Float, density: Float) {
            taskClickListener?.onLongPressMove(scale, density)
        }

        override fun onBriefChanged(brief: PaintingTaskBrief, z: Boolean) {
            taskClickListener?.onTaskSaveChanged(brief, z)
        }

        // The start, undo and redo events map, in that order, to the long-press start, cancel and
        // end.
        override fun onStart() {
            taskClickListener?.onLongPressStart()
        }

        override fun onUndo() {
            taskClickListener?.onLongPressCancel()
        }

        override fun onRedo() {
            taskClickListener?.onLongPressEnd()
        }

        // These three events have no counterpart on taskClickListener and are ignored.
        override fun onReset() {}

        override fun onBriefSelected(brief: PaintingTaskBrief) {}

        override fun onPointPicked(brief: PaintingTaskBrief, light: Point) {}
    }

    /**
     * The getter reads the same val, so every read hands the base the one forwarder built with
     * this adapter.
     */
    override val clickListener: TaskItemCallbacks?
        get() = itemCallbacks

    /** The library's grid, whatever the two flags. */
    fun createLayoutManager(isGallery: Boolean, isSpecial: Boolean) = createLayoutManager(this)
}
