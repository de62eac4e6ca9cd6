/*
 * Builds a festival's task list on TaskListAdapter with fixed display flags. Its listener property
 * also becomes the adapter's inherited callback, so item events arrive through TaskItemCallbacks.
 * OnTaskClickListener then forwards each of those callbacks, unchanged, to a festival-named
 * method.
 */
package com.ixvonix.lib

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Point
import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.norsalix.art.model.PaintingTaskBrief

/**
 * A festival's task list: the library's task list, whose items' events go to [taskClickListener].
 */
open class TaskBriefAdapter(context: Context, fragment: LifecycleOwner) : TaskListAdapter(
    context, false, true, true, false, true, 0, false, 0, fragment
) {
    /**
     * Setting the listener, including to null, also replaces the adapter's callback, so items
     * report to whatever was set last.
     */
    var taskClickListener: OnTaskClickListener? = null
        set(value) {
            field = value
            callback = value
        }

    /** The layout the library's lists have; [reverse] and [isHorizontal] change nothing here. */
    fun createLayoutManager(adapter: TaskListAdapter, reverse: Boolean, isHorizontal: Boolean) =
        createLayoutManager(adapter)

    /**
     * The item events under a festival's names: a tap ([onTaskClicked]), a jigsaw's tap
     * ([onTaskAction]), a long press's preview, highlight, move, selection and its end.
     */
    interface OnTaskClickListener : TaskItemCallbacks {
        fun onTaskClicked(position: Int, task: PaintingTaskBrief)
        fun onTaskAction(position: Int, task: PaintingTaskBrief)
        fun showTaskPreview(
            points: IntArray, brief: PaintingTaskBrief, dbStatus: Int, hasCoverImage: Boolean,
            previewImage: Bitmap, isNetworkPreview: Boolean
        )
        fun onSelectionEnd()
        fun onDragMove(x: Float, y: Float)
        fun onTaskSelected(task: PaintingTaskBrief, selected: Boolean)
        fun onCancelSelection()
        fun onLongClickCancel()
        fun highlightTaskArea(isHighlight: Boolean, taskBrief: View?, previewImage: View?)

        // The first argument arrives at onTaskClicked as the position, under a different name but
        // with the same value.
        override fun onHintUsed(colorIndex: Int, brief: PaintingTaskBrief) = onTaskClicked(colorIndex, brief)
        override fun onColorSelected(id: Int, brief: PaintingTaskBrief) = onTaskAction(id, brief)
        // The six arguments pass on in order: pixels become points, height becomes dbStatus,
        // shareReady becomes hasCoverImage.
        override fun onPaintingFinished(
            pixels: IntArray, brief: PaintingTaskBrief, height: Int, shareReady: Boolean, bitmap: Bitmap,
            includeSourcePath: Boolean
        ) = showTaskPreview(pixels, brief, height, shareReady, bitmap, includeSourcePath)
        override fun onTouchViews(intercept: Boolean, scrollView: View?, panelView: View?) =
            highlightTaskArea(intercept, scrollView, panelView)
        // scale and density arrive at onDragMove as x and y.
        override fun onZoom(scale: Float, density: Float) = onDragMove(scale, density)
        override fun onBriefChanged(brief: PaintingTaskBrief, z: Boolean) = onTaskSelected(brief, z)
        // Undo maps to cancelling the selection, redo to its end, and reset to a cancelled long
        // press.
        override fun onUndo() = onCancelSelection()
        override fun onRedo() = onSelectionEnd()
        override fun onReset() = onLongClickCancel()
        // These three have empty bodies, so implementations need not override them.
        override fun onStart() {}
        override fun onBriefSelected(brief: PaintingTaskBrief) {}
        override fun onPointPicked(brief: PaintingTaskBrief, light: Point) {}
    }
}
