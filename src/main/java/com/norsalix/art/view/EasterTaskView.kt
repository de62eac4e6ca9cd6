/*
 * Shows one Easter task tile, either locked behind a lock image or showing the task's preview. The
 * type read from XML picks which layout is inflated, and the child views found there are reused by
 * every later call. setTask stores the brief and setLock toggles the locked state; whichever call
 * leaves the view unlocked with a brief present triggers setPreview, which picks an image source
 * from the task's execution status and hands it to a runnable posted on the preview view. Touch
 * events go to DetectTouchUtils before normal dispatch.
 */
package com.norsalix.art.view

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.ixvonix.lib.EasterPreviewRunnable
import com.ixvonix.lib.StyleableAttrs
import com.ixvonix.lib.TaskPreviewRunnable
import com.norsalix.art.model.ExecuteStatus
import com.norsalix.art.model.PaintingTask
import com.norsalix.art.model.PaintingTaskBrief
import com.norsalix.art.paint.coloring.book.draw.puzzle.game.R
import com.safedk.android.analytics.brandsafety.DetectTouchUtils

class EasterTaskView constructor(
    context: Context,
    attrs: AttributeSet?
): ConstraintLayout(
    context,
    attrs,
    0
) {
    companion object {
        const val DEFAULT_TYPE = 0
    }

    /**
     * Layout variant from the first styleable attribute; 1 selects the greeting-card layout, and
     * any other value selects the default layout.
     */
    var type = DEFAULT_TYPE
        private set
    private lateinit var preview: AppCompatImageView
    private lateinit var loadingView: ItemLoadingView
    private lateinit var lockView: AppCompatImageView
    /**
     * Nullable, and used only through a safe call in setLock, so a layout without this id does not
     * break locking.
     */
    private var borderView: AppCompatImageView? = null

    /**
     * Last brief passed to setTask, kept so that a later setLock(false) can load its preview.
     */
    var taskBrief: PaintingTaskBrief? = null
        private set

    var locked = false
        private set

    init {
        val array = context.obtainStyledAttributes(
            attrs,
            StyleableAttrs.EasterTaskView
        )
        // The typed array is recycled in finally, so it is released even if reading the attribute
        // throws.
        try {
            type = array.getInteger(0, DEFAULT_TYPE)
        } finally {
            array.recycle()
        }
        val layoutId = when (type) {
            1 -> R.layout.layout_easter_task_greeting_card
            else -> R.layout.layout_easter_task
        }
        LayoutInflater.from(context).inflate(layoutId, this, true)
        preview = findViewById(R.id.iv_preview)
        loadingView = findViewById(R.id.animation_view)
        lockView = findViewById(R.id.iv_lock)
        borderView = findViewById(R.id.iv_border)
    }

    private fun setPreview(taskBrief: PaintingTaskBrief) {
        // Each status reads a different image source: None uses the brief's own preview through
        // TaskPreviewRunnable, Processing uses the task's preview path and Done uses the finished
        // image path, both through loadPreview. Any other status leaves the view as it is.
        when (taskBrief.executeStatus) {
            ExecuteStatus.None -> {
                val path = taskBrief.getPreview(false, false)
                val taskType = taskBrief.taskType
                loadingView.visibility = View.VISIBLE
                preview.setImageResource(android.R.color.transparent)
                // If the view sits in a destroyed or finishing Activity, no load is posted; the
                // image has already been cleared and the loading view shown by then.
                if (preview.context is Activity) {
                    val activity = preview.context as Activity
                    if (activity.isDestroyed) {
                        return
                    }
                    if (activity.isFinishing) {
                        return
                    }
                }
                preview.post(TaskPreviewRunnable(taskType, this@EasterTaskView, path, 5))
            }
            ExecuteStatus.Processing -> {
                val path = PaintingTask.getPreviewPath(context, taskBrief.id)
                // Always true in this branch; the Done branch computes the same comparison and
                // gets false.
                val isProcessing = taskBrief.executeStatus == ExecuteStatus.Processing
                loadPreview(taskBrief.taskType, path, isProcessing)
            }
            ExecuteStatus.Done -> {
                val path = PaintingTask.getFinishedImagePath(context, taskBrief.id)
                val isProcessing = taskBrief.executeStatus == ExecuteStatus.Processing
                loadPreview(taskBrief.taskType, path, isProcessing)
            }
            else -> {
            }
        }
    }

    /**
     * Locked hides the preview and shows the lock; unlocked does the reverse and, if a brief was
     * already set, loads its preview. The border image switches between the two surprise drawables
     * in either case.
     */
    fun setLock(locked: Boolean) {
        this.locked = locked
        preview.visibility = if (locked) View.GONE else View.VISIBLE
        lockView.visibility = if (locked) View.VISIBLE else View.GONE
        borderView?.setImageResource(if (locked) R.drawable.img_easter_surprise else R.drawable.img_easter_surprise_redeemed)
        if (!locked) {
            taskBrief?.let { setPreview(it) }
        }
    }

    /**
     * While locked, only the brief is stored; its preview is loaded by a later setLock(false).
     */
    fun setTask(taskBrief: PaintingTaskBrief) {
        this.taskBrief = taskBrief
        if (!locked) {
            setPreview(taskBrief)
        }
    }

    /**
     * Clears the image and shows the loading view first, then posts EasterPreviewRunnable so the
     * load runs later on the preview's message queue, unless the hosting Activity is destroyed or
     * finishing.
     */
    fun loadPreview(postCardType: Int, imagePathSource: String?, isProcessing: Boolean) {
        preview.setImageResource(android.R.color.transparent)
        loadingView.visibility = View.VISIBLE
        if (preview.context is Activity) {
            val activity = preview.context as Activity
            if (activity.isDestroyed) {
                return
            }
            if (activity.isFinishing) {
                return
            }
        }
        preview.post(EasterPreviewRunnable(this@EasterTaskView, postCardType, imagePathSource, isProcessing))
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
