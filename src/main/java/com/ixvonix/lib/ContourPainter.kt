/*
 * Holds everything needed to draw one painting task: a full bitmap, two region decoders, an
 * optional PDF contour page, SVG group paths and a per-section bitmap cache. Drawing works only
 * while state is READY and the task reports ready; drawTo blits the full bitmap, and renderSection
 * runs SectionDrawTask on the render scheduler and delivers the result on the main thread.
 * badImage2 clears the section cache and starts a RegionDecodeTask whose result goes to
 * RegionCacheObserver. release disposes pending work, recycles every bitmap and decoder, closes
 * the PDF and returns the state to IDLE.
 */
package com.ixvonix.lib

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.BitmapRegionDecoder
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Point
import android.graphics.Rect
import android.graphics.Shader
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import android.text.TextPaint
import android.text.TextUtils
import com.norsalix.art.PaintingApplication
import com.norsalix.art.model.PaintingTask
import com.norsalix.art.paint.coloring.book.draw.puzzle.game.R
import com.norsalix.art.view.SettingsHighlightAreaItem
import io.reactivex.disposables.Disposable
import java.io.File
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicReference
import kotlin.math.roundToInt

class ContourPainter(val task: PaintingTask) {
    /**
     * Per-section bitmaps; renderSection removes an entry before drawing it, and
     * recycleBitmapCache recycles every stored value.
     */
    val bitmapCache: LinkedHashMap<Section, Bitmap> = LinkedHashMap()
    val drawPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * release resets this to IDLE, so isReady is false until something sets READY again.
     */
    var state: PainterState = PainterState.IDLE
    var contextRef: WeakReference<Context>? = null
    var regionDecoder: BitmapRegionDecoder? = null
    var scaledRegionDecoder: BitmapRegionDecoder? = null
    var fullCanvas: Canvas? = null
    var fullBitmap: Bitmap? = null
    var pdfRenderer: PdfRenderer? = null
    var pdfPage: PdfRenderer.Page? = null
    /**
     * release casts each pair's second element to Bitmap and recycles it, so every second must be
     * a Bitmap.
     */
    val recycledBitmaps: LinkedHashSet<Pair<*, *>> = LinkedHashSet()
    /**
     * Captured once at construction from the task's reported width and height.
     */
    val size: Point = Point(task.getWidth(), task.getHeight())
    val listener: PainterListener = PainterListener(this)
    /**
     * release casts the held object itself to Disposable, so it must be an AtomicReference
     * subclass that also implements Disposable.
     */
    var loadDisposable: AtomicReference<*>? = null
    var contourDisposable: AtomicReference<*>? = null
    @JvmField var scaleX: Float = 1f
    @JvmField var scaleY: Float = 1f
    val fillPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Decides whether buildBitmap and createThumbnail paint the groupPaths.
     */
    var svgLoaded:Boolean = false
    val textPaint: TextPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
        textSize = 10f
        color = Color.parseColor("#000000")
        textAlign = Paint.Align.CENTER
        setShadowLayer(5f,0f,0f, Color.parseColor("#EEEEEE"))
    }
    /**
     * Looks for a context in order: the holder's weak reference, then ContextProvider, then the
     * application context; if all are null, the !! throws during construction.
     */
    val radiusCriteria = (AppContextHolder.contextRef?.get() as Context? ?: ContextProvider.get()
    ?: PaintingApplication.appContext!!).resources.getDimension(R.dimen.draw_group_id_radius_criteria)
    /**
     * Filled by SvgParser in loadSvg and emptied in release.
     */
    val groupPaths = ArrayList<SvgGroupPath>()
    var dirty: Boolean = false
    var loaderRef: AtomicReference<Any>? = null
    val highlightPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
    }
    /**
     * Tile width of the current highlight shader, or 1 when a flat color is used.
     */
    var patternWidth: Int = 1
    /**
     * Only read when the highlight pattern id is 1: a value of 1 selects the blue tile, and any
     * other value selects flat gray.
     */
    var highlightMode: Int = 0
    val backgroundPaint = Paint().apply { color = Color.parseColor("#FFF4F4F4") }
    /**
     * A value of 1 keeps createThumbnail from drawing the group paths.
     */
    var groupMode: Int = 0
    /** The brief's gray preview and blind-box flags, copied when the drawing resources are prepared. */
    var showGray: Int = 0
    var blind: Int = 0
    /** Set when executed sections were redrawn onto the full bitmap from the region decoder. */
    var hasExecutedSections: Boolean = false
    /** A task with section groups is painted section by section; one without renders its contour page whole. */
    val isSectionMode: Boolean
        get() = !task.sectionGroupSet.isEmpty()

    /** Keeps the context the drawing runs in and applies the highlight pattern chosen in settings. */
    fun setUp(context: Context) {
        contextRef = WeakReference(context)
        applyHighlightPattern(context)
    }

    /**
     * Translating before scaling makes x and y canvas units. For example, with x=10 and scale=2,
     * bitmap pixel 5 lands at canvas x 10+2*5=20. save/restore leaves the caller's matrix
     * unchanged.
     */
    fun drawTo(canvas: Canvas, x: Float, y: Float, scale: Float) {
        if(!isReady()) return
        fullBitmap?.let { bitmap ->
            canvas.save()
            canvas.translate(x, y)
            canvas.scale(scale, scale)
            canvas.drawBitmap(bitmap, 0f, 0f, drawPaint)
            canvas.restore()
        }
    }

    /**
     * True only when a live decoder exists and the task maps the decoder's own size back to the
     * same width and height. A null or recycled decoder gives false.
     */
    fun isRegionDecoderUsable(): Boolean {
        regionDecoder?.let { decoder ->
            if(!decoder.isRecycled) {
                return task.getWidth(decoder.width) == decoder.width && task.getHeight(decoder.height) == decoder.height
            }
        }
        return false
    }

    /**
     * Divides the decoder width by the task width for that decoder; for example, 2048/1024 gives
     * 2.0. A decoder recycled between the check and the read throws IllegalStateException, which
     * is reported, and the result falls back to 1.
     */
    fun getScaleX(): Float {
        try {
            regionDecoder?.let { decoder ->
                if(!decoder.isRecycled) return decoder.width.toFloat() / task.getWidth(decoder.width)
            }
        } catch (e: java.lang.IllegalStateException) {
            PaintingTaskManager.reportNonFatal(e)
        }
        return 1f
    }

    fun getScaleY(): Float {
        try {
            regionDecoder?.let { decoder ->
                if(!decoder.isRecycled) return decoder.height.toFloat() / task.getHeight(decoder.height)
            }
        } catch (e: java.lang.IllegalStateException) {
            PaintingTaskManager.reportNonFatal(e)
        }
        return 1f
    }

    /**
     * With SVG loaded, each group path is drawn at offset 0 and scale 1 into a new ARGB bitmap the
     * size of fullBitmap, and fullBitmap is drawn on top. Its transparent pixels therefore show
     * the group colors. Without SVG the full bitmap itself is returned, and without a full bitmap
     * the result is null.
     */
    fun buildBitmap(): Bitmap? {
        fullBitmap?.let { background->
            return if (svgLoaded) {
                val groupColors = Bitmap.createBitmap(background.width, background.height, Bitmap.Config.ARGB_8888)
                val groupCanvas = Canvas(groupColors)
                groupPaths.forEach {
                    it.setOffset(0f, 0f)
                    it.setScale(1f)
                    val fillPaint = it.fillPaint
                    // A paint is drawn only if its style exactly matches, so a FILL_AND_STROKE
                    // paint is drawn by neither branch.
                    if(fillPaint.style == Paint.Style.FILL) {
                        groupCanvas.drawPath(it.path, fillPaint)
                    }

                    val strokePaint = it.strokePaint
                    if(strokePaint.style == Paint.Style.STROKE) {
                        groupCanvas.drawPath(it.path, strokePaint)
                    }
                }
                groupCanvas.drawBitmap(background, 0f, 0f, Paint())
                groupColors
            } else background
        }

        return null
    }

    /**
     * With a full bitmap, it returns a half-size copy with the group paths drawn at scale 0.5.
     * Otherwise it builds the thumbnail from the finish image and the region decoder.
     */
    fun createThumbnail(orientation: Int, context: Context): Bitmap {
        fullBitmap?.let { background ->
            val backgroundGroup = Bitmap.createBitmap((background.width * 0.5f).toInt(), (background.height * 0.5f).toInt(), Bitmap.Config.RGB_565)
            backgroundGroup.eraseColor(Color.WHITE)
            val backgroundCanvas = Canvas(backgroundGroup)
            backgroundCanvas.drawBitmap(background, Rect(0, 0, background.width, background.height), Rect(0, 0, backgroundGroup.width, backgroundGroup.height), Paint())

            // 2.0f.roundToInt() is 2; the finish image is only loaded when the thumbnail
            // preference asks for it.
            val highlight = if (ThumbnailPrefs.shouldUseFinishImage(context)) task.getFinishImage(context, 2.0f.roundToInt()) else null

            if (svgLoaded && groupMode != 1) {
                groupPaths.forEach {
                    it.setOffset(0f, 0f)
                    it.setScale(0.5f)
                    val fillPaint = it.fillPaint
                    if(fillPaint.style == Paint.Style.FILL) {
                        // The shader is set on the group's own paints and remains there after the
                        // thumbnail is drawn.
                        fillPaint.shader = if(highlight != null) BitmapShader(highlight, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT) else null
                        backgroundCanvas.drawPath(it.path, fillPaint)
                    }
                    val strokePaint = it.strokePaint
                    if(strokePaint.style == Paint.Style.STROKE) {
                        strokePaint.shader = if(highlight != null) BitmapShader(highlight, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT) else null
                        backgroundCanvas.drawPath(it.path, strokePaint)
                    }
                    // Scale is put back to 1 so that later draws of these paths are full size.
                    it.setScale(1f)
                }
            }

            return backgroundGroup
        }

        // draw the executed sections over a faded finish image
        val banner = task.getFinishImage(context, 2)
        // Without a banner the size falls back to 2048 wide, and to 2048 or round(2048*16/9)=3641
        // tall when orientation is 1.
        val background = Bitmap.createBitmap(banner?.width ?: 2048, banner?.height ?: (2048 * if(orientation == 1) 16f/9f else 1f).roundToInt(), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(background)
        canvas.drawColor(Color.WHITE)
        val backgroundPaint = Paint().apply {
            // 63 of 255 is about 25% opacity, which fades the banner.
            alpha = 63
        }

        if(banner != null) {
            canvas.drawBitmap(banner, 0f, 0f, backgroundPaint)
            // The banner is recycled right after use, so it cannot be reused later.
            banner.recycle()
        }
        val decoder = this.regionDecoder
        // Without a live decoder, only the faded banner is returned, at half size.
        if(decoder == null || decoder.isRecycled) return Bitmap.createScaledBitmap(background, (background.width * 0.5f).toInt(), (background.height * 0.5f).toInt(), false)
        task.sectionGroupSet.forEach {
            it.sections.forEach { section ->
                if(section != null && task.isSectionExecuted(section)) {
                    val rect = section.bounds
                    // Section bounds are truncated to integer pixels for decodeRegion.
                    val region = decoder.decodeRegion(Rect(rect.left.toInt(), rect.top.toInt(), rect.right.toInt(), rect.bottom.toInt()), null)
                    // When the decoder already matches the task size, the region is used as is;
                    // otherwise it is stretched to the task's width and height before becoming the
                    // shader.
                    if(task.getWidth(decoder.width) == decoder.width && task.getHeight(decoder.height) == decoder.height) {
                        fillPaint.shader = BitmapShader(region, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT)
                    } else {
                        fillPaint.shader = BitmapShader(Bitmap.createScaledBitmap(region, task.getWidth(decoder.width), task.getHeight(decoder.height), false), Shader.TileMode.REPEAT, Shader.TileMode.REPEAT)
                    }
                    // The path is shifted so its bounds start at the origin, where the shader's
                    // tile starts. The canvas translate puts it back: with bounds left 100 and top
                    // 50, the path moves by (-100,-50) and the canvas by (+100,+50).
                    val path = Path(section.path)
                    path.offset(-rect.left, -rect.top)
                    canvas.translate(rect.left, rect.top)
                    canvas.drawPath(path, fillPaint)
                    canvas.translate(-rect.left, -rect.top)

                    // Each decoded region is recycled after its section is drawn.
                    region.recycle()
                }
            }
        }

        return Bitmap.createScaledBitmap(background, (background.width * 0.5f).toInt(), (background.height * 0.5f).toInt(), false)
    }

    /**
     * If not ready, the callback gets (false, null) at once. Otherwise the cached bitmap is taken
     * out of the cache into a holder for the draw task, the work runs on the render scheduler, and
     * AdRotator receives the result on the main thread.
     */
    fun renderSection(section: Section, callback: SectionRenderListener?, ffIfFilled: Boolean) {
        if(!isReady()) {
            callback?.onRendered(false, null)
            return
        }

        val cacheRef = ResultHolder()
        cacheRef.value = bitmapCache.remove(section)
        val single = CallableSingle(SectionDrawTask(section, this, cacheRef, scaleX, scaleY), 1)
            .subscribeOn(IoScheduler.renderScheduler)
        val mainScheduler = MainThreadScheduler.get()
        val onRendered = AdRotator(this, cacheRef, ffIfFilled, callback)
        try {
            // NullPointerException is rethrown unchanged; any other Throwable is wrapped with a
            // message.
            single.subscribeActual(ScheduledObserver(onRendered, mainScheduler))
        } catch (e: NullPointerException) {
            throw e
        } catch (e: Throwable) {
            throw ExceptionUtils.wrap(e, "subscribeActual failed", e)
        }
    }

    fun isReady(): Boolean {
        return state == PainterState.READY && task.isReady
    }

    /**
     * Returns quietly when the path is empty or the file is missing. Only page 0 is opened, and
     * the renderer is kept even with zero pages so that release closes it.
     */
    fun openPdf(context: Context) {
        val pdf = task.getContourPdfImagePath(context)
        if (TextUtils.isEmpty(pdf)) return

        val file = File(pdf)
        if (!file.exists()) return

        val pdfFileDescriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
        val renderer = PdfRenderer(pdfFileDescriptor)
        if (renderer.pageCount > 0) {
            pdfPage = renderer.openPage(0)
        }
        pdfRenderer = renderer
    }

    /**
     * Encrypted content is read and parsed from a string, and a null payload is parsed as an empty
     * string with svgLoaded still true. Otherwise the SVG file is parsed; if its path is empty the
     * result is true and svgLoaded is left unchanged.
     */
    fun loadSvg(context: Context, contentId: String): Boolean {
        return if (PaintingTask.isContentCryptFileExist(context, contentId)) {
            val time = System.currentTimeMillis()
            val s = PaintingResourceReader.loadContour(context, contentId).data as String?
            val area = SvgParser.parseSvgString(s ?: "", groupPaths).also { svgLoaded = true }
            Checks.logLongMessage(System.currentTimeMillis() - time, "prepare svg takes ", " ms", "Ic1")
            area
        }
        else {
            val time = System.currentTimeMillis()
            var area:Boolean = true
            val svgPath = task.getContourSvgImagePath(context)
            if (!TextUtils.isEmpty(svgPath)) {
                val svg = File(svgPath)
                if (svg.exists()){
                    svgLoaded = true
                    area = SvgParser.parseSvgFile(groupPaths, svg, true)
                } else {
                    svgLoaded = false
                }
            }
            Checks.logLongMessage(System.currentTimeMillis() - time, "prepare svg takes ", " ms", "Ic1")
            area
        }
    }

    /**
     * Pending loads are disposed before the bitmaps and decoders are recycled. Setting IDLE makes
     * drawTo and renderSection no-ops afterwards.
     */
    fun release() {
        task.releaseOnActivatedGroupChangedListener()
        loadDisposable?.let {
            if (!(it as Disposable).isDisposed()) {
                it.dispose()
            }
        }
        contourDisposable?.let {
            if (!(it as Disposable).isDisposed()) {
                it.dispose()
            }
        }

        recycleBitmapCache()
        regionDecoder?.recycle()
        regionDecoder = null
        scaledRegionDecoder?.recycle()
        scaledRegionDecoder = null
        fullCanvas = null
        fullBitmap?.recycle()
        fullBitmap = null
        state = PainterState.IDLE

        pdfPage?.close()
        pdfPage = null
        pdfRenderer?.close()
        pdfRenderer = null
        groupPaths.clear()
        release(recycledBitmaps)
    }

    private fun release(element: LinkedHashSet<Pair<*, *>>) {
        element.forEach {
            (it.second as Bitmap).recycle()
        }
        element.clear()
    }

    fun recycleBitmapCache() {
        // Entries are removed through the iterator so that the map is not modified while it is
        // being iterated.
        val iterator = bitmapCache.entries.iterator()
        while (iterator.hasNext()) {
            val next = iterator.next()
            next.value.recycle()
            iterator.remove()
        }
        bitmapCache.clear()
    }

    companion object {
        const val INITIAL_STATE: Int = 0

        @JvmStatic
        fun badImage2(id: ContourPainter){
            id.recycleBitmapCache()
            val single = CallableSingle(RegionDecodeTask(id, id.scaleX, id.scaleY), 1)
                .subscribeOn(IoScheduler.decodeScheduler)
            val mainScheduler = MainThreadScheduler.get()
            val onLoaded = RegionCacheObserver(id)
            try {
                single.subscribeActual(ScheduledObserver(onLoaded, mainScheduler))
            } catch (e: NullPointerException) {
                throw e
            } catch (e: Throwable) {
                throw ExceptionUtils.wrap(e, "subscribeActual failed", e)
            }
        }

    }

    override fun toString(): String = task.toString()

    /**
     * Ids 3, 4 and 5 select blue, pink and gray tiles, and id 1 depends on highlightMode. Any
     * other stored id falls back to the blue tile and writes 3 back, so the next read takes case
     * 3. Tile cases keep the paint's previous color.
     */
    fun applyHighlightPattern(context: Context) {
        val patternId = Prefs.getInt(SettingsHighlightAreaItem.DEFAULT_PATTERN, "prefHighlightAreaPattern", context)

        highlightPaint.apply {
            when(patternId) {
                1 -> {
                    if(highlightMode == 1) {
                        val image = BitmapFactory.decodeResource(context.resources, R.drawable.active_highlight_bg_blue)
                        shader = BitmapShader(image, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT)

                        patternWidth = image.width
                    } else {
                        shader = null
                        color = Color.parseColor("#A9A9A9")
                        patternWidth = 1
                    }
                }
                3 -> {
                    val image = BitmapFactory.decodeResource(context.resources, R.drawable.active_highlight_bg_blue)
                    shader = BitmapShader(image, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT)
                    patternWidth = image.width
                }
                4 -> {
                    val image = BitmapFactory.decodeResource(context.resources, R.drawable.active_highlight_bg_pink)
                    shader = BitmapShader(image, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT)
                    patternWidth = image.width
                }
                5 -> {
                    val image = BitmapFactory.decodeResource(context.resources, R.drawable.active_highlight_bg_gray)
                    shader = BitmapShader(image, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT)
                    patternWidth = image.width
                }
                else -> {
                    val image = BitmapFactory.decodeResource(context.resources, R.drawable.active_highlight_bg_blue)
                    shader = BitmapShader(image, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT)
                    Prefs.putInt(3, "prefHighlightAreaPattern", context)
                    patternWidth = image.width
                }
            }
        }
    }
}
