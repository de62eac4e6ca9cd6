/*
 * Displays a painting task's contour image as a zoomable, tiled SSIV image and, in onDraw, draws
 * the task's overlays over those tiles: painted sections, group numbers for sections not yet
 * executed, masks cut from a finished image, a looping Lottie animation, and a mask over the area
 * around the painting. Three coordinate spaces meet here: task pixels, SSIV source coordinates
 * sized by coordSize, and view pixels reached through scale and offset, with drawScale turning
 * task pixels straight into view pixels. setDrawingFacility must run first: it sets the image,
 * decides whether an animation exists and calls prepareAnimDrawable. That method loads the
 * animation and a region decoder, which processExecutedAnimIndex later uses to colour layers and
 * build masks. Touch input passes a slop check, and releases schedule a debounced settle runnable.
 */
package com.norsalix.art.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.BitmapRegionDecoder
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Point
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import android.os.Handler
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieDrawable
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.model.KeyPath
import com.davemorrissey.labs.subscaleview.ImageSource
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.ixvonix.lib.AnimMask
import com.ixvonix.lib.AssetDelegateAdapter
import com.ixvonix.lib.CompositionFailureListener
import com.ixvonix.lib.CompositionLoadedListener
import com.ixvonix.lib.DefaultValueCallback
import com.ixvonix.lib.DisplayUtils
import com.ixvonix.lib.FixedValueCallback
import com.ixvonix.lib.GestureListenerAdapter
import com.ixvonix.lib.LazyViewInitializer
import com.ixvonix.lib.LogUtils
import com.ixvonix.lib.PaintTouchListener
import com.ixvonix.lib.PaintingTaskManager
import com.ixvonix.lib.Section
import com.ixvonix.lib.SvgPathParser
import com.ixvonix.lib.TaskDrawingFacility
import com.ixvonix.lib.TaskDrawingHook
import com.ixvonix.lib.TaskLoadingStateListener
import com.ixvonix.lib.TaskRegionDecoderFactory
import com.ixvonix.lib.TaskViewEventListener
import com.ixvonix.lib.TaskViewSettleRunnable
import com.ixvonix.lib.TimingLogger
import com.ixvonix.lib.UpdateListenerAdapter
import com.ixvonix.lib.ValueCallbackWrapper
import com.ixvonix.lib.ZoomTouchCallback
import com.norsalix.art.model.PaintingTask
import com.safedk.android.analytics.brandsafety.DetectTouchUtils
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.lang.ref.WeakReference
import java.util.ConcurrentModificationException
import java.util.concurrent.TimeUnit
import kotlin.math.max
import kotlin.math.roundToInt
import kotlin.math.sqrt

class PaintingTaskView(context: Context, attrs: AttributeSet?) : SubsamplingScaleImageView(context, attrs) {
    companion object {
        private const val TAG = "PaintingTaskView"

        /**
         * Used both as SSIV's maximum tile size and as the base of coordSize, so changing it after
         * a task is set changes the mapping between source and task coordinates.
         */
        @JvmField
        var MAX_BITMAP_SIZE = 1024

        /**
         * Scales coordSize, and init reads it once to set the maximum zoom, so it must be set
         * before a view is constructed for that limit to match.
         */
        @JvmField
        var SCREEN_SCALE = 1.0f

        /**
         * Opaque light grey applied with SRC_ATOP replaces the colour of unpainted Lottie layers
         * while keeping their alpha, so their shapes stay visible as flat grey; it is created on
         * first use and shared by every view.
         */
        @JvmField
        val UNPAINTED_SECTION_FILL_COLOR_FILTER = lazy { PorterDuffColorFilter(0xFFF4F4F4.toInt(), PorterDuff.Mode.SRC_ATOP) }

        /**
         * A fully transparent colour under SRC_ATOP leaves each pixel unchanged (src·dstA + dst·(1
         * − srcA) = dst), so painted layers keep their own colours; it is registered for those
         * layers instead of the grey filter.
         */
        @JvmField
        val PAINTED_SECTION_OVERLAY_COLOR_FILTER = lazy { PorterDuffColorFilter(0x00000000, PorterDuff.Mode.SRC_ATOP) }

        @JvmStatic
        fun onAnimLoadFailed(e: Throwable) {
            LogUtils.error(TAG, "Lottie drawable failed: ${e.message}")
        }

        /** Converts a point in painting task pixels to view coordinates. */
        @JvmStatic
        fun getMaskPointPositionWithPixel(view: PaintingTaskView, x: Float, y: Float): PointF? {
            val point = PointF()
            val coordWidth = view.coordSize.x.toFloat()
            val intrinsicWidth = (view.taskDrawingFacility?.paintingTask?.getWidth() ?: 2048).toFloat()
            // Both axes use the width ratio because coordSize keeps the task's aspect ratio, so
            // the scale is uniform; e.g. task 2048 wide, coordSize.x 8192: task pixel (1024, 512)
            // becomes source (4096, 2048). 2048 is the fallback width when no task is set.
            val sourceX = x * coordWidth / intrinsicWidth
            val sourceY = y * coordWidth / intrinsicWidth
            // SSIV returns null here before the image is ready, so callers get null too.
            val viewPoint = view.sourceToViewCoord(sourceX, sourceY) ?: return null
            point.set(viewPoint)
            return point
        }

        /** Converts a point in view coordinates to painting task pixels. */
        @JvmStatic
        fun getPixelPointPositionWithMask(view: PaintingTaskView, x: Float, y: Float): PointF? {
            val coordWidth = view.coordSize.x.toFloat()
            val intrinsicWidth = (view.taskDrawingFacility?.paintingTask?.getWidth() ?: 2048).toFloat()
            val point = view.viewToSourceCoord(x, y)
            // Inverse of the mapping above: with the same numbers, source x 4096 maps back to task
            // pixel 1024; a null from viewToSourceCoord passes through unchanged.
            point?.set(point.x / coordWidth * intrinsicWidth, point.y / coordWidth * intrinsicWidth)
            return point
        }
    }

    /**
     * Treated as the view-space position of the task's top-left corner: every overlay in onDraw
     * adds it after scaling task pixels by drawScale.
     */
    val offset = PointF(0.0f, 0.0f)
    var lastTouchPoint: PointF? = null
    /**
     * Distance a finger may move from its down point before move events are passed on; dpToPx
     * converts the 15 dp once, at construction.
     */
    val touchSlop: Float = DisplayUtils.dpToPx(15.0f)
    /**
     * Last touch position, truncated to whole pixels on every event and exposed through
     * touchPoint.
     */
    var touchX = 0
    var touchY = 0
    var animationStopped = false
    /**
     * Set back to 1 whenever deactivateAnimation stops the activated-section animation.
     */
    var animProgress = 1.0f
    var hasAnimation = false
    var animDrawable: LottieDrawable? = null
    /**
     * Decoder over the finished-animation image, used to cut mask bitmaps; unLoad recycles it
     * without clearing the reference, so processExecutedAnimIndex checks isRecycled before use.
     */
    var regionDecoder: BitmapRegionDecoder? = null
    var onTaskLoadingStateListener: TaskLoadingStateListener? = null
    var touchListener: PaintTouchListener? = null
    var stateChangedListener: ZoomTouchCallback? = null
    var taskDrawingFacility: TaskDrawingFacility? = null
        private set

    /**
     * Created on first access through the activatedSectionAnimator getter, which casts the value
     * to ValueAnimator.
     */
    val activatedSectionAnimatorHolder = lazy(LazyViewInitializer(8, this, context))
    /**
     * Indices already handled by processExecutedAnimIndex; an index stays here even when no layer
     * matches it, so it is not retried until unLoad clears the list.
     */
    val processedAnimIndices = ArrayList<Int>()
    val pendingAnimIndices = ArrayList<Int>()
    /**
     * One ARGB_8888 options object reused for every region decode of the finished image.
     */
    val animBgDecodeOptionsHolder = lazy { BitmapFactory.Options().apply { inPreferredConfig = Bitmap.Config.ARGB_8888 } }

    private val activatedSectionAnimator: ValueAnimator
        get() = activatedSectionAnimatorHolder.value as ValueAnimator

    private val animBgDecodeOptions: BitmapFactory.Options
        get() = animBgDecodeOptionsHolder.value as BitmapFactory.Options

    init {
        setQuickScaleEnabled(false)
        // Maximum scale 1 / SCREEN_SCALE cancels the SCREEN_SCALE factor in coordSize, so at full
        // zoom the task spans MAX_BITMAP_SIZE × 8 view pixels whatever SCREEN_SCALE is.
        setMaxScale(1 / SCREEN_SCALE)
        // 3 is SSIV's PAN_LIMIT_CENTER, which lets any point of the image be panned to the centre
        // of the view.
        setPanLimit(3)
        setMinimumTileDpi(320)
        setOnStateChangedListener(TaskViewEventListener(this))
        setOnImageEventListener(TaskViewEventListener(this))
    }

    /**
     * Handed to the facility only as a weak reference in setDrawingFacility, so the facility does
     * not keep the view alive.
     */
    val drawingHook = TaskDrawingHook(this)
    val gestureDetector = GestureDetector(context, GestureListenerAdapter(this, 1))
    /**
     * Handler() without a Looper binds to the thread that creates the view.
     */
    val settleHandler = Handler()
    val settleRunnable = TaskViewSettleRunnable(this)

    /**
     * Recomputed on each access; e.g. MAX_BITMAP_SIZE 1024 and SCREEN_SCALE 1 give size 8192, and
     * a 2048×1536 task gives ratio 0.75 and Point(8192, 6144). Without a task both sides fall back
     * to 2048, giving a square.
     */
    val coordSize: Point
        get() {
            val taskHeight = (taskDrawingFacility?.paintingTask?.getHeight() ?: 2048).toFloat()
            val taskWidth = taskDrawingFacility?.paintingTask?.getWidth() ?: 2048
            val ratio = taskHeight / taskWidth
            val size = MAX_BITMAP_SIZE * 8.0f * SCREEN_SCALE
            return Point(size.toInt(), (ratio * size).toInt())
        }

    val touchPoint: Point
        get() = Point(touchX, touchY)

    fun drawSectionLabel(canvas: Canvas, section: Section, rect: Rect) {
        // Labels appear only once zoomed past the scale at which the source width fills the view
        // width; zoom is the multiple of that scale, e.g. view 1080 and sWidth 8192 give a
        // threshold of about 0.132.
        if (scale > width.toFloat() / sWidth) {
            val taskWidth = (taskDrawingFacility?.paintingTask?.getWidth() ?: 2048).toFloat()
            val coordWidth = coordSize.x
            val zoom = scale / (width.toFloat() / sWidth)
            val facility = taskDrawingFacility
            if (facility != null) {
                val offsetX = offset.x
                val offsetY = offset.y
                // drawScale turns task pixels into view pixels: e.g. scale 0.25, coordWidth 8192
                // and task width 2048 give one view pixel per task pixel.
                val drawScale = scale * coordWidth / taskWidth
                if (facility.isReady()) {
                    val unit = facility.labelSizeUnit
                    val minTextSize =
                        if (zoom > 1.0f) (5f / sqrt(zoom)).coerceAtLeast(1.0f) * unit else 5 * unit
                    val sectionAnchor = section.labelPosition
                    // Size is the anchor radius in task pixels (at least 1) times drawScale, so
                    // labels grow with zoom; labels below minTextSize are skipped.
                    val textSize = max(sectionAnchor.radius, 1) * drawScale
                    val anchorX = sectionAnchor.posX * drawScale
                    val left = offsetX + anchorX
                    val anchorY = sectionAnchor.posY * drawScale
                    // Adding a third of the text size to y lowers the baseline so the text sits
                    // roughly centred on the anchor.
                    val baselineShift = textSize / 3
                    val top = offsetY + anchorY + baselineShift
                    // Drawing positions are relative to rect's top-left, while the visibility test
                    // uses left and top computed from offset.
                    val drawX = anchorX - rect.left
                    val drawY = anchorY + baselineShift - rect.top
                    if (textSize > minTextSize && drawX < canvas.width) {
                        // Allow labels slightly outside the visible area
                        val margin = -textSize * 1.5
                        if (left > margin && drawY < canvas.height && top > margin) {
                            val paint = facility.labelPaint
                            paint.textSize = textSize
                            canvas.drawText(section.label, drawX, drawY, paint)
                        }
                    }
                }
            }
        }
    }

    fun postSettle() {
        // Removing first debounces: a new call within 100 ms replaces the pending run, so the
        // runnable runs once, 100 ms after the last call.
        settleHandler.removeCallbacks(settleRunnable)
        settleHandler.postDelayed(settleRunnable, TimeUnit.MILLISECONDS.toMillis(100L))
    }

    fun unLoad() {
        // SSIV's recycle releases its tiles and image; the animation and decoder are then released
        // and both index lists cleared, so later calls treat every executed index as new.
        recycle()
        animDrawable?.clearComposition()
        animDrawable?.cancelAnimation()
        animDrawable = null
        regionDecoder?.recycle()
        processedAnimIndices.clear()
        pendingAnimIndices.clear()
    }

    fun processExecutedAnimIndex() {
        val drawingFacility = this.taskDrawingFacility ?: return
        val paintingTask = drawingFacility.paintingTask
        val indexList = paintingTask.executedAnimIndexList
        // Returns at once without a facility; otherwise the colour filters are registered first,
        // then masks are built.
        pendingAnimIndices.clear()
        val drawable = animDrawable
        if (drawable != null) {
            val animConfigList = paintingTask.animConfigList
            if (animConfigList != null) {
                // Every key path under each layer's name gets a filter, transparent for executed
                // indices and grey for the rest; each call registers them again for all layers, so
                // newly executed sections switch colour.
                for (config in animConfigList.layers) {
                    if (config != null) {
                        val keyPaths = drawable.resolveKeyPath(KeyPath(config.name, "**"))
                        for (path in keyPaths) {
                            val filter =
                                if (indexList.contains(config.index)) PAINTED_SECTION_OVERLAY_COLOR_FILTER.value as ColorFilter
                                else UNPAINTED_SECTION_FILL_COLOR_FILTER.value as ColorFilter
                            drawable.addValueCallback(path, LottieProperty.COLOR_FILTER,
                                ValueCallbackWrapper(FixedValueCallback(filter, 3), 1))
                        }
                    }
                }
            } else {
                // Without layer configs every key path in the animation gets the same
                // DefaultValueCallback.
                val keyPaths = drawable.resolveKeyPath(KeyPath("**"))
                for (path in keyPaths) {
                    drawable.addValueCallback(path, LottieProperty.COLOR_FILTER,
                        ValueCallbackWrapper(DefaultValueCallback(12), 1))
                }
            }
        }
        val animLayers = paintingTask.animConfigList?.layers
        if (animLayers != null) {
            // Masks need the finished-image decoder; without it, or after unLoad recycled it, no
            // index is recorded, so a later call can still build them.
            val animRegionDecoder = regionDecoder ?: return
            if (animRegionDecoder.isRecycled) return
            // Ratio of decoder pixels to task pixels, e.g. a finished image 1024 wide over a task
            // 2048 wide gives 0.5.
            val decodeScale = animRegionDecoder.width.toFloat() / paintingTask.getWidth()
            for (idx in indexList) {
                if (processedAnimIndices.contains(idx)) continue
                processedAnimIndices.add(idx)
                // The index is recorded before the layer lookup, so an index with no layer, no
                // path or a failed decode is skipped for good.
                val config = animLayers.firstOrNull { it != null && it.index == idx } ?: continue
                val pathInfo = config.pathInfo
                // pathInfo is parsed as SVG path data in task pixels; its bounds choose the region
                // to decode.
                val pathData = if (pathInfo != null) Path(SvgPathParser.parse(pathInfo, false)) else null
                if (pathData != null) {
                    val bitmapRect = RectF()
                    pathData.computeBounds(bitmapRect, true)
                    // Bounds mapped to decoder pixels: with decodeScale 0.5, bounds
                    // (100,40)-(300,240) give region (50,20)-(150,120).
                    val paintRegionRect = Rect(
                        (bitmapRect.left * decodeScale).roundToInt(),
                        (bitmapRect.top * decodeScale).roundToInt(),
                        (bitmapRect.right * decodeScale).roundToInt(),
                        (bitmapRect.bottom * decodeScale).roundToInt(),
                    )
                    val paintRegionBitmap = animRegionDecoder.decodeRegion(paintRegionRect,
                        animBgDecodeOptions) ?: continue
                    // The output bitmap has the bounds' size in task pixels (200×200 in the
                    // example), and the decoded 100×100 region is scaled by 1 / decodeScale back
                    // to about that size.
                    val bitmap = Bitmap.createBitmap(bitmapRect.width().roundToInt(),
                        bitmapRect.height().roundToInt(),
                        Bitmap.Config.ARGB_8888)
                    val canvas = Canvas(bitmap)
                    canvas.save()
                    val bitmapPaint = Paint(Paint.ANTI_ALIAS_FLAG)
                    val scaledBitmap = Bitmap.createScaledBitmap(paintRegionBitmap,
                        (paintRegionBitmap.width / decodeScale).roundToInt(),
                        (paintRegionBitmap.height / decodeScale).roundToInt(),
                        true)
                    // The shader paints the finished image only where the path is drawn; REPEAT
                    // tiles it if rounding left the scaled bitmap smaller than the output.
                    bitmapPaint.shader = BitmapShader(scaledBitmap,
                        Shader.TileMode.REPEAT,
                        Shader.TileMode.REPEAT)
                    // Moving the path to the bounds' origin lines it up with pixel (0,0) of both
                    // the bitmap and the shader.
                    pathData.offset(-bitmapRect.left, -bitmapRect.top)
                    canvas.drawPath(pathData, bitmapPaint)
                    canvas.restore()

                    // The mask keeps its bounds in task pixels; onDraw places it with the view
                    // offset and drawScale.
                    drawingFacility.animMasks.add(AnimMask(bitmap, bitmapRect))
                }
            }
        }
    }

    fun prepareAnimDrawable() {
        // Returns when the task has no animation or a drawable already exists, including one whose
        // composition is still loading.
        if (!hasAnimation || animDrawable != null) return
        val facility = taskDrawingFacility ?: return
        val taskId = facility.paintingTask.id

        val animSourceFile = File(PaintingTask.getAnimData(context, taskId))
        val animInputStream = try {
            FileInputStream(animSourceFile)
        } catch (e: FileNotFoundException) {
            // With the file missing, animDrawable stays null; since onDraw calls this whenever it
            // is null, opening is retried on every frame.
            return
        }
        val newDrawable = LottieDrawable()
        newDrawable.enableMergePathsForKitKatAndAbove(true)
        // callback = this lets the drawable invalidate the view as it animates; repeatCount
        // INFINITE loops it.
        newDrawable.callback = this
        newDrawable.repeatCount = ValueAnimator.INFINITE
        newDrawable.addAnimatorUpdateListener(UpdateListenerAdapter(this, 13))
        val assetDelegate = AssetDelegateAdapter(21, this, taskId)
        newDrawable.setImageAssetDelegate(assetDelegate)
        // taskId serves as the cache key for the parsed composition; loading is asynchronous, and
        // success and failure go to the two listeners.
        val compositionTask = LottieCompositionFactory.fromJsonInputStream(animInputStream, taskId)
        compositionTask.addListener(CompositionLoadedListener(0, newDrawable, this))
        compositionTask.addFailureListener(CompositionFailureListener())
        // Stored before the composition arrives, so the guard at the top blocks duplicate loads
        // while parsing runs.
        animDrawable = newDrawable
        val finishedPath = PaintingTask.getAnimFinished(context, taskId)
        // The decoder exists only when the finished image is on disk; otherwise
        // processExecutedAnimIndex builds no masks.
        if (File(finishedPath).exists()) {
            regionDecoder = BitmapRegionDecoder.newInstance(finishedPath, false)
        }
    }

    fun activateAnimation() {
        // The first call creates the animator through the lazy holder.
        activatedSectionAnimator.start()
    }

    fun deactivateAnimation() {
        // Besides cancelling, progress is set back to 1 and a redraw requested, so the next frame
        // is drawn with progress 1.
        animationStopped = true
        activatedSectionAnimator.cancel()
        animProgress = 1.0f
        invalidate()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // A settle posted less than 100 ms before detach would otherwise still run after the view
        // left the window.
        settleHandler.removeCallbacks(settleRunnable)
        deactivateAnimation()
    }

    override fun onDraw(canvas: Canvas) {
        val drawStart = System.currentTimeMillis()
        // Layers are drawn in this order, each over the last: SSIV tiles, painted sections, group
        // numbers, animation masks, the Lottie animation, then the bound mask.
        super.onDraw(canvas)
        TimingLogger.logDuration(System.currentTimeMillis() - drawStart, "super.onDraw(canvas) takes ", " ms", TAG)
        val taskWidth = (taskDrawingFacility?.paintingTask?.getWidth() ?: 2048).toFloat()
        val coordWidth = coordSize.x
        // With an RGB_565 painted bitmap the painted sections are not drawn; a missing bitmap
        // gives a null config and is drawn.
        val isRgb565 = taskDrawingFacility?.paintedBitmap?.config == Bitmap.Config.RGB_565
        val viewOffset = offset
        if (!isRgb565) {
            val paintedStart = System.currentTimeMillis()
            taskDrawingFacility?.drawPaintedSection(canvas, viewOffset.x, viewOffset.y, scale * coordWidth / taskWidth)
            TimingLogger.logDuration(System.currentTimeMillis() - paintedStart, "onDraw drawPaintedSection takes ",
                " ms", TAG)
        }

        val groupIdStart = System.currentTimeMillis()
        // zoom is computed as in drawSectionLabel, but without that method's threshold;
        // minTextSize alone hides labels that are too small.
        val zoom = scale / (width.toFloat() / sWidth)
        val groupFacility = taskDrawingFacility
        if (groupFacility != null) {
            val offsetX = viewOffset.x
            val offsetY = viewOffset.y
            val drawScale = scale * coordWidth / taskWidth
            if (groupFacility.isReady()) {
                val unit = groupFacility.labelSizeUnit
                val minTextSize =
                    if (zoom > 1.0f) (5f / sqrt(zoom)).coerceAtLeast(1.0f) * unit else 5 * unit
                val paintingTask = groupFacility.paintingTask
                // Section groups may change while painting; skip the frame's remaining labels then
                try {
                    // Each unexecuted section gets its group's id at its anchor, so a group with
                    // several sections shows its number several times.
                    for (group in paintingTask.sectionGroupSet) {
                        try {
                            for (section in group.sections) {
                                if (section == null || paintingTask.isSectionExecuted(section)) continue
                                val sectionAnchor = section.labelPosition
                                val textSize = max(sectionAnchor.radius, 1) * drawScale
                                val textX = sectionAnchor.posX * drawScale + offsetX
                                val textY = textSize / 3 + (sectionAnchor.posY * drawScale + offsetY)
                                if (textSize > minTextSize && textX < canvas.width) {
                                    val margin = -textSize * 1.5
                                    // Same margin of 1.5 text sizes as in drawSectionLabel; the
                                    // vertical test uses the baseline.
                                    if (textX > margin && textY < canvas.height && textY > margin) {
                                        val paint = groupFacility.labelPaint
                                        paint.textSize = textSize
                                        canvas.drawText(group.groupId.toString(), textX, textY, paint)
                                    }
                                }
                            }
                        } catch (e: ConcurrentModificationException) {
                            PaintingTaskManager.reportNonFatal(e)
                        }
                    }
                } catch (e: ConcurrentModificationException) {
                    PaintingTaskManager.reportNonFatal(e)
                }
            }
        }
        LogUtils.debug(TAG, "drawUnExecutedGroupId takes ${System.currentTimeMillis() - groupIdStart} ms")

        val maskStart = System.currentTimeMillis()
        val maskFacility = taskDrawingFacility
        if (maskFacility != null) {
            val offsetX = viewOffset.x
            val offsetY = viewOffset.y
            val drawScale = scale * coordWidth / taskWidth
            if (maskFacility.isReady()) {
                val masks = maskFacility.animMasks
                if (masks.isNotEmpty()) {
                    canvas.save()
                    // Masks are drawn in task-pixel space: translating by offset and scaling by
                    // drawScale places each mask's bounds over the matching part of the painting.
                    canvas.translate(offsetX, offsetY)
                    canvas.scale(drawScale, drawScale)
                    for (mask in masks) {
                        canvas.drawBitmap(mask.bitmap as Bitmap, null, mask.bounds as RectF, maskFacility.maskPaint)
                    }
                    canvas.restore()
                }
            }
        }
        TimingLogger.logDuration(System.currentTimeMillis() - maskStart, "drawAnimMask takes ", " ms", TAG)

        if (animDrawable != null) {
            val animStart = System.currentTimeMillis()
            val animFacility = taskDrawingFacility
            if (animFacility != null) {
                val drawable = animDrawable
                val offsetX = viewOffset.x
                val offsetY = viewOffset.y
                val drawScale = scale * coordWidth / taskWidth
                if (drawable != null && animFacility.isReady()) {
                    val bounds = drawable.bounds
                    // Converts the drawable's own bounds to task pixels: e.g. task 2048 wide and
                    // bounds 1024 wide give ratio 2, then drawScale maps to view pixels.
                    val ratio = animFacility.paintingTask.getWidth().toFloat() / bounds.width()
                    canvas.save()
                    canvas.translate(offsetX, offsetY)
                    val animScale = ratio * drawScale
                    canvas.scale(animScale, animScale)
                    drawable.draw(canvas)
                    canvas.restore()
                }
            }
            TimingLogger.logDuration(System.currentTimeMillis() - animStart, "drawAnim takes ", " ms", TAG)
        } else {
            // Retries loading on each frame while no drawable exists; it returns at once when the
            // task has no animation.
            prepareAnimDrawable()
        }

        val boundStart = System.currentTimeMillis()
        val boundFacility = taskDrawingFacility
        if (boundFacility != null) {
            val offsetX = viewOffset.x
            val offsetY = viewOffset.y
            val drawScale = scale * coordWidth / taskWidth
            val viewWidth = width
            val viewHeight = height
            // Skipped before layout, while the view still has zero size.
            if (viewWidth != 0 && viewHeight != 0) {
                // Covers the area around the painting
                try {
                    val paintedBitmap = boundFacility.paintedBitmap
                    val paintingTask = boundFacility.paintingTask
                    // right and bottom are where the painting ends in view pixels; the painted
                    // bitmap's size is used in place of the task's when the bitmap exists.
                    val right = (paintedBitmap?.width ?: paintingTask.getWidth()) * drawScale + offsetX
                    val bottom =
                        (boundFacility.paintedBitmap?.height ?: paintingTask.getHeight()) * drawScale + offsetY
                    val paint = boundFacility.boundMaskPaint
                    // Up to four strips cover the view left of, above, right of and below the
                    // painting; corners may be painted twice.
                    if (offsetX > 0.0f) {
                        canvas.drawRect(0.0f, 0.0f, offsetX, viewHeight.toFloat(), paint)
                    }
                    if (offsetY > 0.0f) {
                        canvas.drawRect(0.0f, 0.0f, viewWidth.toFloat(), offsetY, paint)
                    }
                    if (right < viewWidth) {
                        canvas.drawRect(right, 0.0f, viewWidth.toFloat(), viewHeight.toFloat(), paint)
                    }
                    if (bottom < viewHeight) {
                        canvas.drawRect(0.0f, bottom, viewWidth.toFloat(), viewHeight.toFloat(), paint)
                    }
                } catch (e: Exception) {
                    // Any failure is reported as non-fatal, and only the bound mask is lost for
                    // that frame.
                    PaintingTaskManager.reportNonFatal(RuntimeException("drawBoundMask exception: ${e.message}"))
                }
            }
        }
        TimingLogger.logDuration(System.currentTimeMillis() - boundStart, "drawBoundMask takes ", " ms", TAG)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Stored for every event before any filtering, including events consumed below.
        touchX = event.x.toInt()
        touchY = event.y.toInt()

        when (event.action) {
            // A down records where the finger started, for the slop check on later moves.
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_POINTER_DOWN -> lastTouchPoint = PointF(event.x, event.y)
            // Releases and cancels schedule the settle runnable through postSettle's 100 ms
            // debounce.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_POINTER_UP, 262 -> postSettle()
            MotionEvent.ACTION_MOVE -> {
                val last = lastTouchPoint
                if (last != null) {
                    val x0 = last.x
                    val y0 = last.y
                    val distance = sqrt(Math.pow((y0 - event.y).toDouble(), 2.0) +
                        Math.pow((x0 - event.x).toDouble(), 2.0))
                    // Moves within touchSlop of the down point are consumed and reach neither the
                    // gesture detector nor SSIV, so small jitter does not pan; e.g. down at
                    // (100,100) and a move to (106,108) are 10 px apart and swallowed when
                    // touchSlop exceeds 10 px.
                    if (distance < touchSlop) {
                        return true
                    }
                    // Once the slop is exceeded the start point is dropped, so later moves pass
                    // unchecked until the next down.
                    lastTouchPoint = null
                }
            }
        }

        // The gesture detector sees events first; SSIV gets only those it does not consume.
        if (gestureDetector.onTouchEvent(event)) return true
        return super.onTouchEvent(event)
    }

    fun setDrawingFacility(facility: TaskDrawingFacility) {
        // Stored before setImage, since coordSize and the label and overlay drawing read it
        // through this field.
        taskDrawingFacility = facility
        facility.drawingHookRef = WeakReference(drawingHook)
        setDebug(false)
        setMaxTileSize(MAX_BITMAP_SIZE)
        setRegionDecoderFactory(TaskRegionDecoderFactory(context, facility))
        val paintingTask = facility.paintingTask
        setImage(ImageSource.uri(paintingTask.getContourSvgBitmapPath(context)))
        val brief = PaintingTaskManager.getBrief(paintingTask.id)
        // Must be set before prepareAnimDrawable below, which returns early unless it is true.
        hasAnimation = brief?.animUrl != null
        postSettle()
        prepareAnimDrawable()
    }

    fun setTaskViewStateChangedListener(listener: ZoomTouchCallback) {
        stateChangedListener = listener
    }

    /**
     * Zooms back out to the whole picture. The animation reports each step to the state listener,
     * so the offset follows (SSIV's resetScaleAndCenter reports nothing).
     */
    fun resetScaleCenter() {
        // SSIV returns null from animateScaleAndCenter before the image is ready, so nothing
        // happens then; the centre is the middle of the source image.
        animateScaleAndCenter(minScale, PointF(sWidth / 2f, sHeight / 2f))?.start()
    }

    fun setTaskViewTouchListener(listener: PaintTouchListener) {
        touchListener = listener
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Each event goes to DetectTouchUtils with the Lottie package name before normal dispatch,
        // whose result is returned unchanged.
        DetectTouchUtils.viewOnTouch("com.airbnb.lottie", this, ev)
        return super.dispatchTouchEvent(ev)
    }
}
