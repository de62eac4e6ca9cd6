/*
 * Shows one puzzle-event task tile: a preview image inside a container whose background comes from
 * the event's border images. setTask stores the brief, starts a preview load chosen by execution
 * status and sets the preview's ratio string from the task type. setPuzzleEvent then picks the
 * wallpaper or square border from that same stored type, so it should follow setTask. Each load
 * clears the image, shows the loading view and posts a runnable on the preview unless
 * ContextHelper reports the context invalid.
 */
package com.norsalix.art.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.ixvonix.lib.ContextHelper
import com.ixvonix.lib.FileHelper
import com.ixvonix.lib.LocalPreviewRunnable
import com.ixvonix.lib.PuzzlePreviewRunnable
import com.ixvonix.lib.ViewImageLoader
import com.norsalix.art.model.ExecuteStatus
import com.norsalix.art.model.PaintingTask
import com.norsalix.art.model.PaintingTaskBrief
import com.norsalix.art.model.PuzzleEventInfo
import com.norsalix.art.paint.coloring.book.draw.puzzle.game.R
import com.safedk.android.analytics.brandsafety.DetectTouchUtils

class PuzzleEventTaskView constructor(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(
    context,
    attrs,
    0
) {
    companion object {
        const val DEFAULT_TYPE = 0
    }

    private lateinit var container: ConstraintLayout
    private lateinit var preview: AppCompatImageView
    private lateinit var loadingView: ItemLoadingView

    /**
     * Set by setTask; setPuzzleEvent reads its taskType to choose the border.
     */
    var taskBrief: PaintingTaskBrief? = null
        private set
    var eventInfo: PuzzleEventInfo? = null
        private set

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_puzzle_event_task, this, true)
        container = findViewById(R.id.cl_container)
        preview = findViewById(R.id.iv_preview)
        loadingView = findViewById(R.id.animation_view)
    }

    private fun setPreview(taskBrief: PaintingTaskBrief) {
        // None loads the brief's default preview. Processing prefers the locally saved preview
        // file and falls back to the default preview when that file does not exist. Done uses
        // previewFinish, or the default preview when that is null. Other statuses do nothing.
        when (taskBrief.executeStatus) {
            ExecuteStatus.None -> {
                val path = taskBrief.getPreview(false, false)
                loadPreview(taskBrief.taskType, path)
            }
            ExecuteStatus.Processing -> {
                val path = PaintingTask.getPreviewPath(context, taskBrief.id)
                if (FileHelper.fileExists(path)) {
                    // Always true in this branch, so LocalPreviewRunnable is always told the task
                    // is still processing.
                    val isProcessing = taskBrief.executeStatus == ExecuteStatus.Processing
                    preview.setImageResource(0)
                    loadingView.visibility = View.VISIBLE
                    if (!ContextHelper.isContextValid(preview.context)) {
                        return
                    }
                    preview.post(LocalPreviewRunnable(this@PuzzleEventTaskView, taskBrief.taskType, path, isProcessing, 2))
                } else {
                    val definePath = taskBrief.getPreview(false, false)
                    loadPreview(taskBrief.taskType, definePath)
                }
            }
            ExecuteStatus.Done -> {
                val path = taskBrief.previewFinish ?: taskBrief.getPreview(false, false)
                loadPreview(taskBrief.taskType, path)
            }
            else -> {
            }
        }
    }

    fun setPuzzleEvent(event: PuzzleEventInfo) {
        this.eventInfo = event
        // With no task set yet, taskType compares as null rather than 1, so the square border is
        // used. A null URL for the chosen shape leaves the background unchanged.
        val bgUrl = if (taskBrief?.taskType == 1) {
            event.puzzleImgBorderWallpaper
        } else {
            event.puzzleImgBorderSquare
        }
        bgUrl?.let {
            ViewImageLoader.loadBackground(container, it)
        }
    }

    fun setTask(taskBrief: PaintingTaskBrief) {
        this.taskBrief = taskBrief
        setPreview(taskBrief)
        // Task type 1 gets "W,16:9" and every other type gets "W,1:1"; the params are assigned
        // back so the layout picks up the change.
        val imageParams = preview.layoutParams as LayoutParams
        imageParams.G = if (taskBrief.taskType == 1) "W,16:9" else "W,1:1"
        preview.layoutParams = imageParams
        when (taskBrief.taskType) {
            1 -> {

            }
            2 -> {

            }
            else -> {

            }
        }
    }

    /**
     * Shows the loading view and clears the image, then posts PuzzlePreviewRunnable unless the
     * preview's context is reported invalid.
     */
    fun loadPreview(postCardType: Int, imagePathSource: String?) {
        loadingView.visibility = View.VISIBLE
        preview.setImageResource(0)
        if (!ContextHelper.isContextValid(preview.context)) {
            return
        }
        preview.post(PuzzlePreviewRunnable(this@PuzzleEventTaskView, postCardType, imagePathSource, 2))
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

}
