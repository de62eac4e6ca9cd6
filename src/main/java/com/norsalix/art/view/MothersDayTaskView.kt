/*
 * Shows one event task tile: a preview image with a loading indicator, a mask-and-lock overlay,
 * and up to four heart icons. setTask stores the brief and chooses how to load the preview from
 * its execute status. The actual loading runs in runnables posted to the preview view's queue,
 * each given this view. updateHearts is called separately to set how many hearts are shown, which
 * are enabled, and whether the tile is locked.
 */
package com.norsalix.art.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.ixvonix.lib.AppUtils
import com.ixvonix.lib.PreviewLoadRunnable
import com.ixvonix.lib.ProcessingPreviewRunnable
import com.norsalix.art.model.ExecuteStatus
import com.norsalix.art.model.PaintingTask
import com.norsalix.art.model.PaintingTaskBrief
import com.norsalix.art.paint.coloring.book.draw.puzzle.game.R
import com.safedk.android.analytics.brandsafety.DetectTouchUtils

class MothersDayTaskView @JvmOverloads constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * These lateinit views are bound in init right after inflation, so they are set before any
     * other method can run.
     */
    lateinit var previewView: AppCompatImageView
    lateinit var loadingView: ItemLoadingView
    lateinit var maskView: View
    lateinit var lockView: AppCompatImageView
    lateinit var heartView1: AppCompatImageView
    lateinit var heartView2: AppCompatImageView
    lateinit var heartView3: AppCompatImageView
    lateinit var heartView4: AppCompatImageView

    /**
     * Null until setTask is called; outside code can only read it.
     */
    var taskBrief: PaintingTaskBrief? = null
        private set

    /**
     * Mirrors the overlay state and changes only through setLock, which updateHearts calls.
     */
    var locked: Boolean = false
        private set

    private fun setLock(lock: Boolean) {
        locked = lock
        maskView.setVisibility(if (lock) View.VISIBLE else View.GONE)
        lockView.setVisibility(if (lock) View.VISIBLE else View.GONE)
    }

    /**
     * Example: baseLevel 2 and count 3 shows hearts one to three, enables the first two, and locks
     * the tile because 2 < 3. Counts above four still show only four hearts, and a count of 0 or
     * less hides them all.
     */
    fun updateHearts(baseLevel: Int, count: Int) {
        for (i in 0 until 4) {
            val heartView = when (i) {
                0 -> heartView1
                1 -> heartView2
                2 -> heartView3
                3 -> heartView4
                else -> null
            }
            // The else branch above is never reached, since i runs from 0 to 3.
            heartView?.setVisibility(if (i < count) View.VISIBLE else View.GONE)
        }

        for (i in 0 until 4) {
            val heartView = when (i) {
                0 -> heartView1
                1 -> heartView2
                2 -> heartView3
                3 -> heartView4
                else -> null
            }
            heartView?.setEnabled(i < baseLevel)
        }

        setLock(baseLevel < count)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (1 == 0) {
            setMeasuredDimension(0, 0)
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }

    init {
        // attachToRoot is true, so the layout's children are added to this view; that is why
        // findViewById on this finds them.
        LayoutInflater.from(context).inflate(R.layout.layout_mothers_day_task_wallpaper, this, true)
        previewView = findViewById(R.id.iv_preview)
        loadingView = findViewById(R.id.animation_view)
        maskView = findViewById(R.id.v_mask)
        lockView = findViewById(R.id.iv_lock)
        heartView1 = findViewById(R.id.iv_heart_1)
        heartView2 = findViewById(R.id.iv_heart_2)
        heartView3 = findViewById(R.id.iv_heart_3)
        heartView4 = findViewById(R.id.iv_heart_4)
    }

    private fun setPreview(brief: PaintingTaskBrief) {
        when (brief.executeStatus) {
            ExecuteStatus.None -> {
                val preview = brief.getPreview(false, false)
                loadPreview(brief.taskType, preview)
            }
            ExecuteStatus.Processing -> {
                val previewUrl = PaintingTask.getPreviewPath(context, brief.id)
                // isExecuting is always true inside this branch.
                val isExecuting = brief.executeStatus == ExecuteStatus.Processing
                val taskType = brief.taskType
                // Clears the old image and shows the loader right away, because the runnable only
                // runs later from the view's message queue.
                previewView.setImageResource(0)
                loadingView.setVisibility(View.VISIBLE)
                // With an invalid context nothing is posted, so the image stays blank and the
                // loader stays visible.
                if (AppUtils.isContextValid(previewView.context)) {
                    previewView.post(ProcessingPreviewRunnable(this, taskType, previewUrl, isExecuting))
                }
            }
            ExecuteStatus.Done -> {
                // Prefers the finished preview and falls back to the plain preview when it is
                // null.
                val finishPreview = brief.previewFinish ?: brief.getPreview(false, false)
                loadPreview(brief.taskType, finishPreview)
            }
            else -> {
                // do nothing
            }
        }
    }

    /**
     * Also public, so callers can reload a preview directly; it resets the image and loader the
     * same way setPreview does.
     */
    fun loadPreview(type: Int, preview: String?) {
        loadingView.setVisibility(View.VISIBLE)
        previewView.setImageResource(0)
        if (AppUtils.isContextValid(previewView.context)) {
            previewView.post(PreviewLoadRunnable(type, this, preview, 3))
        }
    }

    /**
     * Each call replaces the brief and starts a new preview load.
     */
    fun setTask(taskBrief: PaintingTaskBrief) {
        this.taskBrief = taskBrief
        setPreview(taskBrief)
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Each touch event is passed to the imported touch helper first; its result is ignored and
        // normal dispatch continues.
        DetectTouchUtils.viewOnTouch("bolts", this, ev)
        return super.dispatchTouchEvent(ev)
    }

    companion object {
        const val BASE_LEVEL = 0
    }
}
