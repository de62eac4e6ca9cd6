/*
 * Responds to a tap on the painting task by mapping the tap to a section and going on only when
 * that section is not yet executed. When animation effects are on, a tinted touch animation is
 * centred on the tap, and a snapshot of the section is handed to ivSectionReveal along with the
 * tap position relative to that snapshot. The snapshot is clipped to the section's path and
 * snapped to the painter's grid. The painter then executes the section, the guide and hint state
 * are reset, one-time preferences and analytics are written, and the hint countdown restarts. All
 * state lives on the activity, which the handler reads and writes through apply.
 */
package com.ixvonix.lib

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Path
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.norsalix.art.activity.PaintingTaskActivity
import com.norsalix.art.view.PaintingTaskView
import kotlin.math.max
import kotlin.math.min

/**
 * Handles a touch on the painting. Nothing happens while taskStarted is true, or when either
 * drawingFacility or paintingTask is null.
 */
class PaintingTouchHandler(private val activity: PaintingTaskActivity) : PaintTouchListener {

    /**
     * Every early return happens before any view, painter or preference is changed.
     */
    override fun onPaintTouch(touchPoint: PointF) {
        activity.apply {
            if (taskStarted) {
                return
            }

            // The view model and bucket state are read; their values are not used here.
            paintingViewModel
            bucketHolder.alreadyUseBucket

            val painter = drawingFacility ?: return
            val task = paintingTask ?: return

            // Coordinates are truncated to ints. A null section means the tap hit none, and an
            // executed section is ignored, so taps on finished sections do nothing.
            val section = task.handleTouch(touchPoint.x.toInt(), touchPoint.y.toInt())
            if (section != null && !task.isSectionExecuted(section)) {
                paintingViewModel
                bucketHolder.alreadyUseBucket

                if (animEffectEnabled) {
                    // Copied into locals so they can be smart-cast after the null check.
                    val contourPainter = drawingFacility
                    val paintingTask = paintingTask
                    if (contourPainter != null && paintingTask != null) {
                        val yOffset = 0f
                        // If the tap cannot be mapped to a view position, or the painter is not
                        // ready, only the touch animation is skipped; the reveal and the execution
                        // below still run.
                        val rectF = PaintingTaskView.getMaskPointPositionWithPixel(taskView, touchPoint.x, touchPoint.y)
                        if (rectF != null && contourPainter.isReady) {
                            rectF.y += yOffset

                            val group = paintingTask.getSectionGroupById(paintingTask.activatedGroup)
                            // With no activated group the color is 0, so every channel is 0, the
                            // offset is +64 and the tint becomes (64, 64, 64).
                            val color = group?.delegateColor ?: 0
                            val sc = paintingTask.isSectionExecuted(section)
                            if (!sc) {
                                // The animation grows with the view's zoom: at a view scale of 16
                                // the factor is 2, giving twice the base 48 by 28 dp.
                                val scale = 1 + taskView.scale / 16
                                val animViewSize = (scale * DisplayUtils.dpToPx(48f)).toInt()
                                val animViewSize2 = (scale * DisplayUtils.dpToPx(28f)).toInt()

                                if (animEffectEnabled) {
                                    ivTouchAnimation?.let {
                                        val aniDrawable = it.drawable as AnimationDrawable
                                        // start() has no effect on a running AnimationDrawable, so
                                        // it is stopped first to replay at the new spot.
                                        aniDrawable.stop()

                                        val red = Color.red(color)
                                        val green = Color.green(color)
                                        val blue = Color.blue(color)

                                        // Light colors are darkened and others lightened so the
                                        // animation stays visible: (200, 180, 190) becomes (136,
                                        // 116, 126), and (100, 200, 50) becomes (164, 255, 114)
                                        // after clamping.
                                        val off = if (red > 170 && green > 170 && blue > 170) -64 else 64
                                        aniDrawable.setTint(
                                            Color.rgb(
                                                (red + off).coerceAtMost(255).coerceAtLeast(0),
                                                (green + off).coerceAtMost(255).coerceAtLeast(0),
                                                (blue + off).coerceAtMost(255).coerceAtLeast(0),
                                            ),
                                        )

                                        it.visibility = View.VISIBLE
                                        it.layoutParams = ConstraintLayout.LayoutParams(animViewSize, animViewSize2)
                                        // Centres the animation view on the mapped tap point.
                                        it.x = rectF.x - animViewSize / 2
                                        it.y = rectF.y - animViewSize2 / 2

                                        aniDrawable.start()
                                    }
                                }
                            }
                        }
                    }
                }

                if (animEffectEnabled) {
                    paintingTask?.let reveal@{ task ->
                        if (!task.isSectionExecuted(section)) {
                            val sectionBounds = section.bounds
                            // Converts task pixels to task-view pixels: a view scale of 2, a
                            // coordinate width of 500 and a task width of 1000 give 1.
                            val scaleRatio = (taskView.scale * taskView.coordSize.x) / task.getWidth()

                            val yOffset = 0f
                            val rectF = PaintingTaskView.getMaskPointPositionWithPixel(taskView, sectionBounds.left, sectionBounds.top)
                            rectF?.let { sectionInTaskView ->
                                sectionInTaskView.y += yOffset

                                var bitmap: Bitmap? = null
                                var touchInTaskView: PointF? = null
                                var offsetLeft = 0f
                                var offsetTop = 0f

                                try {
                                    drawingFacility?.let { p ->
                                        val bufWidth = sectionInTaskView.x - sectionBounds.left * scaleRatio
                                        val bufHeight = sectionInTaskView.y - sectionBounds.top * scaleRatio
                                        // Snap the reveal origin to the painter's grid.
                                        val leftRev = (max(0f, sectionInTaskView.x) - bufWidth) / scaleRatio
                                        // The left edge is floored to a multiple of gridSize in
                                        // task units. With scaleRatio 2, bufWidth 10, x 47 and
                                        // gridSize 4, leftRev is 18.5 and floors to 16, so left =
                                        // 16 * 2 + 10 = 42.
                                        val left = (leftRev / p.gridSize).toInt() * p.gridSize * scaleRatio + bufWidth
                                        val topRev = (max(0f, sectionInTaskView.y) - bufHeight) / scaleRatio
                                        val top = (topRev / p.gridSize).toInt() * p.gridSize * scaleRatio + bufHeight
                                        // Right and bottom edges are clamped to the view's size,
                                        // plus one pixel so the last column and row are included.
                                        var right = min(taskView.width.toFloat(), sectionInTaskView.x + sectionBounds.width() * scaleRatio) + 1
                                        var bottom = min(taskView.height + yOffset, sectionInTaskView.y + sectionBounds.height() * scaleRatio) + 1

                                        // The tap is made relative to the reveal's top-left
                                        // corner.
                                        touchInTaskView = PaintingTaskView.getMaskPointPositionWithPixel(taskView, touchPoint.x, touchPoint.y)
                                        touchInTaskView?.let {
                                            it.x -= left
                                            it.y -= top
                                        }

                                        touchInTaskView?.let {
                                            if (right > left && bottom > top) {
                                                val realLayout = ivSectionReveal.layoutParams
                                                // A reveal wider than the view is cut to the view
                                                // width and placed at the later of the section's and
                                                // the view's x. offsetLeft records how far the
                                                // snapped left edge lies from that placement.
                                                if (right - left > taskView.width) {
                                                    realLayout.width = taskView.width
                                                    ivSectionReveal.x = max(sectionInTaskView.x, taskView.x)
                                                    right = min(taskView.width.toFloat(), right)
                                                    offsetLeft = left - ivSectionReveal.x
                                                } else {
                                                    ivSectionReveal.x = left
                                                    realLayout.width = (right - left).toInt()
                                                }
                                                if (bottom - top > taskView.height) {
                                                    realLayout.height = taskView.height
                                                    ivSectionReveal.y = max(sectionInTaskView.y, taskView.y)
                                                    bottom = min(taskView.height + yOffset, bottom)
                                                    offsetTop = top - ivSectionReveal.y
                                                } else {
                                                    ivSectionReveal.y = top
                                                    realLayout.height = (bottom - top).toInt()
                                                }
                                                ivSectionReveal.layoutParams = realLayout

                                                val sectionWidth = (right - left).toInt()
                                                val sectionHeight = (bottom - top).toInt()
                                                // Sizes are truncated to ints. If either is below
                                                // one, return@reveal leaves the whole reveal block,
                                                // so no bitmap is made and prepare is not called,
                                                // but the section is still executed below.
                                                if (sectionWidth < 1 || sectionHeight < 1) {
                                                    return@reveal
                                                }
                                                // A large section can throw OutOfMemoryError here,
                                                // which the catch below handles.
                                                bitmap = Bitmap.createBitmap(sectionWidth, sectionHeight, Bitmap.Config.ARGB_4444)

                                                bitmap?.let {
                                                    val sectionPath = Path(section.path)
                                                    sectionPath.transform(Matrix().apply { setScale(scaleRatio, scaleRatio, 0f, 0f) })
                                                    // After scaling, the path is shifted by bufWidth -
                                                    // left and bufHeight - top, so it lines up with the
                                                    // bitmap whose origin is the view's (left, top).
                                                    sectionPath.offset(-sectionBounds.left * scaleRatio + sectionInTaskView.x - left, -sectionBounds.top * scaleRatio + sectionInTaskView.y - top)
                                                    Canvas(it).apply {
                                                        save()
                                                        // Only the section's shape of the whole view is
                                                        // drawn into the bitmap. restore() drops the clip so
                                                        // the label is drawn unclipped, in a rectangle given
                                                        // in scaled task coordinates.
                                                        clipPath(sectionPath)
                                                        translate(-left, -top + yOffset)
                                                        taskView.draw(this)
                                                        restore()
                                                        taskView.drawSectionLabel(this, section, Rect(
                                                            (left - bufWidth).toInt(),
                                                            (top - bufHeight).toInt(),
                                                            (right - bufWidth).toInt() + 1,
                                                            (bottom - bufHeight).toInt() + 1))
                                                    }
                                                }
                                            }
                                        }
                                    }
                                } catch (oome: OutOfMemoryError) {
                                    // After an allocation failure the bitmap stays null, and
                                    // prepare below is still called with it if the tap position
                                    // was set.
                                    PaintingTaskManager.reportNonFatal(oome)
                                }

                                touchInTaskView?.let {
                                    it.y += yOffset
                                    // The tap position is passed whenever the block above set it,
                                    // even if the reveal was skipped before a bitmap was made.
                                    ivSectionReveal.prepare(it.x, it.y, bitmap, offsetLeft, offsetTop)
                                }
                            }
                        }
                    }
                }

                // The snapshot above is taken from the view before this call runs.
                painter.executeSection(section, sectionExecuteCallback, false)

                val guideView = hintGuideView
                // The color guide click is logged only when the guide was on screen at the moment
                // of the tap.
                if (guideView?.visibility == View.VISIBLE) {
                    AnalyticsHub.logEvent("PaintingTaskActivity_ColorGuide_onClick")
                }
                // Set once; later taps find the flag true and skip writing it and sending the
                // change notice.
                if (!Prefs.getBoolean(activity, "prefPaintGuideShown", false)) {
                    Prefs.putBoolean(activity, "prefPaintGuideShown", true)
                    PreferenceHelper.notifyChanged(activity, "type_shared_preference")
                }
                // Any pending auto-dismiss is cancelled before it may be scheduled again below.
                taskView.deactivateAnimation()
                hintGuideView?.visibility = View.GONE
                handler.removeCallbacks(autoDismissRunnable)
                // The hint is scheduled only when DeviceLists.checked is false and
                // prefHintGuideShown is stored as false; a missing key defaults to true, which
                // means no hint.
                val showHintGuide = if (DeviceLists.checked) {
                    false
                } else {
                    val sharedPreferences = applicationContext.getSharedPreferences("misc_prefs", Context.MODE_PRIVATE)
                    !sharedPreferences.getBoolean("prefHintGuideShown", true)
                }
                if (showHintGuide) {
                    handler.postDelayed(autoDismissRunnable, 5000L)
                }
                // The start-color event is logged only on the first tap while firstResumeDone is
                // false, carrying the task's id.
                if (!firstResumeDone) {
                    firstResumeDone = true
                    val bundle = Bundle()
                    bundle.putString("cardName", task.id)
                    AnalyticsHub.logEvent(bundle, "PaintingTaskActivity_StartColor_onCreate")
                }
                startHintCountdown()
            }
        }
    }
}
